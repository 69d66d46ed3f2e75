/*
 * One click listener class for two list types, chosen by the constructor used. Kind 0 serves a
 * TelteRenAdapter radio list: it moves the single checked radio button to the tapped row and
 * reports that row's balance. Kind 1 serves a MelveRiaTypeAdapter checkbox list: it switches the
 * tapped dealer type between active and inactive, tells the adapter's listener to add or remove
 * its id, and keeps the model and the checkbox in step.
 */
package app.telteren.flows;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;

import com.brinelio.burulas.ui.telteren.TelteRenAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import app.support.Values;

import ui.dealers.MelveRiaTypeAdapter;

    public final class SelectionClickListener implements View.OnClickListener {
        public final int kind;
        public final int position;
        public final Object owner;
        public final Object target;

        @Override
        public final void onClick(View view) {
            switch (kind) {
                case 0:
                    int i = position;
                    TelteRenAdapter adapter = (TelteRenAdapter) owner;
                    MaterialRadioButton radioButton = (MaterialRadioButton) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(radioButton, "$radioButton");
                    // Tapping the row that is already selected skips the swap but still reports
                    // its balance below.
                    if (i != adapter.selectedPosition) {
                        radioButton.setChecked(true);
                        CompoundButton compoundButton = adapter.selectedButton;
                        // If selectedButton was never set, this throws after the tapped button is
                        // already checked, and selectedPosition keeps its old value.
                        if (compoundButton != null) {
                            compoundButton.setChecked(false);
                            adapter.selectedButton = radioButton;
                            adapter.selectedPosition = i;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedButton");
                            throw null;
                        }
                    }
                    // Reads the balance at the row's position and converts it to int; for example,
                    // tapping row 2 of [50, 100, 200] reports 200.
                    adapter.listener.onBalanceSelected(((Number) adapter.balances.get(i)).intValue());
                    break;

                default:
                    MelveRiaTypeAdapter.DealerTypeViewHolder holder = (MelveRiaTypeAdapter.DealerTypeViewHolder) owner;
                    MelveRiaTypeAdapter dealerAdapter = (MelveRiaTypeAdapter) target;
                    int i2 = position;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(dealerAdapter, "this$0");
                    // The checkbox's current state picks the direction: checked means remove,
                    // unchecked means add. The box is then flipped in code to match.
                    if (((MaterialCheckBox) holder.binding.checkBox).isChecked()) {
                        dealerAdapter.listener.removeDealerType(Values.orDefault(0, dealerAdapter.dealerTypes.get(i2).getDealerTypeId()));
                        dealerAdapter.dealerTypes.get(i2).setActive(false);
                        ((MaterialCheckBox) holder.binding.checkBox).setChecked(false);
                    } else {
                        dealerAdapter.listener.addDealerType(Values.orDefault(0, dealerAdapter.dealerTypes.get(i2).getDealerTypeId()));
                        dealerAdapter.dealerTypes.get(i2).setActive(true);
                        ((MaterialCheckBox) holder.binding.checkBox).setChecked(true);
                    }

                    break;
            }
        }

        public SelectionClickListener(int i, TelteRenAdapter telteRenAdapter, MaterialRadioButton materialRadioButton) {
            this.kind = 0;
            this.position = i;
            this.owner = telteRenAdapter;
            this.target = materialRadioButton;
        }

        /**
         * This constructor sets kind 1; any kind other than 0 takes the default branch in onClick.
         */
        public SelectionClickListener(MelveRiaTypeAdapter.DealerTypeViewHolder dealerTypeViewHolder, MelveRiaTypeAdapter melveRiaTypeAdapter, int i) {
            this.kind = 1;
            this.owner = dealerTypeViewHolder;
            this.target = melveRiaTypeAdapter;
            this.position = i;
        }
    }
