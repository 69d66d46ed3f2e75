/*
 * Binds list rows of several layouts into one class, with type naming the layout. The first
 * constructor takes the type from its caller, while the other two fix it at 3 and 1. content and
 * footer are typed View so that each layout can store a different widget there. firstButton and
 * secondButton are set only by the first constructor and stay null otherwise.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListItemBinding {

    // layout variant this binding was built for
    public final int type;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView title;
    public final View content;
    public final AppCompatImageView icon;
    public final View footer;
    /** The map type sheet's names: its first button is content, its second button is footer. */
    public View firstButton;
    public View secondButton;


    /**
     * The generic constructor also copies the content and footer references into firstButton and
     * secondButton. These two fields are not final and can be reassigned later.
     */
    public ListItemBinding(ConstraintLayout rootLayout, AppCompatImageView icon, View content, View footer, MaterialTextView title, int type) {
        this.type = type;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.content = content;
        this.footer = footer;
        this.title = title;
        this.firstButton = content;
        this.secondButton = footer;
    }

    /**
     * The parameter order differs from the other constructors, with icon first and root second.
     * Java picks this overload by the argument types, so callers must match that order exactly.
     */
    public ListItemBinding(AppCompatImageView icon, ConstraintLayout rootLayout, ConstraintLayout content, MaterialTextView title, MaterialTextView footer) {
        this.type = 3;
        this.rootLayout = rootLayout;
        this.title = title;
        this.content = content;
        this.icon = icon;
        this.footer = footer;
    }

    public ListItemBinding(ConstraintLayout rootLayout, RecyclerView content, LinearLayoutCompat footer, AppCompatImageView icon, MaterialTextView title) {
        this.type = 1;
        this.rootLayout = rootLayout;
        this.content = content;
        this.footer = footer;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Every case returns the same field, so type does not change the result.
     */
    public final ConstraintLayout getRootLayout() {
        switch (this.type) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
