/*
 * Bottom sheet that lists an array of cards in a vertical RecyclerView. Callers go through
 * showCards, which stores the cards and listener before showing the fragment. onCreateView then
 * binds the layout, rejects a null or empty array with IllegalStateException, and hooks a
 * CardAdapter to the list. The card array is written to the instance state and read back when the
 * view is rebuilt while cards is null; the listener is not saved. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.brinelio.burulas.ui.telteren;

import views.ViewBindings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.biometric.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import app.telteren.flows.BottomSheetShowListener;
import app.ui.binding.ListItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CardSelectSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;

    /** DEFAULT_STATE under the name the card row click reads. */
    public static final int DEFAULT_VALUE = DEFAULT_STATE;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public ListItemBinding binding;

    /**
     * Filled by showCards or, after recreation, from the saved "cards" entry.
     */
    public Card[] cards;

    /**
     * Only set by showCards; it is not written to the instance state, so a recreated sheet has it
     * null.
     */
    public SelectCardListener listener;

    /**
     * Stores the data before show(), because the view that reads cards is created only after the
     * fragment is shown. The tag "SelectCardFragment" identifies the fragment in the manager.
     */
    public final void showCards(FragmentManager fragmentManager, Card[] cardList, SelectCardListener listener) {
        this.cards = cardList;
        this.listener = listener;
        super.show(fragmentManager, "SelectCardFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A BottomSheetDialog using the fragment's theme; the show listener, built from this
        // fragment and 0, runs when the dialog appears.
        Dialog dialog = new BottomSheetDialog(this.requireContext(), this.getTheme());
        dialog.setOnShowListener(new BottomSheetShowListener(this, 0));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Restores cards only if nothing was set yet, so an array passed to showCards wins over
        // the saved one.
        if (savedInstanceState != null && this.cards == null) {
            this.cards = (Card[]) savedInstanceState.getSerializable("cards");
        }
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with no parent because the fragment returns this root view itself.
        View view = layoutInflater.inflate(2131558519, (ViewGroup) null, false);
        // missingId tracks the lookup in progress so the error after the nest can name the first
        // absent view.
        int missingId = 2131361991;
        RecyclerView cardList = (RecyclerView) views.ViewBindings.findChildViewById(2131361991, view);
        if (cardList != null) {
            missingId = 2131362030;
            LinearLayoutCompat contentLayout = (LinearLayoutCompat) views.ViewBindings.findChildViewById(2131362030, view);
            if (contentLayout != null) {
                missingId = 2131362363;
                AppCompatImageView imageView = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362363, view);
                if (imageView != null) {
                    missingId = 2131362872;
                    MaterialTextView titleView = (MaterialTextView) views.ViewBindings.findChildViewById(2131362872, view);
                    if (titleView != null) {
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        this.binding = new ListItemBinding(rootView, cardList, contentLayout, imageView, titleView);
                        // The sheet can only be shown with at least one card
                        if (this.cards == null || this.cards.length == 0) {
                            String message = "SelectCardFragment require cardList DUH!".toString();
                            throw new IllegalStateException(message);
                        } else {
                            if (this.cards != null) {
                                m_2 itemListener = new m_2(1, this);
                                // The adapter is built over this sheet's own array, so both refer
                                // to the same Card objects.
                                CardAdapter adapter = new CardAdapter(this.cards, itemListener);
                                ListItemBinding currentBinding = this.binding;
                                Intrinsics.checkNotNull(currentBinding);
                                RecyclerView recyclerView = (RecyclerView) currentBinding.content;
                                // A LinearLayoutManager lists the cards vertically.
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                                recyclerView.setAdapter(adapter);
                            }

                            // The root of the new binding is returned as the fragment's view.
                            ListItemBinding currentBinding = this.binding;
                            Intrinsics.checkNotNull(currentBinding);
                            ConstraintLayout rootLayout = currentBinding.getRootLayout();
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                            return rootLayout;
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null; the resource name of missingId tells which view
        // was absent.
        String prefix = "Missing required view with ID: ";
        String message = prefix.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the array lets onCreateView rebuild the list after recreation; the Card elements
        // are written by Java serialization.
        outState.putSerializable("cards", this.cards);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected while the fragment instance stays
        // alive.
        this.binding = null;
    }

    /**
     * Listener type passed to {@link #showCards}.
     */
    public interface SelectCardListener {
    }
}
