package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.DetailRowBinding;

/**
 * Views of the visa / subscription detail dialog (dialog_visa_or_subs_detail): icon, title, card
 * number, one label/value row per detail, and the pay and cancel buttons.
 */
public final class DialogVisaOrSubsBinding {
    public final ConstraintLayout root;
    /**
     * amount, commission and totalAmount are separate rows, each set on its own; nothing here
     * derives one from the others.
     */
    public final DetailRowBinding amount;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final MaterialTextView cardNumber;
    public final DetailRowBinding commission;
    public final DetailRowBinding date;
    public final AppCompatImageView icon;
    /**
     * Rows such as subsPassCount and validityPeriod exist in the layout for both kinds of dialog.
     */
    public final DetailRowBinding subsPassCount;
    public final MaterialTextView title;
    public final DetailRowBinding totalAmount;
    public final DetailRowBinding type;
    public final DetailRowBinding validityPeriod;

    /**
     * Seven DetailRowBinding and two MaterialButton parameters sit side by side, so a swapped
     * argument still compiles and shows the wrong row or wires the wrong button. Keep callers in
     * this exact order.
     */
    public DialogVisaOrSubsBinding(ConstraintLayout root, DetailRowBinding amount, MaterialButton confirmButton,
                                   MaterialButton cancelButton, MaterialTextView cardNumber, DetailRowBinding commission,
                                   DetailRowBinding date, AppCompatImageView icon, DetailRowBinding subsPassCount,
                                   MaterialTextView title, DetailRowBinding totalAmount, DetailRowBinding type,
                                   DetailRowBinding validityPeriod) {
        this.root = root;
        this.amount = amount;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.cardNumber = cardNumber;
        this.commission = commission;
        this.date = date;
        this.icon = icon;
        this.subsPassCount = subsPassCount;
        this.title = title;
        this.totalAmount = totalAmount;
        this.type = type;
        this.validityPeriod = validityPeriod;
    }
}
