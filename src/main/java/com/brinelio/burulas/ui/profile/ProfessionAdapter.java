/*
 * Shows a list of professions in a RecyclerView, one row per entry, each row holding a single
 * title text inside a clickable container. Rows are inflated into a small view holder that keeps
 * the row's binding. Binding a row sets its text from the profession's description and attaches a
 * click handler built from this adapter and the row's position.
 */
package com.brinelio.burulas.ui.profile;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.SwitchListener;
import app.ui.binding.TitleBinding;
import app.ui.listeners2.AdapterClickListener;

import com.brinelio.burulas.data.network.model.profession.Profession;
import com.google.android.material.textview.MaterialTextView;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import views.ViewBindings;

public final class ProfessionAdapter extends RecyclerView.Adapter {
   public final List<Profession> professions;
   public final ProfessionAdapter.OnItemClickListener clickListener;
   
   public ProfessionAdapter(List professionList, SwitchListener clickListener) {
      super();
      // The list is kept by reference and not copied, and getItemCount and onBindViewHolder read
      // it live, so changes to it show only once the adapter is told to refresh.
      Intrinsics.checkNotNullParameter(professionList, "professionList");
      this.professions = professionList;
      this.clickListener = clickListener;
   }
   
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(
        2131558576,
        parent,
        false
      );
      // The inflated root is cast to ConstraintLayout and serves as both the binding's root and
      // its container.
      ConstraintLayout layout = (ConstraintLayout)view;
      MaterialTextView titleView = (MaterialTextView)ViewBindings.findChildViewById(2131362577, view);
      if (titleView != null) {
         TitleBinding binding = new TitleBinding(layout, layout, titleView);
         return new ProfessionAdapter.ProfessionViewHolder(binding);
      } else {
         String resourceName = view.getResources().getResourceName(
            2131362577);
         // A row layout without the title view fails when the row is created, with the view's
         // resource name, rather than later at bind time.
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
   
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TitleBinding binding = ((ProfessionAdapter.ProfessionViewHolder)holder).binding;
      // The position is captured when the row is bound, so the listener keeps the index from that
      // moment.
      binding.container.setOnClickListener(new AdapterClickListener(this, position, 2));
      binding.title.setText(this.professions.get(position).getDescription());
   }
   
   @Override
   public final int getItemCount() {
      return this.professions.size();
   }
   
   public interface OnItemClickListener {
   }
   
   public static final class ProfessionViewHolder extends RecyclerView.ViewHolder {
      public final TitleBinding binding;
      
      public ProfessionViewHolder(TitleBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
   
   
}
