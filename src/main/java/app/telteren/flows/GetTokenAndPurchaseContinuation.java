/*
 * Holds the suspended state of TelteRenViewModel.getTokenAndPurchase between suspension points.
 * When resumed, it stores the incoming result and calls that function again with itself as the
 * continuation, so the function can pick up where it stopped.
 */
package app.telteren.flows;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.brinelio.burulas.ui.telteren.TelteRenViewModel;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.brinelio.burulas.ui.telteren.TelteRenViewModel", f = "TelteRenViewModel.kt", l = {155, 157, 161}, m = "getTokenAndPurchase")
public final class GetTokenAndPurchaseContinuation extends ContinuationImpl {
    public final TelteRenViewModel viewModel;

    public TelteRenViewModel model;

    public int stateIndex;

    public Object resultState;

    public int suspendState;

    public GetTokenAndPurchaseContinuation(TelteRenViewModel telteRenViewModel, Continuation continuation) {
        super(continuation);
        viewModel = telteRenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        resultState = obj;
        // Setting the sign bit marks this continuation as resumed, which lets the re-entered
        // function tell a resume from a fresh call; the lower bits keep the saved state.
        suspendState |= Integer.MIN_VALUE;
        return TelteRenViewModel.getTokenAndPurchase(viewModel, 0, this);
    }
}
