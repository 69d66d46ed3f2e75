package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the transaction detail dialog (dialog_transaction_detail): icon, title, amount,
 * description and one label/value row per detail.
 */
public final class TransactionDetailBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    /**
     * Each DetailRowBinding field is a separate row of the same type, so mixing two of them up
     * gives no compile error.
     */
    public final DetailRowBinding date;
    public final MaterialTextView description;
    public final DetailRowBinding detail;
    public final AppCompatImageView icon;
    public final DetailRowBinding paymentType;
    public final DetailRowBinding station;
    public final MaterialTextView amount;
    public final MaterialTextView title;
    public final DetailRowBinding topUpAmount;
    public final DetailRowBinding topUpPoint;
    public final DetailRowBinding transType;

    /**
     * amount and title are adjacent MaterialTextViews, as are the DetailRowBindings topUpAmount,
     * topUpPoint and transType; swapped arguments still compile, so callers must keep this exact
     * order.
     */
    public TransactionDetailBinding(ConstraintLayout root, MaterialButton button, DetailRowBinding date, MaterialTextView description,
                                    DetailRowBinding detail, AppCompatImageView icon, DetailRowBinding paymentType,
                                    DetailRowBinding station, MaterialTextView amount, MaterialTextView title,
                                    DetailRowBinding topUpAmount, DetailRowBinding topUpPoint, DetailRowBinding transType) {
        this.root = root;
        this.button = button;
        this.date = date;
        this.description = description;
        this.detail = detail;
        this.icon = icon;
        this.paymentType = paymentType;
        this.station = station;
        this.amount = amount;
        this.title = title;
        this.topUpAmount = topUpAmount;
        this.topUpPoint = topUpPoint;
        this.transType = transType;
    }
}
