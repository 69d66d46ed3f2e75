/*
 * Binds a list of cards into rows of a shared dialog binding, showing the balance, the formatted
 * card number and an alias line whose form depends on the card kind. Each bind also sets the
 * visibility of a waiting-balance marker and attaches a click listener that carries the row
 * position. The row's icon and background tint depend on whether the card kind is exactly 10, and
 * a null kind is treated like any other value.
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
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import app.ui.binding.DialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.support.CardNumberFormat;
import app.support.MoneyFormat;
import views.ViewUtils;

public final class CardListAdapter extends RecyclerView.Adapter {

    public final List<Card> cards;
    public final CardActionListener listener;

    public static final class CardViewHolder extends RecyclerView.ViewHolder {

        public final DialogBinding binding;

        public CardViewHolder(DialogBinding dialogBinding) {
            super(dialogBinding.getRootLayout());
            this.binding = dialogBinding;
        }
    }

    /**
     * The list is stored as given, not copied, so later changes to it show up in getItemCount and
     * in the next bind.
     */
    public CardListAdapter(List<Card> cardList, androidx.biometric.k listener) {
        Intrinsics.checkNotNullParameter(cardList, "cardList");
        this.cards = cardList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i8) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        // Position i8 indexes the cards list directly, so it must be below getItemCount.
        Card card = this.cards.get(i8);
        String cardTypeDescription = card.getCardTypeDescription();
        // A null type description becomes empty, so the label falls back to the prefix resource
        // alone.
        if (cardTypeDescription == null) {
            cardTypeDescription = "";
        }
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = cardTypeDescription.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The prefix text comes from a string resource resolved through the row's context.
        String string = cardViewHolder.itemView.getContext().getString(2131951716);
        Intrinsics.checkNotNullExpressionValue(string, "holder.itemView.context.\u2026fix\n                    )");
        String combined = string.concat(lowerCase);
        // Only the first character of prefix plus type is upper-cased, so a combined "xyz card"
        // becomes "Xyz card". The isEmpty check avoids calling charAt(0) on an empty string.
        String label = combined.isEmpty() ? combined : Character.toUpperCase(combined.charAt(0)) + combined.substring(1);
        cardViewHolder.binding.message.setText(MoneyFormat.format(card.getCurrentAmount()));
        TextView textView = cardViewHolder.binding.title;
        String mifareId = card.getMifareId();
        // A missing card number leaves the title with null text instead of a formatted number.
        textView.setText(mifareId != null ? StringUtils.formatCardNumber(mifareId) : null);
        Integer cardKind = card.getCardKind();
        if (cardKind == null || cardKind.intValue() != 10) {
            TextView subtitleView = cardViewHolder.binding.subtitle;
            // This branch shows only the alias, which is blank when null, together with the first
            // icon and tint.
            String cardAlias = card.getCardAlias();
            if (cardAlias == null) {
                cardAlias = "";
            }
            subtitleView.setText(cardAlias);
            ((AppCompatImageView) cardViewHolder.binding.inputField).setImageResource(2131230979);
            ConstraintLayout constraintLayout = (ConstraintLayout) cardViewHolder.binding.inputLayout;
            constraintLayout.setBackgroundTintList(ContextCompat.getColorStateList(constraintLayout.getContext(), 2131100378));
        } else {
            // card kind 10 shows the card type prefix before the alias
            cardViewHolder.binding.subtitle.setText(label + ' ' + card.getCardAlias());
            ((AppCompatImageView) cardViewHolder.binding.inputField).setImageResource(2131230980);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) cardViewHolder.binding.inputLayout;
            constraintLayout2.setBackgroundTintList(ContextCompat.getColorStateList(constraintLayout2.getContext(), 2131100379));
        }
        // The marker shows only when a waiting amount is present and above zero.
        // A null or non-positive amount hides it.
        if ((card.getWaitingAmount() == null) || card.getWaitingAmount() <= 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) cardViewHolder.binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.waitingBalanceIcon");
            ViewUtils.hide(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) cardViewHolder.binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.waitingBalanceIcon");
            // The value 0 is View.VISIBLE, so a recycled row whose marker was hidden shows it
            // again.
            appCompatImageView2.setVisibility(0);
        }
        ((ConstraintLayout) cardViewHolder.binding.inputLayout).setOnClickListener(new CardItemClickListener2(this, i8));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i8) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is cast to RecyclerView, so this adapter must only be attached to a
        // RecyclerView.
        return new CardViewHolder(DialogBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup));
    }

    public interface CardActionListener {
    }
}
