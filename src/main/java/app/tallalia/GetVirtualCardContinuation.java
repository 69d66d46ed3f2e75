/*
 * Holds the resumable state for a suspending call on TallaLiaViewModel. When the awaited work
 * finishes, invokeSuspend stores the delivered value in result, marks label as a resumption and
 * calls refreshBalance again with this object, which reads label to decide where to continue.
 */
package app.tallalia;

import com.brinelio.burulas.ui.qr.TallaLiaViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.brinelio.burulas.ui.qr.TallaLiaViewModel",
   f = "TallaLiaViewModel.kt",
   l = {45, 46, 47, 52},
   m = "getVirtualCard"
)
public final class GetVirtualCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public final TallaLiaViewModel model;
   public Object result;
   public TallaLiaViewModel viewModel;

   public GetVirtualCardContinuation(TallaLiaViewModel model, kotlin.coroutines.Continuation<? super GetVirtualCardContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      return this.model.refreshBalance(this);
   }
}
