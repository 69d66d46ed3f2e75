/*
 * Immutable holder of a non-null balance string. Equality, hash code and text form all depend on
 * balance alone, so two models with equal balance strings compare equal.
 */
package app.tallalia;



public final class VirtualCardQrUiModel {
   public final String balance;

   public VirtualCardQrUiModel(String balance) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balance, "balance");
      this.balance = balance;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VirtualCardQrUiModel)) {
         return false;
      } else {
         VirtualCardQrUiModel model = (VirtualCardQrUiModel)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.balance, model.balance);
      }
   }

   @Override
   public int hashCode() {
      return this.balance.hashCode();
   }

   @Override
   public String toString() {
      // For example, balance 12.50 renders as VirtualCardQrUiModel(balance=12.50).
      return new StringBuilder("VirtualCardQrUiModel(balance=").append(this.balance).append(')').toString();
   }
}
