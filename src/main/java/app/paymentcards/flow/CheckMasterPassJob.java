/*
 * Runs as a coroutine body that prepares and starts an account check. It copies the url, language
 * and macro merchant id from a token response into MasterPassInfo, turning null strings into empty
 * ones, and stores the client id as text. It then asks the view model's services to check the
 * account with the token and the reference number. The outcome arrives later through a
 * MasterPassCheckHandler bound to the same view model.
 */
package app.paymentcards.flow;

import pelriren.masterpass.MasterPassServices;
import pelriren.masterpass.util.MasterPassInfo;

import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse;
import com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel$checkMasterpass$3", f = "PaymentCardViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckMasterPassJob extends ContinuationImpl implements Function2 {

    public final MasterpassTokenResponse tokenResponse;

    public final PaymentCardViewModel viewModel;

    // The completion is handed to ContinuationImpl so the result of this body can be passed on
    // when it returns.
    public CheckMasterPassJob(final MasterpassTokenResponse tokenResponse, final PaymentCardViewModel viewModel, final Continuation<? super CheckMasterPassJob> completion) {
        super((Continuation<Object>) (Continuation) completion);
        this.tokenResponse = tokenResponse;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Rethrows if the value handed in carries a failure; otherwise that value is not used.
        ResultKt.throwOnFailure($result);
        String urlOrEmpty;
        String languageOrEmpty;
        String merchantIdOrEmpty;
        String tokenOrEmpty;
        final var url = tokenResponse.getUrl();
        if (url == null) {
            urlOrEmpty = "";
        } else {
            urlOrEmpty = url;
        }
        MasterPassInfo.setUrl(urlOrEmpty);
        // The client id goes through String.valueOf instead of the empty-string default used for
        // the other fields.
        MasterPassInfo.setClientID(String.valueOf(tokenResponse.getClientId()));
        final var language = tokenResponse.getLanguage();
        if (language == null) {
            languageOrEmpty = "";
        } else {
            languageOrEmpty = language;
        }
        MasterPassInfo.setLanguage(languageOrEmpty);
        final var macroMerchantId = tokenResponse.getMacroMerchantId();
        if (macroMerchantId == null) {
            merchantIdOrEmpty = "";
        } else {
            merchantIdOrEmpty = macroMerchantId;
        }
        MasterPassInfo.setMacroMerchantId(merchantIdOrEmpty);
        // All settings are written before this point, so they are in place when checkMasterPass
        // runs.
        final MasterPassServices services = viewModel.masterPassServices;
        final var token = tokenResponse.getToken();
        if (token == null) {
            tokenOrEmpty = "";
        } else {
            tokenOrEmpty = token;
        }
        // Results go to MasterPassCheckHandler, not back here. The body has no suspension point,
        // so it finishes as soon as the call is issued.
        services.checkMasterPass(tokenOrEmpty, tokenResponse.getRefNo(), new MasterPassCheckHandler(viewModel));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the new completion, carrying over the same
        // response and view model; value is not used.
        return (Continuation<Unit>) (Continuation) new CheckMasterPassJob(tokenResponse, viewModel, (Continuation<? super CheckMasterPassJob>) completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Called with the scope and continuation; it builds the instance and runs the body at once
        // with Unit as input.
        return ((CheckMasterPassJob) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
