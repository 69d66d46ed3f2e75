package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the NFC balance query screen (activity_query_card): the "hold your card" part, the
 * result part with the balance, and the loading overlay.
 */
public final class CardQueryBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton backButton;
    public final MaterialTextView amountText;
    public final MaterialButton queryButton;
    public final MaterialButton myCardsButton;
    /**
     * Holds the "hold your card" part. It and queryResultContainer are shown as alternatives.
     */
    public final ConstraintLayout queryCardContainer;
    /**
     * A CoordinatorLayout overlay, not a progress widget.
     */
    public final CoordinatorLayout queryCardProgressBar;
    public final ConstraintLayout queryResultContainer;

    /**
     * Views are stored as passed, with no null checks.
     */
    public CardQueryBinding(ConstraintLayout rootView, AppCompatImageButton backButton, MaterialTextView amountText,
                            MaterialButton queryButton, MaterialButton myCardsButton, ConstraintLayout queryCardContainer,
                            CoordinatorLayout queryCardProgressBar, ConstraintLayout queryResultContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.amountText = amountText;
        this.queryButton = queryButton;
        this.myCardsButton = myCardsButton;
        this.queryCardContainer = queryCardContainer;
        this.queryCardProgressBar = queryCardProgressBar;
        this.queryResultContainer = queryResultContainer;
    }
}
