package app.ui.binding;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Merged binding left by the shrinker: one class holds the views of two unrelated layouts. The
 * payment result dialog (payment_success) fills the first group of fields, the plan type sheet
 * the second; the fields of the other group stay null.
 */
public final class PaymentSuccessBinding {
    /**
     * Typed as ViewGroup because one constructor passes a ConstraintLayout root and the other a
     * LinearLayoutCompat root.
     */
    public final ViewGroup root;

    // payment_success
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final Guideline top;
    public final AppCompatImageView icon;
    public final MaterialTextView messageText;

    // plan type sheet
    public final LinearLayoutCompat firstOption;
    public final LinearLayoutCompat secondOption;
    public final LinearLayoutCompat thirdOption;
    public final MaterialTextView firstText;
    public final TextView secondText;

    /**
     * Payment result form: only the payment_success fields are set. Every plan type sheet field is
     * null here, so reading firstOption or secondText through this instance yields null.
     */
    public PaymentSuccessBinding(ConstraintLayout root, MaterialButton closeButton, MaterialButton downloadButton,
                                 Guideline top, AppCompatImageView imageView, MaterialTextView textHeader) {
        this.root = root;
        this.primaryButton = closeButton;
        this.secondaryButton = downloadButton;
        this.top = top;
        this.icon = imageView;
        this.messageText = textHeader;
        this.firstOption = null;
        this.secondOption = null;
        this.thirdOption = null;
        this.firstText = null;
        this.secondText = null;
    }

    /**
     * Plan type sheet form, the mirror case: the buttons, guideline, icon and message text stay
     * null. Callers must know which layout they hold before reading a field.
     */
    public PaymentSuccessBinding(LinearLayoutCompat root, LinearLayoutCompat firstOption, LinearLayoutCompat secondOption,
                                 LinearLayoutCompat thirdOption, MaterialTextView firstText, TextView secondText) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.firstText = firstText;
        this.secondText = secondText;
        this.primaryButton = null;
        this.secondaryButton = null;
        this.top = null;
        this.icon = null;
        this.messageText = null;
    }
}
