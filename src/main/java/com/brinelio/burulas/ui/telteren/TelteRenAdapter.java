package com.brinelio.burulas.ui.telteren;

import views.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.List;

import app.telteren.flows.SelectionClickListener;
import app.ui.binding.SelectableBalanceItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter to display the selectable card balances and
 * handle selections.
 *
 * @param balances Source list of wallet balances in kurus
 */
public final class TelteRenAdapter extends RecyclerView.Adapter {
    /**
     * Each entry is a balance in kurus, and a null entry is allowed and binds as blank text.
     */
    public final List<Integer> balances;

    public final OnTelteRenListener listener;

    /**
     * Selected item position, default is zero
     */
    public int selectedPosition;

    /**
     * The button of the selected item
     */
    public MaterialRadioButton selectedButton;

    /**
     * Selection starts at the first item, so the first bound row at position zero is checked and
     * its button is remembered.
     */
    public TelteRenAdapter(List<Integer> balances, OnTelteRenListener listener) {
        this.balances = balances;
        this.selectedPosition = 0;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BalanceViewHolder balanceHolder = (BalanceViewHolder) holder;
        // The binding's balanceContainer is the radio button itself, so it holds both the text and
        // the checked state.
        final MaterialRadioButton button = (MaterialRadioButton) balanceHolder.binding.balanceContainer;

        // Show the balance, given in kurus, as whole lira; a missing balance shows nothing
        Integer balance = balances.get(position);
        // Integer division drops the kurus, so 1250 shows as ₺12 and 99 shows as ₺0.
        button.setText(balance == null ? "" : "\u20BA" + balance / 100);

        // Only the selected row is checked here; other rows are unchecked, so a recycled row
        // does not keep an older checked state.
        if (position == selectedPosition) {
            // Check the selected item
            button.setChecked(true);
            selectedButton = (MaterialRadioButton) balanceHolder.binding.balanceContainer;
        } else {
            button.setChecked(false);
        }

        // Handle user click with a listener that knows the position and the button
        button.setOnClickListener(new SelectionClickListener(position, this, button));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row layout is inflated against the parent without attaching it, leaving attachment
        // to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558585, parent, false);
        int i = 2131361904;
        MaterialRadioButton balanceContainer = (MaterialRadioButton) views.ViewBindings.findChildViewById(2131361904, itemView);
        // A missing radio button in the row layout fails at creation with the resource name in the
        // message.
        if (balanceContainer != null) {
            ConstraintLayout rootView = (ConstraintLayout) itemView;
            SelectableBalanceItemBinding binding = new SelectableBalanceItemBinding(rootView, balanceContainer);
            return new BalanceViewHolder(binding);
        } else {
            String prefix = "Missing required view with ID: ";
            String message = prefix.concat(itemView.getResources().getResourceName(i));
            throw new NullPointerException(message);
        }
    }

    @Override
    public int getItemCount() {
        return balances.size();
    }


    public static final class BalanceViewHolder extends RecyclerView.ViewHolder {
        public final SelectableBalanceItemBinding binding;

        public BalanceViewHolder(SelectableBalanceItemBinding binding) {
            super((ConstraintLayout) binding.resources);
            this.binding = binding;
        }
    }


    /**
     * Interface definition for a callback to be invoked when a balance is selected.
     */
    public interface OnTelteRenListener {

        /**
         * Called when a balance button is being clicked.
         *
         * @param position Position of the clicked balance
         */
        void onBalanceSelected(int position);
    }
}
