package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the card actions screen (activity_card_action): the card summary and the action tiles
 * (top-up, balance transfer, online visa, subscription).
 */
public final class CardActionBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final AppCompatImageButton infoButton;
    public final AppCompatImageView cardImage;
    public final LinearLayoutCompat layoutCardTwo;
    public final ConstraintLayout cardBackground;
    public final LinearLayoutCompat layoutOnlineVisa;
    public final LinearLayoutCompat layoutSubscription;
    public final LinearLayoutCompat layoutCardOne;
    public final LinearLayoutCompat layoutWaitingAmount;
    /**
     * A CoordinatorLayout overlay rather than a progress widget. Toggle its visibility to show
     * loading.
     */
    public final CoordinatorLayout progressBar;
    public final MaterialTextView aliasText;
    public final MaterialTextView mifareText;
    public final MaterialTextView cardTypeText;
    public final MaterialTextView amountText;
    public final MaterialTextView validityText;

    /**
     * Every view is stored exactly as passed, with no null checks. Arguments map to fields of the
     * same name in order.
     */
    public CardActionBinding(ConstraintLayout root, AppCompatImageView backButton, AppCompatImageButton infoButton,
                             AppCompatImageView cardImage, LinearLayoutCompat layoutCardTwo, ConstraintLayout cardBackground,
                             LinearLayoutCompat layoutOnlineVisa, LinearLayoutCompat layoutSubscription,
                             LinearLayoutCompat layoutCardOne, LinearLayoutCompat layoutWaitingAmount, CoordinatorLayout progressBar,
                             MaterialTextView aliasText, MaterialTextView mifareText, MaterialTextView cardTypeText,
                             MaterialTextView amountText, MaterialTextView validityText) {
        this.root = root;
        this.backButton = backButton;
        this.infoButton = infoButton;
        this.cardImage = cardImage;
        this.layoutCardTwo = layoutCardTwo;
        this.cardBackground = cardBackground;
        this.layoutOnlineVisa = layoutOnlineVisa;
        this.layoutSubscription = layoutSubscription;
        this.layoutCardOne = layoutCardOne;
        this.layoutWaitingAmount = layoutWaitingAmount;
        this.progressBar = progressBar;
        this.aliasText = aliasText;
        this.mifareText = mifareText;
        this.cardTypeText = cardTypeText;
        this.amountText = amountText;
        this.validityText = validityText;
    }

    /**
     * The same object as the public root field.
     */
    public final ConstraintLayout getRoot() {
        return root;
    }
}
