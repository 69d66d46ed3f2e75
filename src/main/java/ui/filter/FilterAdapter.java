/*
 * RecyclerView adapter that shows one row per pair in the list it is given, using only the pair's
 * first string as the row title. Each row's header gets an ItemClickListener of kind 0. On a
 * click, that listener redraws the row through f and then reports the position to the
 * OnFilterClickListener passed to the constructor. The list is kept as passed, so later changes to
 * it appear only after the adapter is notified.
 */
package ui.filter;

import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.binding.ItemBinding;

import kotlin.Pair;

public final class FilterAdapter extends RecyclerView.Adapter {

   public final List<Pair<String, String>> items;
   public final FilterAdapter.OnFilterClickListener listener;

   /**
    * Only list is null-checked; listener is stored as given and is called on every row click.
    */
   public FilterAdapter(List list, FilterAdapter.OnFilterClickListener listener) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.items = list;
      this.listener = listener;
   }

   /** notifyItemChanged under the name the click grab-bag uses. */
   public final void f(int position) {
      notifyItemChanged(position);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      FilterAdapter.FilterViewHolder viewHolder = (FilterAdapter.FilterViewHolder) holder;
      String subtitle = items.get(position).getFirst();
      ((MaterialTextView) viewHolder.binding.titleView).setText(subtitle);
      ((LinearLayoutCompat) viewHolder.binding.header).setOnClickListener(new ItemClickListener(this, position, 0));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new FilterAdapter.FilterViewHolder(binding);
   }

   public interface OnFilterClickListener {
      void onFilterClick(int position);
   }

   /**
    * Keeps the inflated binding so onBindViewHolder can reach the title view and the header
    * directly.
    */
   public static final class FilterViewHolder extends RecyclerView.ViewHolder {

      public final ItemBinding binding;

      public FilterViewHolder(ItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
