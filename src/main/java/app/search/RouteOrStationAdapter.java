/*
 * Binds a list of search results, each either a station or a route, to rows that show a type icon
 * and text. onCreateViewHolder inflates a row and caches its views in a binding held by the view
 * holder. onBindViewHolder fills that binding from the model at the given position, choosing
 * texts, tint and icon by whether the model is a station. A row tap goes to ButtonClickListener
 * together with this adapter and the model. The list is held as given, not copied.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.ui.clicks.ButtonClickListener;
import app.ui.binding.RouteOrStationItemBinding;
import kotlin.jvm.internal.Intrinsics;
import types.RouteType;
import types.StationType;
import views.ViewBindings;
import views.ViewUtils;

public final class RouteOrStationAdapter extends RecyclerView.Adapter {

    public final RouteOrStationClickListener itemClickListener;
    /**
     * Row count and positions come straight from this list.
     */
    public final ArrayList<RouteOrStationModel> items;

    public RouteOrStationAdapter(ArrayList<RouteOrStationModel> items, RouteOrStationClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast relies on onCreateViewHolder being the only source of holders.
        RouteOrStationViewHolder routeOrStationViewHolder = (RouteOrStationViewHolder) holder;
        RouteOrStationItemBinding routeOrStationBinding = routeOrStationViewHolder.binding;

        Object routeOrStationObject = items.get(position);
        Intrinsics.checkNotNullExpressionValue(routeOrStationObject, "list[position]");

        RouteOrStationModel routeOrStationModel = (RouteOrStationModel) routeOrStationObject;

        // Both branches set the title's visibility and the icon tint, because a recycled holder
        // may still carry the other kind's state.
        if (routeOrStationModel.isStation()) {

            routeOrStationBinding.historySubtitle.setText(routeOrStationModel.getDescription());
            MaterialTextView historyTitle = routeOrStationBinding.historyTitle;
            Intrinsics.checkNotNullExpressionValue(historyTitle, "historyTitle");
            ViewUtils.hide(historyTitle);

            AppCompatImageView appCompatImageView = (AppCompatImageView) routeOrStationBinding.typeIcon;
            // Station icons are shown untinted, while route icons get a color state list in the
            // other branch.
            appCompatImageView.setImageTintList(null);

            // A missing station type model leaves stationType null, which keeps the default icon.
            StationType stationType = null;
            StationTypeModel stationTypeModel = routeOrStationModel.getStationType();

            if (stationTypeModel != null) {
                stationType = stationTypeModel.getDescription();
            }

            // Bus stations and unknown types share the default icon
            int resourceId = 2131231037;

            // This null check is required, because switching on a null enum throws a
            // NullPointerException.
            if (stationType != null) {
                switch (stationType) {

                    case TRAM_STATION:
                        resourceId = 2131231182;
                        break;

                    case SUBWAY_STATION:
                        resourceId = 2131231173;
                        break;

                }
            }

            appCompatImageView = (AppCompatImageView) routeOrStationBinding.typeIcon;
            appCompatImageView.setImageResource(resourceId);

        } else {

            routeOrStationBinding.historyTitle.setText(routeOrStationModel.getDescription());
            // String.valueOf renders the route code as text for the subtitle.
            routeOrStationBinding.historySubtitle.setText(String.valueOf(routeOrStationModel.getRouteCode()));
            MaterialTextView historyTitle = routeOrStationBinding.historyTitle;
            Intrinsics.checkNotNullExpressionValue(historyTitle, "historyTitle");
            historyTitle.setVisibility(View.VISIBLE);

            AppCompatImageView appCompatImageView = (AppCompatImageView) routeOrStationBinding.typeIcon;
            // The tint is resolved through the row's own context, so it follows that context's
            // theme and resources.
            appCompatImageView.setImageTintList(ContextCompat.getColorStateList(routeOrStationBinding.getRoot().getContext(), 2131099718));

            RouteType routeType = null;
            RouteTypeModel routeTypeModel = routeOrStationModel.getRouteType();
            if (routeTypeModel != null) {
                routeType = routeTypeModel.getDescription();
            }

            // Buses and unknown types share the default icon
            int resourceId = 2131231034;

            if (routeType != null) {
                switch (routeType) {
                    case SUBWAY:
                        resourceId = 2131231197;
                        break;

                    case TRAM:
                        resourceId = 2131231179;
                        break;

                }
            }
            appCompatImageView = (AppCompatImageView) routeOrStationBinding.typeIcon;
            appCompatImageView.setImageResource(resourceId);

        }

        ConstraintLayout llParent = (ConstraintLayout) routeOrStationBinding.container;
        // A new listener is made on every bind and captures this row's model, so a recycled row
        // reports the model it currently shows.
        llParent.setOnClickListener(new ButtonClickListener(this, 7, routeOrStationModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View view22 = LayoutInflater.from(parent.getContext()).inflate(2131558584, parent, false);

        // i holds the id being looked up, so the error names the first missing view.
        int i = 2131361889;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(2131361889, view22);
        if (ivIcon != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view22;
            i = 2131362202;
            MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(2131362202, view22);
            if (tvName != null) {
                i = 2131362205;
                MaterialTextView tvNumber = (MaterialTextView) ViewBindings.findChildViewById(2131362205, view22);
                if (tvNumber != null) {
                    i = 2131362903;
                    AppCompatImageView ivType = (AppCompatImageView) ViewBindings.findChildViewById(2131362903, view22);
                    if (ivType != null) {
                        // The root layout fills two constructor slots.
                        RouteOrStationItemBinding binding = new RouteOrStationItemBinding(ivIcon, ivType, constraintLayout, constraintLayout, tvName, tvNumber);
                        return new RouteOrStationViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view22.getResources().getResourceName(i)));
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row binding so each bind reuses the views already looked up instead of searching
     * the hierarchy again.
     */
    public static final class RouteOrStationViewHolder extends RecyclerView.ViewHolder {
        public final RouteOrStationItemBinding binding;

        public RouteOrStationViewHolder(RouteOrStationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
