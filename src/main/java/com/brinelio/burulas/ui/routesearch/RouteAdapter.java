/*
 * Shows route models in a RecyclerView, one row per entry of the list passed in.
 * onCreateViewHolder inflates the row layout, checks that its footer, image and title views exist
 * and wraps them in a ListItemBinding held by RouteViewHolder. onBindViewHolder then fills that
 * holder from the route at the position: its code, its description, a click listener and an icon
 * chosen by route type through WhenMappings.
 */
package com.brinelio.burulas.ui.routesearch;
import common.Extensions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pelriren.masterpass.R;

import app.ui.clicks.SecondaryActionClickListener;

import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ListItemBinding;
import types.RouteType;
import views.ViewBindings;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RouteAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list itself, not a copy, so the item count follows that list.
     */
    public final ArrayList<RouteModel> routes;

    public final RouteClickListener listener;

    public RouteAdapter(ArrayList list, RouteClickListener routeClickHandler) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.routes = list;
        this.listener = routeClickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.routes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RouteViewHolder holder = (RouteViewHolder) viewHolder;
        // The position comes from the RecyclerView; get throws if it is outside 0 to size-1.
        Object obj = this.routes.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        RouteModel route = (RouteModel) obj;

        MaterialTextView routeCodeText = (MaterialTextView) holder.binding.footer;
        String routeCode = route.getRouteCode();
        routeCodeText.setText(routeCode);

        ConstraintLayout content = (ConstraintLayout) holder.binding.content;
        // A fresh listener is set on every bind and carries the route now shown, so a recycled row
        // never keeps the previous route as its click target.
        SecondaryActionClickListener clickListener = new SecondaryActionClickListener(this, 5, route);
        content.setOnClickListener(clickListener);

        String description = route.getDescription();
        holder.binding.title.setText(description);

        // A route without a type model leaves type null, which becomes -1 below and gets the
        // default icon.
        RouteTypeModel pair = route.getRouteTypeModel();
        RouteType type = null;
        if (pair != null) {
            type = pair.getDescription();
        }

        int typeIndex;
        if (type == null) {
            typeIndex = -1;
        } else {
            // Turns the ordinal into a fixed case number, so the switch doesn't depend on enum
            // order; for example, TRAM gives 3 and the tram icon.
            typeIndex = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
        }

        switch (typeIndex) {
            case 1:
                // bus
                holder.binding.icon.setImageResource(2131231035);
                break;
            case 2:
                // subway
                holder.binding.icon.setImageResource(2131231172);
                break;
            case 3:
                // tram
                holder.binding.icon.setImageResource(2131231180);
                break;
            // Also taken for any RouteType without a mapping entry, because its slot holds 0.
            default:
                holder.binding.icon.setImageResource(2131231167);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558579, parent, false);
        int i2 = 2131361913;
        // The first required child that is missing stops creation with a NullPointerException
        // naming its resource.
        MaterialTextView footerText = (MaterialTextView) Extensions.findChildViewById(i2, itemView);
        if (footerText == null) {
            String message = "Missing required view with ID: ";
            String resourceName = itemView.getResources().getResourceName(i2);
            message = message + resourceName;
            throw new NullPointerException(message);
        }

        // The inflated root is itself the ConstraintLayout, and it goes into the binding twice.
        ConstraintLayout rootLayout = (ConstraintLayout) itemView;
        int i3 = R.id.image;
        AppCompatImageView imageView = (AppCompatImageView) Extensions.findChildViewById(i3, itemView);
        if (imageView == null) {
            String message = "Missing required view with ID: ";
            String resourceName = itemView.getResources().getResourceName(i3);
            message = message + resourceName;
            throw new NullPointerException(message);
        }

        int i4 = 2131362872;
        MaterialTextView titleText = (MaterialTextView) Extensions.findChildViewById(i4, itemView);

        if (titleText == null) {
            String message = "Missing required view with ID: ";
            String resourceName = itemView.getResources().getResourceName(i4);
            message = message + resourceName;
            throw new NullPointerException(message);
        }

        ListItemBinding itemBinding = new ListItemBinding(imageView, rootLayout, rootLayout,
            footerText, titleText);

        return new RouteViewHolder(itemBinding);
    }

    public interface RouteClickListener {
    }

    public static final class RouteViewHolder extends RecyclerView.ViewHolder {

        public final ListItemBinding binding;

        public RouteViewHolder(ListItemBinding itemBinding) {
            super(itemBinding.getRootLayout());
            this.binding = itemBinding;
        }
    }

    public static final class WhenMappings {
        /**
         * Indexed by RouteType ordinal; any slot not set below stays 0, which matches no case in
         * onBindViewHolder.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[RouteType.values().length];
            // Each entry is guarded on its own, so a constant missing at run time only leaves its
            // slot at 0 and the rest still get their numbers.
            try {
                mapping[RouteType.BUS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RouteType.SUBWAY.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RouteType.TRAM.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
