/*
 * Click listener shared by two screens, with kind choosing the branch. Kind 0 opens the TelteRen
 * screen for a card from CardActionActivity; any other kind switches NearStationsActivity from its
 * map container to its list container and resets the map button.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.google.android.material.button.MaterialButton;

import app.helpers.BaseActivity;
import views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    /**
     * Typed as BaseActivity because both branches need an activity, which each branch casts to
     * CardActionActivity or NearStationsActivity.
     */
    public final BaseActivity second;

    /**
     * For kind 0 a nullable Boolean, otherwise the map toggle button.
     */
    public final Object third;


    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                Card card = (Card) this.first;
                CardActionActivity this$0 = (CardActionActivity) this.second;
                Boolean value = (Boolean) this.third;
                int defaultActionCode = CardActionActivity.DEFAULT_ACTION_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // A null card makes the click do nothing.
                if (card != null) {
                    boolean this_with;

                    // A missing Boolean counts as true: third == null sends is_mine true,
                    // Boolean.FALSE sends false.
                    if (value != null) {
                        this_with = value.booleanValue();
                    } else {
                        this_with = true;
                    }

                    Intent intent = new Intent(this$0, TelteRenActivity.class);
                    intent.putExtra("com.brinelio.burulas.ui.telteren_intent_card", card);
                    intent.putExtra("com.brinelio.burulas.ui.telteren_intent_is_mine", this_with);

                    Unit unit = Unit.INSTANCE;
                    // Starting goes through BaseActivity.startIfResumed rather than startActivity
                    // directly.
                    BaseActivity.startIfResumed(this$0, intent);
                    return;
                }

                return;
            }

            default: {
                MaterialButton this_with = (MaterialButton) this.first;
                NearStationsActivity this$02 = (NearStationsActivity) this.second;
                MaterialButton this_with2 = (MaterialButton) this.third;
                int defaultAction = NearStationsActivity.defaultAction;
                Intrinsics.checkNotNullParameter(this_with, "$buttonList");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_with2, "$buttonMap");

                // Only when the list button is checked: its toggle-on-click is turned off so a
                // further click leaves it checked, the map container is hidden and the list
                // container shown.
                if (this_with.isChecked()) {
                    this_with.setToggleCheckedStateOnClick(false);
                    CoordinatorLayout mapCoordinator = this$02.getBinding().mapCoordinator;
                    Intrinsics.checkNotNullExpressionValue(mapCoordinator, "binding.mapCoordinator");

                    ViewUtils.hide(mapCoordinator);

                    ConstraintLayout listViewContainer = this$02.getBinding().listViewContainer;
                    Intrinsics.checkNotNullExpressionValue(listViewContainer, "binding.listViewContainer");

                    ViewUtils.show(listViewContainer);
                }

                // Runs on every click of this kind: the map button is unchecked and allowed to
                // toggle again, so its next click can check it.
                this_with2.setChecked(false);
                this_with2.setToggleCheckedStateOnClick(true);
            }
        }
    }

    /**
     * Argument order is first, second, third, then kind, unlike ActionClickListener, which takes
     * kind in the middle.
     */
    public ButtonClickListener(Object appCompatButton4, BaseActivity barrier, Object appCompatButton5, int i) {
        this.kind = i;
        this.first = appCompatButton4;
        this.second = barrier;
        this.third = appCompatButton5;
    }
}
