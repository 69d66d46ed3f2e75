/*
 * Binds cards into rows of the same dialog binding that CardListAdapter uses, but in a simpler
 * form: balance, formatted number and plain alias, with no kind-based icon or tint. Each row's
 * click goes through CardItemClickListener with kind 0. That listener reads this adapter's
 * listener and cards fields by position to open the card detail screen.
 */
package app.cards.flow;

import app.text.StringUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;

import java.util.List;

import app.helpers.SwitchListener;
import app.ui.binding.DialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.support.CardNumberFormat;
import app.support.MoneyFormat;
import views.ViewUtils;

public final class CardSummaryAdapter extends RecyclerView.Adapter {

    /**
     * CardItemClickListener reads this list at click time using the bound position, so the list
     * must still hold that index when a row is tapped.
     */
    public final List<Card> cards;
    /**
     * CardItemClickListener casts this to SwitchListener, whose owner must be a CardsFragment.
     */
    public final CardSummaryListener listener;

    public static final class CardSummaryViewHolder extends RecyclerView.ViewHolder {

        public final DialogBinding binding;

        public CardSummaryViewHolder(DialogBinding dialogBinding) {
            super(dialogBinding.getRootLayout());
            this.binding = dialogBinding;
        }
    }

    public CardSummaryAdapter(List<Card> cardList, SwitchListener listener) {
        Intrinsics.checkNotNullParameter(cardList, "cardList");
        this.cards = cardList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at the time of the call.
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i8) {
        CardSummaryViewHolder cardSummaryViewHolder = (CardSummaryViewHolder) holder;
        Card card = this.cards.get(i8);
        cardSummaryViewHolder.binding.message.setText(MoneyFormat.format(card.getCurrentAmount()));
        TextView titleView = cardSummaryViewHolder.binding.title;
        String mifareId = card.getMifareId();
        // A null card number leaves the title text null.
        titleView.setText(mifareId != null ? StringUtils.formatCardNumber(mifareId) : null);
        TextView subtitleView = cardSummaryViewHolder.binding.subtitle;
        String cardAlias = card.getCardAlias();
        if (cardAlias == null) {
            // A null alias shows as a blank subtitle rather than the text "null".
            cardAlias = "";
        }
        subtitleView.setText(cardAlias);
        // The pending marker is shown only for a present waiting amount that is above zero.
        if ((card.getWaitingAmount() == null) || card.getWaitingAmount() <= 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) cardSummaryViewHolder.binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.waitingBalanceIcon");
            ViewUtils.hide(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) cardSummaryViewHolder.binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.waitingBalanceIcon");
            // Setting 0 (View.VISIBLE) directly makes a recycled row whose marker was hidden show
            // it again.
            appCompatImageView2.setVisibility(0);
        }
        ((ConstraintLayout) cardSummaryViewHolder.binding.inputLayout).setOnClickListener(new CardItemClickListener(this, i8, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i8) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Casting the parent means this adapter must be used by a RecyclerView.
        return new CardSummaryViewHolder(DialogBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup));
    }

    public interface CardSummaryListener {
    }
}
