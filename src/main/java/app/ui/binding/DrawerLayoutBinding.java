/*
 * Stores the views of a screen with a list, a fragment container, two buttons, a title and a
 * coordinator, plus two nested bindings. It holds only the references passed to the constructor;
 * nothing is looked up or validated here.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the top-up screen views (activity_balance_select), with the selected card and toolbar as
 * nested bindings.
 */
public final class DrawerLayoutBinding {

    public final ConstraintLayout root;
    public final RecyclerView list;
    public final FragmentContainerView container;
    public final ProgressBinding includeSelectedCard;
    public final MaterialTextView title;
    public final CoordinatorLayout coordinator;
    public final ToolbarBinding toolbar;

    public final MaterialButton button;

    public final MaterialButton button2;


    /**
     * The constructor takes the buttons as button1 and button2 but stores the first under the
     * field named button. Callers must follow this parameter order, which differs from the field
     * order.
     */
    public DrawerLayoutBinding(ConstraintLayout root, MaterialButton button1,
                             MaterialButton button2, FragmentContainerView container,
                             MaterialTextView title, ToolbarBinding toolbar,
                             ProgressBinding includeSelectedCard, RecyclerView list,
                             CoordinatorLayout coordinator) {
         this.root = root;
         this.button = button1;
         this.button2 = button2;
         this.container = container;
         this.title = title;
         this.toolbar = toolbar;
         this.includeSelectedCard = includeSelectedCard;
         this.list = list;
         this.coordinator = coordinator;
    }

}
