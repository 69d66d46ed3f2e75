/*
 * Handles a tap on a swipe-menu item in the payment card list by asking for confirmation instead
 * of acting at once. It loads the dialog title, message and button label, then hands two action
 * objects to the activity's alert dialog. The first receives the menu bridge, the activity, the
 * adapter and the tapped position; the second receives only the bridge.
 */
package app.paymentcards.flow;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.brinelio.burulas.ui.paymentcards.CloseSwipeMenuAction;
import com.brinelio.burulas.ui.paymentcards.DeleteCardAction;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DeleteCardClickListener implements OnItemMenuClickListener {

    public final MyPaymentCardsActivity activity;

    public final SwipeRecyclerView recyclerView;

    public final CardListAdapter cardAdapter;

    public DeleteCardClickListener(MyPaymentCardsActivity activity, SwipeRecyclerView recyclerView, CardListAdapter cardListAdapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.cardAdapter = cardListAdapter;
    }

    @Override
    public final void onItemClick(SwipeMenuBridge menuBridge, int position) {
        MyPaymentCardsActivity myPaymentCardsActivity = this.activity;
        SwipeRecyclerView swipeRecyclerView = this.recyclerView;
        CardListAdapter cardListAdapter = this.cardAdapter;
        int flag = MyPaymentCardsActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myPaymentCardsActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeRecyclerView, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardListAdapter, "$cardAdapter");
        String string = myPaymentCardsActivity.getString(R.string.attention);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.attention)");
        // The message is resolved through the list view's context, while the title and button
        // label are resolved through the activity.
        String string2 = swipeRecyclerView.getContext().getString(R.string.are_you_sure_delete_payment_card);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026sure_delete_payment_card)");
        String string3 = myPaymentCardsActivity.getString(R.string.yes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.yes)");
        myPaymentCardsActivity.showAlertDialog(string, string2, string3, R.drawable.delete_btn_icon, new DeleteCardAction(menuBridge, myPaymentCardsActivity, cardListAdapter, position), new CloseSwipeMenuAction(menuBridge));
    }
}
