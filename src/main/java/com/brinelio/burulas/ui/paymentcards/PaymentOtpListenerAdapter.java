package com.brinelio.burulas.ui.paymentcards;

import androidx.lifecycle.ViewModelKt;

import pelriren.masterpass.attributes.MasterPassEditText;

import app.transcode.CoroutineBuilders;

/**
 * Forwards OTP dialog actions to the activity's shared view model. Each call launches on the view
 * model's scope with the IO dispatcher, so the work is cancelled when that view model is cleared.
 */
public final class PaymentOtpListenerAdapter implements PaymentOtpDialog.PaymentOtpDialogListener {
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
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.io(), new ResendOtpContinuation(viewModel, null), 2);
    }

    /**
     * The field itself is handed on, not its text, so the coroutine reads the entered value when
     * it runs.
     */
    @Override
    public final void onOtpSubmitted(MasterPassEditText otpEditText) {
        MyPaymentCardsActivity activity = this.activity;
        int flag = MyPaymentCardsActivity.DEFAULT_FLAG;
        PaymentCardViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.io(), new SendOtpCoroutine(viewModel, otpEditText, null), 2);
    }
}
