package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder for the views of activity_favorites that the favorites screen uses.
 */
public final class FavoritesBinding {
    /**
     * No lookup or null check happens here; each view is kept as passed. toolbar is the nested
     * binding of the included header.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final MaterialButton button;
    public final FragmentContainerView fragmentContainer;
    public final ToolbarBinding toolbar;

    public FavoritesBinding(ConstraintLayout root, AppCompatImageView imageView, MaterialButton button,
            FragmentContainerView fragmentContainer, ToolbarBinding toolbar) {
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
