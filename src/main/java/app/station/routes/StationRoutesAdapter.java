/*
 * Shows station routes as RecyclerView rows. onCreateViewHolder inflates the row layout, looks up
 * every required child view and wraps them in a StationRouteItemBinding inside a RouteViewHolder.
 * onBindViewHolder reads the route at the row's position, fills code, description and a type-based
 * icon, and attaches a SecondaryActionClickListener built from this adapter, the number 7 and the
 * route. The list is held by reference and its size is the item count.
 */
package app.station.routes;

import views.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StationRouteItemBinding;
import app.ui.clicks.SecondaryActionClickListener;

import pelriren.masterpass.R;

import com.brinelio.burulas.data.network.model.station.route.StationRouteModel;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import android.view.LayoutInflater;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class StationRoutesAdapter extends RecyclerView.Adapter {
    public final List<StationRouteModel> routes;
    public final RouteClickListener listener;

    public static final class RouteViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the looked-up child views so binding a row needs no further view searches.
         */
        public final StationRouteItemBinding binding;

        public RouteViewHolder(StationRouteItemBinding binding) {
            super(binding.root());
            this.binding = binding;
        }
    }

    /**
     * Only the list is null-checked; the listener is stored as given, typed as the wider
     * RouteClickListener.
     */
    public StationRoutesAdapter(List<StationRouteModel> routesList, RouteClickNavigator listener) {
        super();
        Intrinsics.checkNotNullParameter(routesList, "routesList");
        this.routes = routesList;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RouteViewHolder holder = (RouteViewHolder) viewHolder;
        // RecyclerView passes positions from 0 to getItemCount() - 1, so get() stays in range as
        // long as list changes are reported to the adapter.
        StationRouteModel route = this.routes.get(position);
        holder.binding.routeCode.setText(route.getRouteCode());
        holder.binding.description.setText(route.getDescription());

        int routeType = route.getRouteType();
        // Types 1, 2 and 3 each pick a drawable; any other type, such as 0 or 4, falls back to the
        // type 1 drawable.
        if (routeType == 1) {
            holder.binding.routeIcon.setImageResource(2131231034);
        } else if (routeType == 2) {
            holder.binding.routeIcon.setImageResource(2131231171);
        } else if (routeType == 3) {
            holder.binding.routeIcon.setImageResource(2131231179);
        } else {
            holder.binding.routeIcon.setImageResource(2131231034);
        }

        // A fresh listener is set on every bind and replaces the previous one, so a recycled row
        // reports the route it now shows.
        holder.binding.routeClickArea.setOnClickListener(new SecondaryActionClickListener(this, 7, route));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullExpressionValue(parent.getContext(), "parent.context");

        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies layout parameters for the root.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558588, parent, false);
        // id is updated before each lookup, so when the chain stops at a null view it holds that
        // view's id.
        int id = 2131362014;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(id, view);

        if (icon != null) {
            // The cast assumes the layout root is a ConstraintLayout; it fills two binding slots,
            // the first and the third.
            ConstraintLayout root = (ConstraintLayout) view;
            id = 2131362090;
            MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(id, view);

            if (divider != null) {
                id = 2131362195;
                Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(id, view);

                if (startGuideline != null) {
                    id = 2131362196;
                    Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(id, view);

                    if (endGuideline != null) {
                        id = R.id.icon;
                        AppCompatImageView routeIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, view);

                        if (routeIcon != null) {
                            id = 2131362619;
                            ConstraintLayout routeClickArea = (ConstraintLayout) ViewBindings.findChildViewById(id, view);

                            if (routeClickArea != null) {
                                id = 2131362620;
                                MaterialTextView routeCode = (MaterialTextView) ViewBindings.findChildViewById(id, view);

                                if (routeCode != null) {
                                    id = 2131362622;
                                    MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(id, view);

                                    if (description != null) {
                                        StationRouteItemBinding binding = new StationRouteItemBinding(root, icon, root, startGuideline, endGuideline, routeIcon, routeClickArea, routeCode, description);
                                        return new RouteViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name makes the message point at
        // the absent view.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getItemCount() {
        return this.routes.size();
    }
}
