/*
 * Shows the outcome of a QR pass in a full-screen dialog with a transparent window background. On
 * success it shows the spent amount, the balance and a title that differs for transfers; on error
 * it shows the message as title and hides the amount. The caller must use showSuccess or
 * showError, which store the texts and flags in fields and then show the fragment. onCreateView
 * builds the binding, and onViewCreated reads those fields into it. The binding field is shared
 * between the two callbacks, so onViewCreated depends on onCreateView having run first.
 */
package com.brinelio.burulas.ui.qr;

import views.ViewBindings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import pelriren.masterpass.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.QrPassBinding;
import app.ui.clicks.ClickDispatcher2;

import views.ViewUtils;

public final class QrDialog extends DialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set only by onCreateView and null before that, which is why every use in onViewCreated
     * asserts it is non-null.
     */
    public QrPassBinding binding;
    public boolean isTransfer;
    /**
     * Chooses the success or error branch in onViewCreated; isTransfer above is read only when
     * this is true.
     */
    public boolean isSuccess;
    public QrDismissListener dismissListener;
    /**
     * The three strings start empty, so a field one show method leaves untouched still holds a
     * non-null text. showError never sets spentAmount, and showSuccess never sets errorMessage.
     */
    public String availableBalance = "";
    public String spentAmount = "";
    public String errorMessage = "";

    static {
        DEFAULT_VALUE = 0;
    }

    public interface QrDismissListener {
        void onDismiss();
    }

    /**
     * Checks both strings for null before any field changes, then clears isSuccess and shows the
     * dialog. An isTransfer left over from before stays set, but the error branch ignores it.
     */
    public final void showError(FragmentManager manager, String errorMessage, String availableBalance, QrDismissListener listener) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
        this.errorMessage = errorMessage;
        this.availableBalance = availableBalance;
        isSuccess = false;
        this.dismissListener = listener;
        super.show(manager, "QrPassDialog");
    }

    /**
     * Stores the figures and transfer flag, sets isSuccess and shows under the same tag as
     * showError, so both kinds share the tag "QrPassDialog" in the fragment manager.
     */
    public final void showSuccess(FragmentManager manager, String availableBalance, String spentAmount, boolean isTransfer, QrDismissListener listener) {
        Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
        Intrinsics.checkNotNullParameter(spentAmount, "spentAmount");
        this.dismissListener = listener;
        this.availableBalance = availableBalance;
        this.spentAmount = spentAmount;
        this.isTransfer = isTransfer;
        isSuccess = true;
        super.show(manager, "QrPassDialog");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated through the fragment's own getLayoutInflater with no parent, so the root's
        // layout params are not applied; the window size is set later in onViewCreated.
        View view = getLayoutInflater().inflate(2131558508, null, false);
        // i always holds the id looked up last, so when a lookup returns null the exception below
        // names exactly that missing view.
        int i = 2131361956;
        MaterialButton button = (MaterialButton) views.ViewBindings.findChildViewById(2131361956, view);
        if (button != null) {
            i = 2131361982;
            MaterialCardView card = (MaterialCardView) views.ViewBindings.findChildViewById(2131361982, view);
            if (card != null) {
                i = 2131362193;
                Guideline guideline = (Guideline) views.ViewBindings.findChildViewById(2131362193, view);
                if (guideline != null) {
                    i = R.id.icon;
                    AppCompatImageView icon = (AppCompatImageView) views.ViewBindings.findChildViewById(R.id.icon, view);
                    if (icon != null) {
                        i = 2131362323;
                        LinearLayoutCompat compat = (LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362323, view);
                        if (compat != null) {
                            i = 2131362776;
                            MaterialTextView textAmount = (MaterialTextView) views.ViewBindings.findChildViewById(2131362776, view);
                            if (textAmount != null) {
                                i = 2131362779;
                                MaterialTextView textBalance = (MaterialTextView) views.ViewBindings.findChildViewById(2131362779, view);
                                if (textBalance != null) {
                                    i = R.id.title;
                                    MaterialTextView textTitle = (MaterialTextView) views.ViewBindings.findChildViewById(R.id.title, view);
                                    if (textTitle != null) {
                                        // The root is assumed to be a ConstraintLayout; any other
                                        // root type fails here with a ClassCastException.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        binding = new QrPassBinding(layout, button, card, guideline, icon, compat, textAmount,
                                                textBalance, textTitle);
                                        return layout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only the title view is absent, every earlier lookup succeeded, i equals
        // R.id.title and the message ends with that id's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, stretching the dialog window to
                // the whole screen.
                window.setLayout(-1, -1);
            }
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so the default dialog window background does not
                // show behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // Both branches fill the title, the balance and the icon; only the error branch touches
        // the amount view, and each branch uses its own icon resource.
        if (isSuccess) {
            if (isTransfer) {
                QrPassBinding titleBinding = binding;
                Intrinsics.checkNotNull(titleBinding);
                ((MaterialTextView) titleBinding.textTitle).setText(getString(2131952201));
            } else {
                QrPassBinding titleBinding = binding;
                Intrinsics.checkNotNull(titleBinding);
                ((MaterialTextView) titleBinding.textTitle).setText(getString(2131952200));
            }
            QrPassBinding amountBinding = binding;
            Intrinsics.checkNotNull(amountBinding);
            ((MaterialTextView) amountBinding.textAmount).setText(spentAmount);
            QrPassBinding balanceBinding = binding;
            Intrinsics.checkNotNull(balanceBinding);
            ((MaterialTextView) balanceBinding.textBalance).setText(getString(2131952127, availableBalance));
            QrPassBinding iconBinding = binding;
            Intrinsics.checkNotNull(iconBinding);
            ((AppCompatImageView) iconBinding.imageIcon).setImageResource(2131231046);
        } else {
            QrPassBinding amountBinding = binding;
            Intrinsics.checkNotNull(amountBinding);
            MaterialTextView textAmount = (MaterialTextView) amountBinding.textAmount;
            Intrinsics.checkNotNullExpressionValue(textAmount, "binding.textAmount");
            // Hidden on error, since showError gives no spent amount to show.
            ViewUtils.hide(textAmount);
            QrPassBinding titleBinding = binding;
            Intrinsics.checkNotNull(titleBinding);
            ((MaterialTextView) titleBinding.textTitle).setText(errorMessage);
            QrPassBinding balanceBinding = binding;
            Intrinsics.checkNotNull(balanceBinding);
            ((MaterialTextView) balanceBinding.textBalance).setText(getString(2131952127, availableBalance));
            QrPassBinding iconBinding = binding;
            Intrinsics.checkNotNull(iconBinding);
            ((AppCompatImageView) iconBinding.imageIcon).setImageResource(2131231070);
        }
        QrPassBinding buttonBinding = binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((MaterialButton) buttonBinding.button).setOnClickListener(new ClickDispatcher2(21, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Checks the argument, then defers to DialogFragment's own dismissal handling.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
