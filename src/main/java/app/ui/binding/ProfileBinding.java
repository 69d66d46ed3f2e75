/*
 * Binds an image, a content layout and a caption inside a ConstraintLayout root, recording in kind
 * which constructor built it. The two constructors differ only in parameter order and kind value:
 * 1 when the image comes first and 0 when the root does. bind uses the root-first form and throws,
 * naming the first required child that is missing.
 */
package app.ui.binding;

import views.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ProfileBinding {

    // layout variant this binding was built for
    public final int kind;
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final AppCompatImageView image;
    public final MaterialTextView caption;



    public ProfileBinding(AppCompatImageView image, ConstraintLayout root, ConstraintLayout content, MaterialTextView caption) {
        this.kind = 1;
        this.root = root;
        this.content = content;
        this.image = image;
        this.caption = caption;
    }

    public ProfileBinding(ConstraintLayout root, ConstraintLayout content, AppCompatImageView image, MaterialTextView caption) {
        this.kind = 0;
        this.root = root;
        this.content = content;
        this.image = image;
        this.caption = caption;
    }

    public static ProfileBinding bind(View view) {
        // The passed view itself is the root, so bind throws a ClassCastException before any
        // lookup if it is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        int id = 2131362288;
        AppCompatImageView image = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362288, view);
        if (image != null) {
            id = 2131362289;
            // This view must exist and is stored as content.
            ConstraintLayout content = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362289, view);
            if (content != null) {
                id = 2131362298;
                MaterialTextView caption = (MaterialTextView) views.ViewBindings.findChildViewById(2131362298, view);
                if (caption != null) {
                    // Root and the found content layout are passed separately.
                    return new ProfileBinding(root, content, image, caption);
                }
            }
        }
        // id holds the last searched id, so for a view that lacks only the caption, the message
        // names the caption's id.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
