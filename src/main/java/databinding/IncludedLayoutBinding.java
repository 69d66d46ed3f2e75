package databinding;

import android.view.View;

/**
 * The included drag handle of a bottom sheet (layout_bottom_sheet_drag_line); it holds no views of
 * its own that the sheet reads.
 */
public final class IncludedLayoutBinding {
    public final View root;

    public IncludedLayoutBinding(View root) {
        this.root = root;
    }

    /**
     * No lookup is done, so binding can never fail for a missing child.
     */
    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(view);
    }
}
