/*
 * Keeps an image, a button and two lists, each reachable under two field names that refer to the
 * same object. The root layout passed to the constructor is not stored in any field.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ImageListBinding {
    public final AppCompatImageView image;
    public final MaterialButton button;
    public final RecyclerView list1;
    public final RecyclerView list2;
    /** The trip planner filter sheet (FilterPlanSheet) reads the views under these names. */
    public final RecyclerView orderList;
    public final RecyclerView modeList;
    public final AppCompatImageView iconView;
    public final MaterialButton actionButton;


    /**
     * list1 and orderList, list2 and modeList, image and iconView, and button and actionButton are
     * each set from the same argument, so a change made to a view through either name shows
     * through both.
     */
    public ImageListBinding(ConstraintLayout rootView, AppCompatImageView image,
                                MaterialButton button, RecyclerView list1,
                                RecyclerView list2) {

        this.image = image;
        this.button = button;
        this.list1 = list1;
        this.list2 = list2;
        this.orderList = list1;
        this.modeList = list2;
        this.iconView = image;
        this.actionButton = button;
    }

}
