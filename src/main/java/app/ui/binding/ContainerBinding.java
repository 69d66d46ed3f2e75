/*
 * Stores a screen's root layout and the FragmentContainerView that hosts its fragment; nothing is
 * looked up or checked.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class ContainerBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView container;


    public ContainerBinding(ConstraintLayout root, FragmentContainerView container) {

        this.root = root;
        this.container = container;
    }

}
