/*
 * Forwards the OTP dialog's resend and submit callbacks to the activity's PaymentCardViewModel.
 * Each callback fetches the view model from the activity at call time and launches a coroutine in
 * its viewModelScope. That work is cancelled when the view model is cleared, not when the dialog
 * closes.
 */
package com.brinelio.burulas.ui.paymentcards;

import androidx.lifecycle.ViewModelKt;

import pelriren.masterpass.attributes.MasterPassEditText;

import app.transcode.CoroutineBuilders;
import kotlin.coroutines.Continuation;

public final class PaymentOtpListenerAdapter implements PaymentOtpDialog.OtpListener {
    public final MyPaymentCardsActivity activity;

    public PaymentOtpListenerAdapter(MyPaymentCardsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResend() {
        MyPaymentCardsActivity activity = this.activity;
        int flag = MyPaymentCardsActivity.DEFAULT_FLAG;
        PaymentCardViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        // The resend work runs through ResendOtpContinuation on this view model, using a context
        // from its dispatcher.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.createScope(), (scope, cont) -> new ResendOtpContinuation(viewModel).resendOtp((Continuation) cont), 2);
    }

    @Override
    public final void onOtpSubmitted(MasterPassEditText otpEditText) {
        MyPaymentCardsActivity activity = this.activity;
        int flag = MyPaymentCardsActivity.DEFAULT_FLAG;
        PaymentCardViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        // The edit text object itself is passed to sendOtpCoroutine, not a string taken from it.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.createScope(), (scope, cont) -> SendOtpCoroutineKt.sendOtpCoroutine(viewModel, otpEditText, (Continuation) cont), 2);
    }
}
