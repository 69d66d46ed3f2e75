package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the card detail screen (fragment_card_detail). progressBar is the loading overlay.
 */
public final class CardDetailBinding {
    public final CoordinatorLayout root;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialButton actionButton;
    public final AppCompatImageView imageCardSettings;
    public final ConstraintLayout layoutWaitingAmount;
    /**
     * As a RecyclerView, transactionList shows rows only once an adapter and a layout manager are
     * set.
     */
    public final RecyclerView transactionList;
    /**
     * progressBar has the same type as root; swapping the two arguments compiles without error.
     */
    public final CoordinatorLayout progressBar;
    public final MaterialTextView subscriptionText;
    public final MaterialTextView mifareIdText;
    public final MaterialTextView cardTypeText;
    public final MaterialTextView balanceText;
    public final MaterialTextView textValidityDate;
    public final MaterialTextView waitingAmountText;
    /**
     * toolbar here is a MaterialToolbar view, not a ToolbarBinding as on the other screens.
     */
    public final MaterialToolbar toolbar;
    public final AppBarLayout appBarLayout;

    /**
     * Fifteen arguments, five of them MaterialTextView in a row; the order must match the fields.
     */
    public CardDetailBinding(CoordinatorLayout root, CollapsingToolbarLayout collapsingToolbar, MaterialButton actionButton,
                             AppCompatImageView imageCardSettings, ConstraintLayout layoutWaitingAmount, RecyclerView transactionList,
                             CoordinatorLayout progressBar, MaterialTextView subscriptionText, MaterialTextView mifareIdText,
                             MaterialTextView cardTypeText, MaterialTextView balanceText, MaterialTextView textValidityDate,
                             MaterialTextView waitingAmountText, MaterialToolbar toolbar, AppBarLayout appBarLayout) {
        this.root = root;
        this.collapsingToolbar = collapsingToolbar;
        this.actionButton = actionButton;
        this.imageCardSettings = imageCardSettings;
        this.layoutWaitingAmount = layoutWaitingAmount;
        this.transactionList = transactionList;
        this.progressBar = progressBar;
        this.subscriptionText = subscriptionText;
        this.mifareIdText = mifareIdText;
        this.cardTypeText = cardTypeText;
        this.balanceText = balanceText;
        this.textValidityDate = textValidityDate;
        this.waitingAmountText = waitingAmountText;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }
}
