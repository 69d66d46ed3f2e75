/*
 * Holds an icon with a title and a subtitle text view, each stored unchanged in argument order.
 * There is no root field, so this binding gives no access to the containing layout.
 */
package app.ui.binding;

// Class: TextTripleBinding
// Base: java.lang.Object
// Interfaces: none
public final class TextTripleBinding {
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final com.google.android.material.textview.MaterialTextView title;
    public final com.google.android.material.textview.MaterialTextView subtitle;
    public TextTripleBinding(androidx.appcompat.widget.AppCompatImageView appcompatimageview, com.google.android.material.textview.MaterialTextView materialtextview, com.google.android.material.textview.MaterialTextView materialtextview1) {
        super();
        this.icon = appcompatimageview;
        this.title = materialtextview;
        this.subtitle = materialtextview1;
    }
}
