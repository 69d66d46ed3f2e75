package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.ToolbarBinding;

/**
 * Views of the contact screen (activity_contact_us): the call and write rows, the toolbar and the
 * container the write-us form opens in.
 */
public final class ContactUsBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat callUsLayout;
    /**
     * The write-us form is placed into this container.
     */
    public final FragmentContainerView fragmentContainer;
    /**
     * A nested binding; toolbar views are reached through it.
     */
    public final ToolbarBinding toolbar;
    public final LinearLayoutCompat writeUsLayout;

    public ContactUsBinding(ConstraintLayout root, LinearLayoutCompat callUsLayout, FragmentContainerView fragmentContainer,
                            ToolbarBinding toolbar, LinearLayoutCompat writeUsLayout) {
        this.root = root;
        this.callUsLayout = callUsLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.writeUsLayout = writeUsLayout;
    }
}
