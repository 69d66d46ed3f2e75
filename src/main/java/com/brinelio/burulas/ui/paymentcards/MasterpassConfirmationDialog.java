/*
 * Full-screen dialog that shows a caller-supplied message with confirm and cancel buttons.
 * showConfirmation stores the message and then shows the dialog. onCreateView verifies and binds
 * the required views, and onViewCreated writes the message and attaches the two button handlers.
 * binding is non-null only between onCreateView and onDestroyView.
 */
package com.brinelio.burulas.ui.paymentcards;
import ktx.AndroidExtensions;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBindings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import pelriren.masterpass.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.clicks.ClickHandler;
import app.ui.clicks.ViewClickHandler;
import app.ui.binding.DialogMasterpassConfirmationBinding;

public final class MasterpassConfirmationDialog extends DialogFragment {
    public DialogMasterpassConfirmationBinding binding;
    /**
     * Defaults to an empty string, so setText in onViewCreated always has a value. It is a plain
     * field and not saved state, so a dialog re-created by the system shows an empty message.
     */
    public String message = "";
    public ConfirmationListener listener;

    /**
     * The message has to be stored before show, because the view that reads it is built only after
     * show commits the fragment transaction.
     */
    public final void showConfirmation(FragmentManager manager, String message) {
        this.message = message;
        // The fixed tag lets the fragment manager find this dialog again by that name.
        super.show(manager, "MasterpassConfirmationDialog");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation uses the fragment's own layout inflater. The inflater parameter is only
        // checked for null.
        View view = this.getLayoutInflater().inflate(2131558504, container, false);
        int missingId = 2131361952;
        MaterialButton firstButton = (MaterialButton) AndroidExtensions.findChildViewById(2131361952, view);
        if (firstButton != null) {
            missingId = 2131361956;
            MaterialButton secondButton = (MaterialButton) AndroidExtensions.findChildViewById(2131361956, view);
            if (secondButton != null) {
                missingId = 2131361982;
                MaterialCardView card = (MaterialCardView) AndroidExtensions.findChildViewById(2131361982, view);
                if (card != null) {
                    missingId = 2131362068;
                    MaterialTextView messageView = (MaterialTextView) AndroidExtensions.findChildViewById(2131362068, view);
                    if (messageView != null) {
                        // R.id.icon comes from the imported R class, while the other ids here are
                        // numeric.
                        missingId = R.id.icon;
                        AppCompatImageView icon = (AppCompatImageView) AndroidExtensions.findChildViewById(R.id.icon, view);
                        if (icon != null) {
                            missingId = 2131362315;
                            if ((LinearLayoutCompat) AndroidExtensions.findChildViewById(2131362315, view) != null) {
                                // The cast assumes the layout's root is a ConstraintLayout. The
                                // LinearLayoutCompat checked just above is required but is not
                                // bound.
                                binding = new DialogMasterpassConfirmationBinding((ConstraintLayout) view, firstButton, secondButton,
                                        card, messageView, icon);
                                ConstraintLayout root = binding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, with missingId still holding that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for width and height, so the dialog window fills the screen.
                window.setLayout(-1, -1);
            }
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so the window's default background does
                // not show around the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        DialogMasterpassConfirmationBinding it = this.binding;
        Intrinsics.checkNotNull(it);
        // message was set by showConfirmation before show, so the text is in place before the
        // dialog appears.
        it.message.setText(this.message);
        ((MaterialButton) it.confirmButton).setOnClickListener(new ViewClickHandler(18, this));
        ((MaterialButton) it.cancelButton).setOnClickListener(new ClickHandler(17, this));
    }

    @Override
    public void onDestroyView() {
        // Clearing binding means no reference to the destroyed view hierarchy stays reachable from
        // this fragment.
        this.binding = null;
        super.onDestroyView();
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Contract for the confirm and cancel outcomes. Nothing in this class calls it directly.
     */
    public interface ConfirmationListener {
        void onConfirm();

        void onCancel();
    }
}
