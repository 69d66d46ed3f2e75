/*
 * Groups a row's root layout, a nested ToolbarBinding for its content and a caption text view.
 * Each is stored exactly as passed, so callers reach the included toolbar's views through content.
 */
package app.ui.binding;

// Class: ContentRowBinding
// Base: java.lang.Object
// Interfaces: none
public final class ContentRowBinding {
    public final app.ui.binding.ToolbarBinding content;
    public final com.google.android.material.textview.MaterialTextView caption;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public ContentRowBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, app.ui.binding.ToolbarBinding toolbarbinding, com.google.android.material.textview.MaterialTextView materialtextview) {
        super();
        this.root = constraintlayout;
        this.content = toolbarbinding;
        this.caption = materialtextview;
    }
}
