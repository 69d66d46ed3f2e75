/*
 * App bar state listener for the card detail fragment. When the state is 2 it tints the toolbar,
 * and in any other state it clears the tint. The tint resource depends on the card's kind: kind 10
 * selects one color state list, and any other or a missing kind selects the other.
 */
package app.ui.listeners2;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment;

import androidx.core.content.ContextCompat;
import app.support.AppBarStateListener;
import app.ui.binding.CardDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CardTabListener extends AppBarStateListener {
    public final CardDetailFragment fragment;

    @Override
    public final void onStateChanged(int state) {
        if (state == 2) {
            Card card = this.fragment.card;
            // The fragment's card must be assigned before state 2 arrives, or the
            // uninitialized-property exception is thrown.
            if (card == null) {
                Intrinsics.throwUninitializedPropertyAccessException("card");
                throw null;
            }
            Integer cardKind = card.getCardKind();
            if (cardKind == null || cardKind.intValue() != 10) {
                CardDetailBinding binding = this.fragment.binding;
                // binding must be non-null, so this listener may fire only while the fragment's
                // view binding exists; otherwise checkNotNull throws.
                Intrinsics.checkNotNull(binding);
                binding.toolbar.setBackgroundTintList(ContextCompat.getColorStateList(this.fragment.requireContext(), 2131099696));
            } else {
                CardDetailBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.toolbar.setBackgroundTintList(ContextCompat.getColorStateList(this.fragment.requireContext(), 2131099697));
            }
        } else {
            CardDetailBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            // Passing null removes any tint applied earlier in state 2.
            binding.toolbar.setBackgroundTintList(null);
        }
    }

    public CardTabListener(CardDetailFragment cardDetailFragment) {
        super();
        this.fragment = cardDetailFragment;
    }
}
