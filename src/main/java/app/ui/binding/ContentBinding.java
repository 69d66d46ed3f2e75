/*
 * Keeps references to an icon image and two constraint layouts, header and footer, taken from an
 * already inflated layout.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentBinding {

    public final AppCompatImageView icon;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public ContentBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        this.icon = appCompatImageView;
        this.headerLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
    }
}
