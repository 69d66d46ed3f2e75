/*
 * One click listener shared by rows of three adapters, picked by kind: 0 for card transactions, 1
 * for the payment card list, anything else for professions. Each branch casts owner to the adapter
 * that kind implies and uses the stored position to find the row. Transaction rows report only
 * their view type. Card rows pass the card at that position to the selection listener. Profession
 * rows go through the adapter's click listener to the owning ProfessionButton and from there into
 * the ProfileActivity.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.profession.Profession;
import com.brinelio.burulas.ui.cards.detail.CardTransactionAdapter;
import com.brinelio.burulas.ui.profile.ProfessionAdapter;
import com.brinelio.burulas.ui.profile.ProfessionButton;
import com.brinelio.burulas.ui.profile.ProfileActivity;
import com.google.android.material.button.MaterialButton;

import views.ViewUtils;
import app.helpers.SwitchListener;
import app.paymentcards.flow.CardListAdapter;
import app.paymentcards.flow.PaymentCard;
import app.paymentcards.flow.PaymentCardSelectionListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        // kind selects the adapter this listener was created for
        switch (kind) {
            case 0: {
                // If kind does not match the owner's real adapter class, this cast throws
                // ClassCastException.
                CardTransactionAdapter adapter = (CardTransactionAdapter) owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Only the view type is reported, with null for the item, unlike
                // CardResultClickListener, which passes the row's Result.
                adapter.listener.onItemClick(adapter.getItemViewType(position), null);
                break;
            }
            case 1: {
                CardListAdapter adapter = (CardListAdapter) owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                PaymentCardSelectionListener listener = adapter.listener;
                // The index is the one captured when the listener was made, not the row's current
                // adapter position.
                Object item = adapter.cardList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "cardList[position]");
                listener.onCardSelected((PaymentCard) item);
                break;
            }
            default: {
                ProfessionAdapter adapter = (ProfessionAdapter) owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ProfessionAdapter.OnItemClickListener clickListener = adapter.clickListener;
                Profession profession = adapter.professions.get(position);
                // The adapter's click listener must be a SwitchListener whose owner is the
                // ProfessionButton; otherwise this cast chain throws.
                ProfessionButton button = (ProfessionButton) ((SwitchListener) clickListener).owner;
                int defaultState = ProfessionButton.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(button, "this$0");
                Intrinsics.checkNotNullParameter(profession, "it");
                ProfessionButton.OnProfessionClickListener professionClickListener = button.professionClickListener;
                // With no profession listener set, the activity's request and save button are left
                // untouched, but the description update and reset below still run.
                if (professionClickListener != null) {
                    professionClickListener.onProfessionClick(profession);
                    // The button's context is cast to ProfileActivity, so this path works only
                    // when the button's context is that activity itself.
                    ProfileActivity profileActivity = (ProfileActivity) button.getContext();
                    int defaultId = ProfileActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                    // The chosen profession's id goes into the activity's pending request before
                    // the save button is shown.
                    profileActivity.professionRequest.setProfessionId(profession.getProfessionId());
                    MaterialButton saveButton = profileActivity.getBinding().saveButton;
                    Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveButton");
                    ViewUtils.show(saveButton);
                }
                TextView description = button.button;
                if (description != null) {
                    description.setText(profession.getDescription());
                }
                // reset runs on every profession click, after the description text has been set.
                button.reset();
                break;
            }
        }
    }

    public AdapterClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }
}
