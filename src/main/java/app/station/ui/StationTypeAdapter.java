/*
 * Shows one checkbox row per station type model, with the type's display text and its active flag
 * as the checked state. Each bind attaches a StationCheckListener for that position. User toggles
 * therefore reach the StationTypeListener given to the constructor. The row count is the size of
 * the list passed in.
 */
package app.station.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.ui.binding.CheckboxRowBinding;

import views.ViewUtils;

public final class StationTypeAdapter extends RecyclerView.Adapter {
    public final StationTypeListener listener;
    public final ArrayList<StationTypeModel> stationTypes;

    public static final class StationTypeViewHolder extends RecyclerView.ViewHolder {
        public final CheckboxRowBinding binding;

        public StationTypeViewHolder(CheckboxRowBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    public StationTypeAdapter(ArrayList<StationTypeModel> arrayList, StationTypeListener stationTypeListener) {
        this.stationTypes = arrayList;
        this.listener = stationTypeListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StationTypeViewHolder stationTypeViewHolder = (StationTypeViewHolder) viewHolder;
        ((MaterialTextView) stationTypeViewHolder.binding.text).setText(this.stationTypes.get(position).getUserShowText());
        ((MaterialCheckBox) stationTypeViewHolder.binding.checkbox).clearOnCheckedStateChangedListeners();
        ((MaterialCheckBox) stationTypeViewHolder.binding.checkbox).setChecked(this.stationTypes.get(position).getActive());
        MaterialCheckBox checkBox = (MaterialCheckBox) stationTypeViewHolder.binding.checkbox;
        StationCheckListener checkListener = new StationCheckListener(this, position);
        // Earlier listeners are cleared above, so a recycled row holds only the listener for its
        // current position.
        checkBox.addOnCheckedStateChangedListener(checkListener);
        // Only the last row's divider is hidden, so the list ends without a trailing line under
        // its final entry.
        if (position == this.stationTypes.size() - 1) {
            MaterialDivider materialDivider = (MaterialDivider) stationTypeViewHolder.binding.divider;
            ViewUtils.invisible(materialDivider);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Context context = recyclerView.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // The parent is cast to RecyclerView, so a parent of any other type throws
        // ClassCastException here.
        return new StationTypeViewHolder(CheckboxRowBinding.inflate(from, (RecyclerView) recyclerView));
    }

    @Override
    public final int getItemCount() {
        return this.stationTypes.size();
    }
}
