/*
 * One click handler shared by three adapters and chosen by kind: 0 for this package's
 * FilterAdapter, 1 for OptionAdapter, and any other value for the planner FilterAdapter. owner is
 * cast to the matching adapter type, so kind and owner must agree or the cast throws. position is
 * fixed at construction and is the value redrawn, reported and toggled.
 */
package ui.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.ui.cardtransactions.OptionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

   public final RecyclerView.Adapter owner;
   public final int kind;
   public final int position;

   @Override
   public final void onClick(View view) {
      switch (kind) {
         // Redraws the row and then notifies the listener; no selection state is kept for this
         // kind.
         case 0:
            FilterAdapter adapter = (FilterAdapter) owner;
            int clickedPosition = position;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            adapter.f(clickedPosition);
            adapter.listener.onFilterClick(clickedPosition);
            return;
         case 1:
            OptionAdapter adapter1 = (OptionAdapter) owner;
            int clickedPosition1 = position;
            Intrinsics.checkNotNullParameter(adapter1, "this$0");
            // Single selection: the old row is redrawn only if it was set (non-negative) and
            // differs from the new one. Example: selected 2, click 5 redraws rows 2 and 5 and
            // reports 5; clicking 5 again redraws only row 5.
            int previousPosition1 = adapter1.selectedPosition;
            adapter1.selectedPosition = clickedPosition1;
            if (previousPosition1 >= 0 && previousPosition1 != clickedPosition1) {
               adapter1.notifyItemChanged(previousPosition1);
            }
            adapter1.notifyItemChanged(clickedPosition1);
            adapter1.listener.onOptionClick(clickedPosition1);
            return;
         default:
            app.planner.ui.FilterAdapter adapter2 = (app.planner.ui.FilterAdapter) owner;
            int clickedPosition2 = position;
            Intrinsics.checkNotNullParameter(adapter2, "this$0");
            // toggles the clicked type in the selection
            if (adapter2.transitTypes.contains(clickedPosition2)) {
               // Integer.valueOf makes remove drop the element equal to the position, not the
               // element at that index.
               adapter2.transitTypes.remove(Integer.valueOf(clickedPosition2));
            } else {
               adapter2.transitTypes.add(Integer.valueOf(clickedPosition2));
            }
            adapter2.f(clickedPosition2);
            // The flag is the state after the toggle: true when the position was just added.
            adapter2.listener.onTypeToggled(clickedPosition2, adapter2.transitTypes.contains(clickedPosition2));
      }
   }

   public ItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.position = position;
   }
}
