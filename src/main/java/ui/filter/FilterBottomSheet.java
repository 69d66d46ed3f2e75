/*
 * Bottom sheet dialog that lists the given pairs in a RecyclerView through a FilterAdapter and
 * passes each row click on to its own OnFilterClickListener. onCreateView inflates the layout and
 * binds three required child views, throwing if any is absent. onViewCreated then attaches the
 * adapter, and onDestroyView drops the binding. The listener field is read when a row is clicked,
 * not when the adapter is built, so it must be set before the first click.
 */
package ui.filter;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import java.util.List;

import app.ui.binding.DragLineBinding;
import app.ui.binding.SelectSheetBinding;

import kotlin.Pair;

public final class FilterBottomSheet extends BottomSheetDialogFragment {

   public SelectSheetBinding binding;
   /**
    * Handed to the adapter as is; the sheet makes no copy.
    */
   public final List<Pair<String, String>> items;
   public FilterBottomSheet.OnFilterClickListener listener;

   public FilterBottomSheet(List<Pair<String, String>> items) {
      this.items = items;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Uses the fragment's own inflater rather than the inflater argument, with attachToRoot
      // false so the fragment machinery adds the root itself.
      View view = this.getLayoutInflater().inflate(2131558509, container, false);
      // Children are looked up in a fixed order: drag line, then list, then title. The first one
      // that is missing decides which resource name goes into the exception.
      View providerView = views.ViewBindings.findChildViewById(2131362095, view);
      if (providerView != null) {
         DragLineBinding dialogBinding = DragLineBinding.bind(providerView);
         RecyclerView sheetContract = (RecyclerView) views.ViewBindings.findChildViewById(2131362383, view);
         if (sheetContract != null) {
            TextView titleView = (TextView) views.ViewBindings.findChildViewById(2131362796, view);
            if (titleView != null) {
               // The layout's root must be a ConstraintLayout, or this cast throws.
               ConstraintLayout root = (ConstraintLayout) view;
               this.binding = new SelectSheetBinding(root, dialogBinding, sheetContract, titleView);
               switch (0) {
                  default:
                     Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                     return root;
               }
            }

            // Reached when the drag line and the list exist but the title does not;
            // getResourceName turns the id into a readable name for the message.
            String missingId = view.getResources().getResourceName(2131362796);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

         String missingId1 = view.getResources().getResourceName(2131362383);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
      }

      String missingId2 = view.getResources().getResourceName(2131362095);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cleared so the sheet holds no views once they are torn down; onViewCreated reads the field
      // null-safely.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      SelectSheetBinding viewBinding = this.binding;
      RecyclerView recyclerView = null;
      if (viewBinding != null) {
         recyclerView = (RecyclerView) viewBinding.variables;
      }
      // With no binding, no adapter is attached and the list stays empty.
      if (recyclerView != null) {
         recyclerView.setAdapter(new FilterAdapter(this.items, new FilterAdapter.OnFilterClickListener() {
            @Override
            public final void onFilterClick(int position) {
               // Read on each click, so assigning listener after the view is created still takes
               // effect. If it is still null, the click throws with the given property name.
               FilterBottomSheet.OnFilterClickListener listener = FilterBottomSheet.this.listener;
               if (listener != null) {
                  listener.onFilterClick(position);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("onTransactionFilterClickListener");
                  throw null;
               }
            }
         }));
      }
   }

   public interface OnFilterClickListener {
      void onFilterClick(int position);
   }
}
