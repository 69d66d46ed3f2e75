package app.tallalia;

import com.brinelio.burulas.ui.qr.TallaLiaViewModel;

@ae.e_2(
   c = "com.brinelio.burulas.ui.qr.TallaLiaViewModel",
   f = "TallaLiaViewModel.kt",
   l = {45, 46, 47, 52},
   m = "getVirtualCard"
)
public final class GetVirtualCardContinuation extends ae.c_2 {
   public int label;
   public final TallaLiaViewModel model;
   public Object result;
   public TallaLiaViewModel viewModel;

   public GetVirtualCardContinuation(TallaLiaViewModel model, yd.d_2<? super GetVirtualCardContinuation> completion) {
      super((yd.d_2)completion);
      this.model = model;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      return TallaLiaViewModel.access$getVirtualCard(this.model, this);
   }
}
