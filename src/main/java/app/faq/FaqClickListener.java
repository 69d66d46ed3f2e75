/*
 * Handles row clicks for three kinds of list adapter, with the branch picked by the type code
 * fixed at construction. Type 0 opens the question screen for a FAQ entry. Type 1 maps a menu
 * label to the activity to open. Any other value records the row as the selected filter and
 * reports it. The adapter and row position are captured when the listener is built, so each click
 * acts on that stored position, and the adapter must be the class its type expects or the cast
 * fails with ClassCastException.
 */
package app.faq;

import android.content.Intent;
import android.view.View;

import androidx.biometric.k;
import androidx.biometric.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ActivityHelpers;

import app.home.AlarmsFragment;
import app.home.TextIconAdapter;

import app.planner.ui.FilterAdapter;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.faq.FrequentlyAskedQuestion;
import com.brinelio.burulas.ui.cardquery.CardQueryActivity;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.brinelio.burulas.ui.faq.FaqActivity;
import com.brinelio.burulas.ui.faq.FaqQuestionActivity;
import com.brinelio.burulas.ui.faq.FaqQuestionAdapter;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FaqClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 for FAQ questions, 1 for the menu list, and every other value for the
     * filter list.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The arguments come in a different order from the fields: the position is the second argument
     * and the type is the third.
     */
    public FaqClickListener(RecyclerView.Adapter recyclerAdapter, int i, int i2) {
        this.type = i2;
        this.adapter = recyclerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Fails with ClassCastException if a type-0 listener was built with another
                // adapter class.
                FaqQuestionAdapter faqQuestionAdapter = (FaqQuestionAdapter) this.adapter;
                int i = this.position;
                Intrinsics.checkNotNullParameter(faqQuestionAdapter, "this$0");
                FaqQuestionAdapter.QuestionClickListener faqClickListener = faqQuestionAdapter.listener;
                // The question is read when the click happens, from the adapter's list at the
                // stored position.
                Object obj = faqQuestionAdapter.questions.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "questionList[position]");
                FrequentlyAskedQuestion faqQuestion = (FrequentlyAskedQuestion) obj;
                // The hosting FaqActivity is reached through the b field of the adapter's
                // listener, not through the clicked view's context.
                FaqActivity faqActivity = (FaqActivity) ((k) faqClickListener).b;
                int i2 = faqActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(faqActivity, "this$0");
                Intent intent = new Intent(faqActivity, FaqQuestionActivity.class);
                // The whole question object travels as an extra under "intent_question", so the
                // receiving screen must read that same key.
                intent.putExtra("intent_question", faqQuestion);
                ActivityHelpers.startActivityIfResumed(faqActivity, intent);
                return;
            case 1:
                TextIconAdapter textIconAdapter = (TextIconAdapter) this.adapter;
                int i3 = this.position;
                Intrinsics.checkNotNullParameter(textIconAdapter, "this$0");
                l_2 l_2Var = textIconAdapter.listener;
                // The tapped row's label text is the only input to the choice of screen below.
                String str = textIconAdapter.items.get(i3);
                String str2 = str;
                AlarmsFragment alarmsFragment = (AlarmsFragment) l_2Var.a;
                int i4 = alarmsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(alarmsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str2, "menuName");
                Intent intent2 = null;

                // Labels are compared with the fragment's current string resources, so they must
                // come from the same resources. For example, a label equal to
                // getString(R.string.menu_route_search) opens RouteSearchActivity.
                if (Intrinsics.areEqual(str2, alarmsFragment.getString(R.string.menu_trip_planner))) {
                    intent2 = new Intent(alarmsFragment.getContext(), TripPlannerActivity.class);
                } else if (Intrinsics.areEqual(str2, alarmsFragment.getString(R.string.menu_route_search))) {

                    intent2 = new Intent(alarmsFragment.getContext(), RouteSearchActivity.class);
                } else if (Intrinsics.areEqual(str2, alarmsFragment.getString(R.string.menu_balance_inquiry_screen_title))) {
                    intent2 = new Intent(alarmsFragment.getContext(), CardQueryActivity.class);
                } else if (Intrinsics.areEqual(str2, alarmsFragment.getString(R.string.menu_dealer_finder_screen_title))) intent2 = new Intent(alarmsFragment.getContext(), MelveRiaActivity.class);
                // A label that matches none of the four strings leaves intent2 null, and the click
                // does nothing.
                if (intent2 != null) alarmsFragment.startActivity(intent2);
                return;
            default:
                FilterAdapter filterAdapter = (FilterAdapter) this.adapter;
                int i5 = this.position;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                // The new index is stored first, then e() is called, and the listener receives the
                // same index.
                filterAdapter.selectedIndex = i5;
                filterAdapter.e();
                filterAdapter.listener.onItemSelected(i5);
                return;
        }
    }
}
