package com.brinelio.burulas.ui.cardtransactions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.ui.binding.CheckboxRowBinding;
import ui.filter.ItemClickListener;

/**
 * The date-range options of the transactions filter; the chosen one is shown checked.
 */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    public final List<String> options;
    /**
     * The row at selectedPosition is the only one shown checked; a value outside the list leaves
     * every row unchecked.
     */
    public int selectedPosition;
    public final OnOptionSelectedListener listener;

    public OptionAdapter(List<String> options, int selectedPosition, OnOptionSelectedListener listener) {
        this.options = options;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView is passed as the parent so the row gets its layout params; the cast
        // means this adapter only serves a RecyclerView.
        return new OptionViewHolder(CheckboxRowBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        ((MaterialTextView) holder.binding.text).setText(options.get(position));
        ((MaterialCheckBox) holder.binding.checkbox).setChecked(position == selectedPosition);
        // The listener keeps the position from bind time, so rows must be rebound after inserts or
        // moves to report the right index.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    public interface OnOptionSelectedListener {
        void onOptionClick(int index);
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final CheckboxRowBinding binding;

        public OptionViewHolder(CheckboxRowBinding binding) {
            super((android.view.View) binding.root);
            this.binding = binding;
        }
    }
}
