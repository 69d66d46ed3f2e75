/*
 * Displays each dealer type as a row with its name, a checkbox set from its active flag, and a
 * divider that is hidden on the last row. onCreateViewHolder inflates the row layout and checks
 * that each required child view is present, throwing if one is missing. onBindViewHolder fills the
 * row for a position and installs a SelectionClickListener with the holder, this adapter and the
 * position. The list and the listener come from the bottom sheet, which shares the same list.
 */
package ui.dealers;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.brinelio.burulas.R;
import app.telteren.flows.SelectionClickListener;
import app.ui.binding.PayloadHolder;
import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import views.ViewUtils;

import java.util.ArrayList;

public final class MelveRiaTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final ArrayList<MelveRiaTypeModel> dealerTypes;

    /**
     * Declared with the interface type, though the constructor accepts only
     * DealerTypeListenerImpl.
     */
    public final DealerTypeListener listener;

    /**
     * Overwritten by each onCreateViewHolder call, so it holds the binding of the most recently
     * created row; each holder keeps its own binding separately.
     */
    public PayloadHolder binding;

    public MelveRiaTypeAdapter(ArrayList<MelveRiaTypeModel> dealerTypes,
                                    DealerTypeListenerImpl listener) {
        this.dealerTypes = dealerTypes;
        this.listener = listener;
    }

    /**
     * Keeps the row's binding so that binding a position reuses the views already found, with no
     * new lookups.
     */
    public static final class DealerTypeViewHolder extends ViewHolder {
        public final PayloadHolder binding;

        public DealerTypeViewHolder(PayloadHolder binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DealerTypeViewHolder view = (DealerTypeViewHolder) holder;
        PayloadHolder binding = view.binding;
        MaterialTextView melveRiaTypeNameTextView = (MaterialTextView) binding.title;
        // Reads the model by position, so position must be in the range 0 to size minus 1.
        melveRiaTypeNameTextView.setText(dealerTypes.get(position).getDealerTypeUserShowText());

        // Sets the checkbox to the row's active state on every bind, so a recycled holder does not
        // keep the state of an earlier row.
        MaterialCheckBox checkbox = (MaterialCheckBox) binding.checkBox;
        checkbox.setChecked(dealerTypes.get(position).getActive());

        // Only the last position hides its divider, for example position 4 in a list of 5; other
        // positions leave the divider's visibility as it is.
        if (position == dealerTypes.size() - 1) {
            MaterialDivider line = (MaterialDivider) binding.divider;
            ViewUtils.hide(line);
        }

        DealerTypeViewHolder holder1 = (DealerTypeViewHolder) holder;
        // Each bind installs a new listener that captures this position, replacing whatever
        // listener the holder had before.
        holder1.itemView.setOnClickListener(
                new SelectionClickListener(holder1, this,
                        position)
        );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_item_bottomsheet_checkbox, parent, false);

        int id;
        // Uses the same fail-fast chain as the bottom sheet: id records the first child view that
        // is missing.
        MaterialCheckBox checkbox = (MaterialCheckBox) views.ViewBindings.findChildViewById(R.id.checkbox, view);
        if (checkbox == null) {
            id = R.id.checkbox;
        } else {
            MaterialTextView melveRiaTypeNameTextView = (MaterialTextView) views.ViewBindings.findChildViewById(R.id.dealer_centers_type_name_textview, view);
            if (melveRiaTypeNameTextView == null) {
                id = R.id.dealer_centers_type_name_textview;
            } else {
                MaterialDivider dividerDealerCenter = (MaterialDivider) views.ViewBindings.findChildViewById(R.id.divider_dealer_center, view);
                if (dividerDealerCenter == null) {
                    id = R.id.divider_dealer_center;
                } else {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    binding = new PayloadHolder(rootView, checkbox, melveRiaTypeNameTextView, dividerDealerCenter, 1);
                    PayloadHolder binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    return new DealerTypeViewHolder(binding);
                }
            }
        }

        // Reached only when a required view is missing; the message names it by resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so changes to the list show only after
        // RecyclerView is notified of them.
        return this.dealerTypes.size();
    }
}
