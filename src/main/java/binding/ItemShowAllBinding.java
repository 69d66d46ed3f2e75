package binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the "show all transactions" footer row (item_show_all): first is the row root, second
 * the clickable container and third its text.
 */
public final class ItemShowAllBinding {
    public final View first;
    public final View second;
    public final MaterialTextView third;

    /**
     * Holds the views as passed; first and second are plain View, so nothing checks their type or
     * nullness.
     */
    public ItemShowAllBinding(View first, View second, MaterialTextView third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
