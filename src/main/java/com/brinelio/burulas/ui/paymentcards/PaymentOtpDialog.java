/*
 * Full-screen dialog where the user enters a one-time code, with a resend button that starts
 * disabled while a three-minute countdown runs. showOtpDialog stores an OtpListener and a
 * callback, then shows the dialog. onCreateView verifies and binds the views. onViewCreated sets
 * up the window, attaches three button handlers, launches PaymentOtpFlowCoroutine tied to the
 * lifecycle and starts a ResendCountDownTimer. onDestroyView cancels that timer and drops the
 * binding, so neither outlives the view.
 */
package com.brinelio.burulas.ui.paymentcards;
import ktx.AndroidExtensions;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import pelriren.masterpass.R;
import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.addcard.ActionClickListener;
import app.addcard.DialogActionClickListener;
import app.ui.clicks.ClickHandler;
import app.ui.binding.DialogBinding;
import app.paymentcards.flow.PaymentOtpFlowCoroutine;
import app.paymentcards.flow.ResendCountDownTimer;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class PaymentOtpDialog extends DialogFragment {
    public DialogBinding binding;
    /**
     * Set only by showOtpDialog. Like dismissCallback it is a plain field and not saved state, so
     * a dialog re-created by the system has both as null.
     */
    public OtpListener listener;
    public PaymentOtpCallback dismissCallback;
    /**
     * A new timer is created in every onViewCreated and cancelled in onDestroyView. It is null
     * before the first view exists.
     */
    public ResendCountDownTimer countDownTimer;

    /**
     * Resolved from the activity's view-model store, built the same way as in
     * AddPaymentCardFragment.
     */
    public final Lazy viewModel;

    public PaymentOtpDialog() {
        super();
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentCardViewModel.class), new ActivityViewModelStore(this), new ActivityCreationExtras(this), new ActivityViewModelFactory(this));
    }

    /**
     * The field types are interfaces. Assigning callback to a PaymentOtpCallback field means l_2
     * must implement that interface for this to compile.
     */
    public final void showOtpDialog(FragmentManager fragmentManager, PaymentOtpListenerAdapter listener, l_2 callback) {
        this.listener = listener;
        this.dismissCallback = callback;
        // Both fields are set before show, so they are in place by the time the dialog's view is
        // created.
        super.show(fragmentManager, "PaymentOtpDialog");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        View view = inflater.inflate(2131558506, container, false);
        // missingId always names the view currently being looked up. On the first null, control
        // leaves the nesting and the throw below reports that id.
        int missingId = 2131361980;
        MaterialButton closeButton = (MaterialButton) AndroidExtensions.findChildViewById(2131361980, view);
        if (closeButton != null) {
            missingId = 2131362123;
            MaterialTextView firstTextView = (MaterialTextView) AndroidExtensions.findChildViewById(2131362123, view);
            if (firstTextView != null) {
                missingId = R.id.icon;
                // The icon must exist but is not bound.
                if ((AppCompatImageView) AndroidExtensions.findChildViewById(R.id.icon, view) != null) {
                    missingId = 2131362536;
                    MasterPassEditText otpField = (MasterPassEditText) AndroidExtensions.findChildViewById(2131362536, view);
                    if (otpField != null) {
                        missingId = 2131362537;
                        TextInputLayout otpLayout = (TextInputLayout) AndroidExtensions.findChildViewById(2131362537, view);
                        if (otpLayout != null) {
                            missingId = 2131362581;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) AndroidExtensions.findChildViewById(2131362581, view);
                            if (coordinatorLayout != null) {
                                missingId = 2131362609;
                                MaterialButton secondButton = (MaterialButton) AndroidExtensions.findChildViewById(2131362609, view);
                                if (secondButton != null) {
                                    missingId = 2131362860;
                                    MaterialTextView secondTextView = (MaterialTextView) AndroidExtensions.findChildViewById(2131362860, view);
                                    if (secondTextView != null) {
                                        missingId = R.id.title;
                                        MaterialTextView titleView = (MaterialTextView) AndroidExtensions.findChildViewById(R.id.title, view);
                                        if (titleView != null) {
                                            missingId = 2131362921;
                                            MaterialButton thirdButton = (MaterialButton) AndroidExtensions.findChildViewById(2131362921, view);
                                            if (thirdButton != null) {
                                                // The cast assumes the layout root is a
                                                // ConstraintLayout.
                                                binding = new DialogBinding((ConstraintLayout) view, closeButton, firstTextView,
                                                        otpField, otpLayout, coordinatorLayout, secondButton, secondTextView, titleView,
                                                        thirdButton);
                                                ConstraintLayout root = binding.getRoot();
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            // cancel stops any further onTick and onFinish calls. The timer is null if
            // onViewCreated never ran.
            timer.cancel();
        }

        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT (-1) in both dimensions makes the dialog fill the screen.
                window.setLayout(-1, -1);
            }
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background hides the window's default frame behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        DialogBinding it = this.binding;
        Intrinsics.checkNotNull(it);
        it.button.setOnClickListener(new ClickHandler(18, this));
        it = this.binding;
        Intrinsics.checkNotNull(it);
        ((MaterialButton) it.actionButton).setOnClickListener(new ActionClickListener(12, this));
        it = this.binding;
        Intrinsics.checkNotNull(it);
        ((MaterialButton) it.resendButton).setOnClickListener(new DialogActionClickListener(14, this));
        it = this.binding;
        Intrinsics.checkNotNull(it);
        View resendButton = (MaterialButton) it.resendButton;
        Intrinsics.checkNotNullExpressionValue(resendButton, "binding.resendButton");
        // Resend starts disabled every time the view is created, including after re-creation.
        resendButton.setEnabled(false);
        // The flow runs only while the dialog is at least STARTED and is cancelled together with
        // its lifecycle.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, cont) -> new PaymentOtpFlowCoroutine(this).invoke(cont));
        // Two-digit minutes and seconds, for example 02:30. The format is handed to the timer.
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // 3 minutes equals 180000 ms.
        long duration = TimeUnit.MINUTES.toMillis(3L);
        (this.countDownTimer = new ResendCountDownTimer(dateFormat, this, duration)).start();
    }

    /**
     * Implemented by PaymentOtpListenerAdapter, which forwards both calls to the view model.
     */
    public interface OtpListener {
        void onResend();

        void onOtpSubmitted(MasterPassEditText editText);
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Has no methods. showOtpDialog stores its l_2 argument in a field of this type.
     */
    public interface PaymentOtpCallback {
    }
}
