/*
 * Receives the outcome of an account check and routes it. The two error callbacks pass straight to
 * the view model. onSuccess decodes the first six characters of the account status into flags and
 * maps them to one of four AccountCheckState values. It then launches the matching view-model
 * coroutine in viewModelScope, followed by a second coroutine for the done step on every success.
 */
package app.paymentcards.flow;

import androidx.lifecycle.ViewModelKt;

import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CheckMasterPassResult;

import com.brinelio.burulas.ui.paymentcards.AccountCheckDoneCoroutineKt;
import com.brinelio.burulas.ui.paymentcards.AccountCheckErrorCoroutineKt;
import com.brinelio.burulas.ui.paymentcards.AccountCheckRetryCoroutineKt;
import com.brinelio.burulas.ui.paymentcards.AccountCheckStartCoroutineKt;
import com.brinelio.burulas.ui.paymentcards.GetCardsCoroutineKt;
import com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel;

import app.transcode.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import states.AccountCheckState;

public final class MasterPassCheckHandler implements CheckMasterPassListener {

    /**
     * The view model whose error handlers and coroutines receive every outcome.
     */
    public final PaymentCardViewModel viewModel;

    public MasterPassCheckHandler(final PaymentCardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onInternalError(final InternalError internalError) {
        // Throws at once on a null error instead of forwarding it.
        Intrinsics.checkNotNullParameter(internalError, "internalError");
        viewModel.onInternalError(internalError);
    }

    @Override
    public void onServiceError(final ServiceError serviceError) {
        Intrinsics.checkNotNullParameter(serviceError, "serviceError");
        viewModel.onServiceError(serviceError);
    }

    @Override
    public void onSuccess(final CheckMasterPassResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        final var accountStatus = result.getAccountStatus();
        Intrinsics.checkNotNullExpressionValue(accountStatus, "result.accountStatus");
        // Each of the first six characters of the account status is a '1'/'0' flag.
        final var statusChars = accountStatus.toCharArray();
        // A status shorter than six characters makes the index reads below throw
        // ArrayIndexOutOfBoundsException. Characters past the sixth are ignored, and any character
        // other than '1' counts as false.
        Intrinsics.checkNotNullExpressionValue(statusChars, "this as java.lang.String).toCharArray()");
        var sixthBit = false;
        final var firstBit = statusChars[0] == '1';
        final var secondBit = statusChars[1] == '1';
        final var thirdBit = statusChars[2] == '1';
        final var fourthBit = statusChars[3] == '1';
        final var fifthBit = statusChars[4] == '1';
        if (statusChars[5] == '1') {
            sixthBit = true;
        }
        AccountCheckState accountCheckState;
        // Cards needs flags two to four set and flags five and six clear, with flag one ignored;
        // for example, "011100" and "111100" both give Cards.
        if (secondBit && thirdBit && fourthBit && !fifthBit && !sixthBit) {
            accountCheckState = (AccountCheckState)AccountCheckState.Cards.INSTANCE;
        } else {
            // Start differs from Cards only in flag four being clear, as in "011000".
            if (secondBit && thirdBit && !fourthBit && !fifthBit && !sixthBit) {
                accountCheckState = (AccountCheckState)AccountCheckState.Start.INSTANCE;
            } else {
                // Retry needs all six flags clear, "000000". Anything that matches none of the
                // three rules, such as "011110" or "100000", becomes Error.
                if (!firstBit && !secondBit && !thirdBit && !fourthBit && !fifthBit && !sixthBit) {
                    accountCheckState = (AccountCheckState)AccountCheckState.Retry.INSTANCE;
                } else {
                    accountCheckState = (AccountCheckState)AccountCheckState.Error.INSTANCE;
                }
            }
        }
        final var it = viewModel;
        // accountCheckState is always one of the four singletons assigned above, so exactly one of
        // these branches launches.
        if (Intrinsics.areEqual(accountCheckState, AccountCheckState.Error.INSTANCE)) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(it), null, (scope, cont) -> AccountCheckErrorCoroutineKt.accountCheckErrorCoroutine(it, (Continuation) cont), 3);
        } else if (Intrinsics.areEqual(accountCheckState, AccountCheckState.Start.INSTANCE)) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(it), null, (scope, cont) -> AccountCheckStartCoroutineKt.accountCheckStartCoroutine(it, (Continuation) cont), 3);
        } else if (Intrinsics.areEqual(accountCheckState, AccountCheckState.Cards.INSTANCE)) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(it), null, (scope, cont) -> GetCardsCoroutineKt.getCardsCoroutine(it, (Continuation) cont), 3);
        } else if (Intrinsics.areEqual(accountCheckState, AccountCheckState.Retry.INSTANCE)) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(it), null, (scope, cont) -> AccountCheckRetryCoroutineKt.accountCheckRetryCoroutine(it, (Continuation) cont), 3);
        }
        // Launched on every success, whatever the state.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(it), null, (scope, cont) -> AccountCheckDoneCoroutineKt.accountCheckDoneCoroutine(it, (Continuation) cont), 3);
    }
}
