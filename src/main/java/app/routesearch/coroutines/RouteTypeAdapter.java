/*
 * List adapter that shows one checkbox row per route type model, taking the label and checked
 * state from the model. Each bind attaches a CheckBoxListener tied to the row's position, which
 * reports checks and unchecks as type ids to the RouteTypeListener; the adapter does not change
 * the models itself.
 */
package app.routesearch.coroutines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.binding.CheckboxRowBinding;

public final class RouteTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RouteTypeListener listener;
    /**
     * The caller's list object is held directly, so changes the caller makes to it show up on the
     * next bind once the adapter is notified.
     */
    public final ArrayList<RouteTypeModel> routeTypes;

    public static final class RouteTypeViewHolder extends RecyclerView.ViewHolder {
        public final CheckboxRowBinding binding;

        public RouteTypeViewHolder(CheckboxRowBinding checkboxRowBinding) {
            super(checkboxRowBinding.getRoot());
            this.binding = checkboxRowBinding;
        }
    }

    public interface RouteTypeListener {
        void onTypeDeselected(int typeId);

        void onTypeSelected(int typeId);
    }

    public RouteTypeAdapter(ArrayList<RouteTypeModel> arrayList, RouteTypeListener routeTypeListener) {
        Intrinsics.checkNotNullParameter(arrayList, "filterList");
        this.routeTypes = arrayList;
        this.listener = routeTypeListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Listeners are cleared before setChecked so that restoring the stored state does not fire
        // an old listener and report a spurious select or deselect for another row.
        RouteTypeViewHolder routeTypeViewHolder = (RouteTypeViewHolder) viewHolder;
        ((MaterialTextView) routeTypeViewHolder.binding.text).setText(this.routeTypes.get(position).getUserShowText());
        ((MaterialCheckBox) routeTypeViewHolder.binding.checkbox).clearOnCheckedStateChangedListeners();
        ((MaterialCheckBox) routeTypeViewHolder.binding.checkbox).setChecked(this.routeTypes.get(position).getActive());
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) routeTypeViewHolder.binding.checkbox;
        // The listener captures position at bind time, so routeTypes must not be reordered or
        // shortened without notifying the adapter, or a later tap reads a different index.
        CheckBoxListener checkBoxListener = new CheckBoxListener(this, position);
        // Earlier listeners are cleared before binding, so a recycled holder keeps only one listener.
        materialCheckBox.addOnCheckedStateChangedListener(checkBoxListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is cast to RecyclerView, so this adapter can only be used inside one.
        return new RouteTypeViewHolder(CheckboxRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup));
    }

    @Override
    public final int getItemCount() {
        return this.routeTypes.size();
    }
}
