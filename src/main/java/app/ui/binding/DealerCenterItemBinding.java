package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_dealer_centers: one top-up dealer in the list (type image, distance, name and
 * type); the root is also the clickable container.
 */
public final class DealerCenterItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ShapeableImageView dealerImage;
    public final MaterialTextView distanceText;
    public final MaterialTextView nameText;
    public final MaterialTextView typeText;

    /**
     * Nothing here makes container the same view as root; the caller supplies both. There is no
     * getRoot, so callers read root directly. Views are stored without null checks.
     */
    public DealerCenterItemBinding(ConstraintLayout root, ConstraintLayout container, ShapeableImageView dealerImage,
                                   MaterialTextView distanceText, MaterialTextView nameText, MaterialTextView typeText) {
        this.root = root;
        this.container = container;
        this.dealerImage = dealerImage;
        this.distanceText = distanceText;
        this.nameText = nameText;
        this.typeText = typeText;
    }
}
