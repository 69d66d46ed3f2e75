package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a payment card row (item_payment_card_list): icon, name and masked number.
 */
public final class SecondaryCardBinding {
    public final AppCompatImageView cardImage;
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final MaterialTextView title;
    public final MaterialTextView cardNumber;

    /**
     * Same shape as PrimaryCardBinding: root and container share a type, so swapped arguments
     * compile unnoticed.
     */
    public SecondaryCardBinding(AppCompatImageView cardImage, ConstraintLayout root, ConstraintLayout container,
                            MaterialTextView title, MaterialTextView cardNumber) {
        this.cardImage = cardImage;
        this.root = root;
        this.container = container;
        this.title = title;
        this.cardNumber = cardNumber;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
