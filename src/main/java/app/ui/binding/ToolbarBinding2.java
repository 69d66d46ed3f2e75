/*
 * Groups a screen's root, a nested header binding, a nested footer binding, three image buttons
 * and a fragment container. The constructor takes the close button before the footer and the back
 * and next buttons after it. Argument order alone therefore decides which button lands in which
 * field; nothing is looked up or checked.
 */
package app.ui.binding;

// Class: ToolbarBinding2
// Base: java.lang.Object
// Interfaces: none
public final class ToolbarBinding2 {
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final p.RouteInfoBinding header;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final androidx.appcompat.widget.AppCompatImageButton nextButton;
    public final app.ui.binding.FooterBinding footer;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public ToolbarBinding2(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, p.RouteInfoBinding routeinfobinding, androidx.appcompat.widget.AppCompatImageButton appcompatimagebutton, app.ui.binding.FooterBinding footerbinding, androidx.appcompat.widget.AppCompatImageButton appcompatimagebutton1, androidx.appcompat.widget.AppCompatImageButton appcompatimagebutton2, androidx.fragment.app.FragmentContainerView fragmentcontainerview) {
        super();
        this.root = constraintlayout;
        this.header = routeinfobinding;
        this.closeButton = appcompatimagebutton;
        this.footer = footerbinding;
        this.backButton = appcompatimagebutton1;
        this.nextButton = appcompatimagebutton2;
        this.fragmentContainer = fragmentcontainerview;
    }
}
