/*
 * Shows one text row per card in a fixed array. Each row's label gets the card alias and a
 * CardItemClickListener built from this adapter and the row position. Rows are created from a
 * single-label layout wrapped in a TextRowBinding and kept in a CardViewHolder. The item count is
 * the array length, so the array must not be null.
 */
package com.brinelio.burulas.ui.telteren;

import views.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.google.android.material.textview.MaterialTextView;

import app.telteren.flows.CardItemClickListener;
import app.ui.binding.TextRowBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter to display the available cards and paint
 * selectable items.
 *
 * @param cards Source list of user cards
 * @param listener Callback to invoke item selection
 */
public final class CardAdapter extends RecyclerView.Adapter {
    /**
     * Read by position in onBindViewHolder; positions run from 0 to cards.length - 1.
     */
    public final Card[] cards;

    public final CardSelectListener listener;

    public CardAdapter(Card[] cards, m_2 listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CardViewHolder.
        CardViewHolder cardHolder = (CardViewHolder) holder;
        final MaterialTextView label = cardHolder.binding.label;

        // Display the name of the card
        label.setText(cards[position].getCardAlias());

        // Handle user click and pass selection with callback
        label.setOnClickListener(new CardItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558556, parent, false);
        // i keeps the label's ID so the error below can name it if the lookup fails.
        int i = 2131361987;
        MaterialTextView label = (MaterialTextView) views.ViewBindings.findChildViewById(2131361987, itemView);
        if (label != null) {
            ConstraintLayout rootView = (ConstraintLayout) itemView;
            TextRowBinding binding = new TextRowBinding(rootView, label, 0);
            return new CardViewHolder(binding);
        } else {
            String prefix = "Missing required view with ID: ";
            String message = prefix.concat(itemView.getResources().getResourceName(i));
            throw new NullPointerException(message);
        }
    }

    @Override
    public int getItemCount() {
        // One row per array element; an empty array shows no rows.
        return cards.length;
    }


    /**
     * Holds the row binding so onBindViewHolder reaches the label without looking it up again.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextRowBinding binding;

        public CardViewHolder(TextRowBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    /**
     * Listener type of the card items.
     */
    public interface CardSelectListener {
    }

}
