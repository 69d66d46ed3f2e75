/*
 * Zero-argument function that starts the account-linking work in the payment card view model's
 * coroutine scope and returns at once without waiting for it.
 */
package app.paymentcards.flow;

import app.transcode.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel;
import com.brinelio.burulas.ui.paymentcards.LinkAccountContinuation;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadCardsFunction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public final MyPaymentCardsActivity activity;

    public LoadCardsFunction(MyPaymentCardsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        MyPaymentCardsActivity myPaymentCardsActivity = this.activity;
        int flag = MyPaymentCardsActivity.DEFAULT_FLAG;
        PaymentCardViewModel viewModel = myPaymentCardsActivity.getViewModel();
        // Dereferences the view model, so a null from getViewModel throws here before any
        // coroutine is launched.
        viewModel.getClass();
        // The coroutine context comes from the view model's dispatcher and the job is tied to
        // viewModelScope, so the job is cancelled when the view model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.createScope(), (scope, cont) -> new LinkAccountContinuation(viewModel).linkAccount((Continuation) cont), 2);
        return Unit.INSTANCE;
    }
}
