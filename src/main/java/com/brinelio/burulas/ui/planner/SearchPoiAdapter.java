/*
 * Shows a list of search results for stations or points of interest, each row with a name and an
 * image loaded by Glide. onCreateViewHolder inflates the row, checks its two child views and keeps
 * the parent's Context in a field. onBindViewHolder needs that Context for Glide, fills the row
 * from the result at its position and attaches a click listener that carries that result.
 */
package com.brinelio.burulas.ui.planner;

import kotlin.jvm.internal.Intrinsics;
import views.ViewBindings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchPoiItemBinding;
import app.ui.clicks.ButtonClickListener;
import layout.LayoutInflaterHelper;

import com.bumptech.glide.Glide;
import com.brinelio.burulas.data.network.model.planner.SearchPoiResponse;
import com.google.android.material.textview.MaterialTextView;


import java.util.List;

public final class SearchPoiAdapter extends RecyclerView.Adapter {

    /**
     * Held as given and read at every bind and count, so it has to stay in step with what the
     * RecyclerView shows; null is rejected by the constructor.
     */
    public final List<SearchPoiResponse.GetSearchPoiResult> pois;
    public final OnPoiClickListener listener;
    /**
     * Set at every view-holder creation; RecyclerView creates a holder before binding it, so the
     * field is filled by the time onBindViewHolder reads it.
     */
    public Context context;

    public SearchPoiAdapter(final List<SearchPoiResponse.GetSearchPoiResult> searchPoiList, final OnPoiClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(searchPoiList, "searchPoiList");
        pois = searchPoiList;
        this.listener = listener;
    }

    public static final class SearchPoiViewHolder extends RecyclerView.ViewHolder {
        public final SearchPoiItemBinding binding;

        public SearchPoiViewHolder(SearchPoiItemBinding binding) {
            // The row's root view, stored in the binding's json field, becomes the holder's
            // itemView.
            super((LinearLayoutCompat) binding.json);
            this.binding = binding;
        }
    }

    public static interface OnPoiClickListener {
        void onPoiClick(SearchPoiResponse.GetSearchPoiResult poi);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context1 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "parent.context");
        context = context1;
        View rootView = LayoutInflaterHelper.inflate(parent, 2131558575, parent, false);
        // missingId follows the lookup in progress, so the exception names the first absent view.
        int missingId = 2131362233;
        AppCompatImageView poiIcon = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362233, rootView);
        if (poiIcon != null) {
            missingId = 2131362848;
            MaterialTextView poiName = (MaterialTextView) views.ViewBindings.findChildViewById(2131362848, rootView);
            if (poiName != null) {
                SearchPoiItemBinding binding = new SearchPoiItemBinding((LinearLayoutCompat) rootView, poiIcon, poiName);
                return new SearchPoiViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns nothing but SearchPoiViewHolder.
        SearchPoiViewHolder holder = (SearchPoiViewHolder) viewHolder;
        SearchPoiResponse.GetSearchPoiResult poi = pois.get(position);
        ((MaterialTextView) holder.binding.data).setText(poi.getStationOrPoiName());

        Context context = this.context;
        // Works like a Kotlin lateinit read: an unset context throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String imageSource = poi.getImage();
        // centerInside scales the image down to fit the icon without cropping; the load is tied to
        // the parent's Context captured at creation.
        Glide.with(context).load(imageSource).centerInside().into(holder.binding.icon);

        ((LinearLayoutCompat) holder.binding.json).setOnClickListener(new ButtonClickListener(this, 4, poi));
    }

    @Override
    public final int getItemCount() {
        return pois.size();
    }

}
