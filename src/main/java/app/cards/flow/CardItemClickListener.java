/*
 * Routes a row click to one of three adapter types, chosen by kind. Kind 0 opens a card detail
 * screen from a CardSummaryAdapter row, kind 1 hands a route to a FavouriteRouteAdapter's
 * listener, and any other value hands a leg to a LegAdapter's listener. The owner must be the
 * adapter type that matches kind, or the cast in onClick throws ClassCastException. The position
 * is fixed when the listener is built, but the list item at that index is read only at click time.
 */
package app.cards.flow;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.route.FavouriteRouteAdapter;
import app.helpers.SwitchListener;
import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.favorites.route.Route;
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment;
import com.brinelio.burulas.ui.planner.LegAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and every value other than 0 and 1 takes the LegAdapter
     * branch.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * This adapter index is captured at bind time, so an index no longer in the list throws
     * IndexOutOfBoundsException on click.
     */
    public final int position;

    public CardItemClickListener(RecyclerView.Adapter owner, int position, int i10) {
        this.kind = i10;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CardSummaryAdapter cardSummaryAdapter = (CardSummaryAdapter) this.owner;
                int i11 = this.position;
                Intrinsics.checkNotNullParameter(cardSummaryAdapter, "this$0");
                CardSummaryAdapter.CardSummaryListener listener = cardSummaryAdapter.listener;
                Card card = cardSummaryAdapter.cards.get(i11);
                // The summary listener must be a SwitchListener whose owner is a CardsFragment,
                // because that fragment supplies the activity that hosts the detail screen.
                Fragment cardsFragment = (CardsFragment) ((SwitchListener) listener).owner;
                // reading the field forces CardsFragment class initialization
                int classInit = CardsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
                Intrinsics.checkNotNullParameter(card, "card");
                Bundle bundle = new Bundle();
                bundle.putSerializable("intent_card_detail_result", card);
                // On this path the is-mine flag is always false.
                bundle.putSerializable("intent_card_action_is_card_mine", Boolean.FALSE);
                Fragment fragment = new CardDetailFragment();
                fragment.setArguments(bundle);
                FragmentActivity activity = cardsFragment.getActivity();
                // A detached fragment has no activity, so in that case the click is dropped
                // without opening anything.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.setCustomAnimations(2130771984, 2130771986, 2130771984, 2130771986);
                        // Using add rather than replace keeps the cards screen in place under the
                        // detail, and the back-stack entry lets Back remove the detail again.
                        transaction.add(2131362321, fragment, null);
                        transaction.addToBackStack("CardDetailFragment");
                        transaction.commit();
                    }
                }
                break;
            }
            case 1: {
                FavouriteRouteAdapter favouriteRouteAdapter = (FavouriteRouteAdapter) this.owner;
                int i12 = this.position;
                Intrinsics.checkNotNullParameter(favouriteRouteAdapter, "this$0");
                FavouriteRouteAdapter.RouteClickListener routeClickListener = favouriteRouteAdapter.routeClickListener;
                Object obj = favouriteRouteAdapter.routes.get(i12);
                Intrinsics.checkNotNullExpressionValue(obj, "routeList[position]");
                routeClickListener.onRouteClick((Route) obj);
                break;
            }
            default: {
                LegAdapter legAdapter = (LegAdapter) this.owner;
                int i13 = this.position;
                Intrinsics.checkNotNullParameter(legAdapter, "this$0");
                LegAdapter.OnLegClickListener onLegClickListener = legAdapter.listener;
                // If no leg listener is set, the click does nothing.
                if (onLegClickListener != null) {
                    onLegClickListener.onLegClick(legAdapter.legs.get(i13));
                }
                break;
            }
        }
    }
}
