/*
 * Supplies arrival rows to a RecyclerView. onCreateViewHolder inflates the row layout, confirms a
 * checkbox is present and wraps five text views in an ArrivalItemBinding held by an
 * ArrivalViewHolder, failing with the missing view's resource name otherwise. getItemCount returns
 * 2 and onBindViewHolder writes the same literal texts into each row whatever its position.
 */
package ui.arrivals;

import views.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ArrivalItemBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ArrivalAdapter extends RecyclerView.Adapter {
    public final List<String> items;

    public ArrivalAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // A constant, so exactly two rows, positions 0 and 1, are created and bound.
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an ArrivalViewHolder.
        ArrivalItemBinding arrivalItemBinding = ((ArrivalViewHolder) viewHolder).binding;
        // Texts are literals, not resources, so they stay the same under any device language.
        arrivalItemBinding.routeCode.setText("B/16-A");
        arrivalItemBinding.duration.setText("10 dk");
        arrivalItemBinding.days.setText("Pts,Sal,Çrş");
        arrivalItemBinding.time.setText("07:45 - 07:50");
        arrivalItemBinding.stationName.setText("Çekirge Devlet Hastanesi");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row; the parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558552, parent, false);
        // id is reassigned before each lookup so the thrown message names the first view found
        // missing.
        int id = 2131362004;
        // The checkbox is only tested for presence and is not passed to the binding.
        if (((MaterialCheckBox) ViewBindings.findChildViewById(2131362004, view)) != null) {
            id = 2131362769;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(2131362769, view);
            if (materialTextView != null) {
                id = 2131362770;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(2131362770, view);
                if (materialTextView2 != null) {
                    id = 2131362771;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(2131362771, view);
                    if (materialTextView3 != null) {
                        id = 2131362773;
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(2131362773, view);
                        if (materialTextView4 != null) {
                            id = 2131362774;
                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(2131362774, view);
                            if (materialTextView5 != null) {
                                // The root must be a LinearLayoutCompat; the text views go in the
                                // order they were looked up.
                                ArrivalItemBinding arrivalItemBinding = new ArrivalItemBinding((LinearLayoutCompat) view, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5);
                                return new ArrivalViewHolder(arrivalItemBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static final class ArrivalViewHolder extends RecyclerView.ViewHolder {
        public final ArrivalItemBinding binding;

        public ArrivalViewHolder(ArrivalItemBinding arrivalItemBinding) {
            // The binding's root becomes the item view that RecyclerView recycles.
            super(arrivalItemBinding.root);
            this.binding = arrivalItemBinding;
        }
    }
}
