package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the QR pass result dialog (dialog_qr_pass): icon, title, spent amount, balance and the
 * close button.
 */
public final class QrPassBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final MaterialCardView card;
    public final Guideline guideline;
    public final AppCompatImageView imageIcon;
    public final LinearLayoutCompat layoutContinue;
    public final MaterialTextView textAmount;
    public final MaterialTextView textBalance;
    public final MaterialTextView textTitle;

    /**
     * amount, balance and title are all MaterialTextView, so only the argument order keeps them
     * apart. A swap compiles without warning and shows the balance where the amount belongs.
     */
    public QrPassBinding(ConstraintLayout root, MaterialButton button, MaterialCardView card, Guideline guideline,
                         AppCompatImageView imageIcon, LinearLayoutCompat layoutContinue, MaterialTextView textAmount,
                         MaterialTextView textBalance, MaterialTextView textTitle) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.guideline = guideline;
        this.imageIcon = imageIcon;
        this.layoutContinue = layoutContinue;
        this.textAmount = textAmount;
        this.textBalance = textBalance;
        this.textTitle = textTitle;
    }
}
