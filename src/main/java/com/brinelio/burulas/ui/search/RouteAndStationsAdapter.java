/*
 * Shows search results that mix stations and routes in one RecyclerView list, with every row built
 * from the same item layout. onCreateViewHolder inflates a row binding, and onBindViewHolder fills
 * it by whether the item is a station or a route. WhenMappings turns the item's type enum into a
 * case number that picks the row icon. The adapter reads the caller's list directly, and each
 * row's container gets a SecondaryActionClickListener carrying the bound item.
 */
package com.brinelio.burulas.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.nearstation.response.StationRoute;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ItemRowBinding;
import app.ui.clicks.SecondaryActionClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import types.RouteType;
import types.StationType;

import views.ViewUtils;

public final class RouteAndStationsAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list itself, not a copy, so changes made to it change what getItemCount and
     * onBindViewHolder see.
     */
    public final ArrayList<RouteOrStationModel> items;
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RouteOrStationModel item);
    }

    public static final class RouteOrStationViewHolder
        extends RecyclerView.ViewHolder {

        public final ItemRowBinding binding;

        public RouteOrStationViewHolder(ItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        RouteOrStationViewHolder holder = (RouteOrStationViewHolder) holderBase;

        RouteOrStationModel model = items.get(position);

        // Holds the station or route type enum for whichever branch runs; it stays null when the
        // item has no type model, which sends the switch to its default icon.
        Enum typeDescription = null;
        if (model.isStation()) {
            holder.binding.status.setText(model.getDescription());

            int stationIconResId;

            // A station with a null or empty route list has its label handed to ViewUtils.hide;
            // otherwise the label is made visible and lists each route code followed by a comma
            // and a space, so codes 12 and 7 give "12, 7, ".
            if (model.getStationRoutes() == null || model.getStationRoutes().isEmpty()) {
                MaterialTextView label = holder.binding.label;
                Intrinsics.checkNotNullExpressionValue(label, "binding.bodyText");
                ViewUtils.hide(label);
            } else {
                MaterialTextView label = holder.binding.label;
                Intrinsics.checkNotNullExpressionValue(label, "binding.bodyText");
                label.setVisibility(View.VISIBLE);

                StringBuilder sb = new StringBuilder();
                for (StationRoute route : model.getStationRoutes()) {
                    sb.append(route.getRouteCode()).append(", ");
                }

                holder.binding.label.setText(sb.toString());
            }

            StationTypeModel stationType = model.getStationType();
            if (stationType != null) {
                typeDescription = stationType.getDescription();
            }

            // A null type gives -1 and a type absent from the mapping gives 0, and both land in
            // default; case 1 and default set the same drawable, so a bus station and an untyped
            // station share an icon.
            switch (typeDescription == null ? -1 : WhenMappings.$EnumSwitchMapping$0[typeDescription.ordinal()]) {
                case 1:
                    stationIconResId = 2131231037;
                    holder.binding.imageView.setImageResource(stationIconResId);
                    break;
                case 2:
                    stationIconResId = 2131231182;
                    holder.binding.imageView.setImageResource(stationIconResId);
                    break;
                case 3:
                    stationIconResId = 2131231173;
                    holder.binding.imageView.setImageResource(stationIconResId);
                    break;
                default:
                    stationIconResId = 2131231037;
                    holder.binding.imageView.setImageResource(stationIconResId);
                    break;
            }
        } else {
            // Routes always show the label: the route code goes in the status text and the
            // description in the label, the reverse of a station row, where the description is the
            // status.
            holder.binding.status.setText(String.valueOf(model.getRouteCode()));
            holder.binding.label.setVisibility(View.VISIBLE);
            holder.binding.label.setText(model.getDescription());

            int iconResId;

            RouteTypeModel routeType = model.getRouteType();
            if (routeType != null) {
                typeDescription = routeType.getDescription();
            }

            switch (typeDescription == null ? -1 : WhenMappings.$EnumSwitchMapping$1[typeDescription.ordinal()]) {
                case 1:
                    iconResId = 2131231035;
                    holder.binding.imageView.setImageResource(iconResId);
                    break;
                case 2:
                    iconResId = 2131231172;
                    holder.binding.imageView.setImageResource(iconResId);
                    break;
                case 3:
                    iconResId = 2131231180;
                    holder.binding.imageView.setImageResource(iconResId);
                    break;
                default:
                    iconResId = 2131231035;
                    holder.binding.imageView.setImageResource(iconResId);
                    break;
            }
        }

        // Replaces any listener left from the row's previous item, so a recycled row carries the
        // item now bound.
        holder.binding.container.setOnClickListener(
            new SecondaryActionClickListener(this, 6, model));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent is cast to RecyclerView, so this adapter must only be attached to a
        // RecyclerView.
        ItemRowBinding inflate = ItemRowBinding.inflate(inflater, (RecyclerView) parent);

        return new RouteOrStationViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Throws if list is null; the click handler is stored without a null check.
     */
    public RouteAndStationsAdapter(ArrayList<RouteOrStationModel> list, RouteOrStationClickHandler routeClickHandler) {
        Intrinsics.checkNotNullParameter(list, "list");
        items = list;
        listener = routeClickHandler;
    }

    /**
     * Maps enum ordinals to switch case numbers: station types BUS_STATION, TRAM_STATION and
     * SUBWAY_STATION give 1, 2 and 3, and route types BUS, SUBWAY and TRAM give 1, 2 and 3; every
     * other constant keeps 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] stationMapping = new int[StationType.values().length];
            // Each assignment sits in its own try, so a constant missing from the enum at run time
            // (NoSuchFieldError) only leaves its slot at 0 rather than failing class
            // initialisation.
            try {
                stationMapping[StationType.BUS_STATION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                stationMapping[StationType.TRAM_STATION.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                stationMapping[StationType.SUBWAY_STATION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = stationMapping;
            int[] routeMapping = new int[RouteType.values().length];
            try {
                routeMapping[RouteType.BUS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                routeMapping[RouteType.SUBWAY.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                routeMapping[RouteType.TRAM.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = routeMapping;
        }
    }
}
