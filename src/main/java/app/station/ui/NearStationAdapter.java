/*
 * Fills each near-station row of a RecyclerView from a list of station models. A second list of
 * station type models is used only to choose the row's icon. Each bind builds a styled distance
 * label, a comma-separated line of route codes, the station description and the type icon. It also
 * attaches a click listener that carries this adapter and the station. The row count is the
 * station list's size.
 */
package app.station.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel;
import com.brinelio.burulas.data.network.model.nearstation.response.StationRoute;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.TypefaceSpan;

import app.ui.binding.NearStationRowBinding;

import app.ui.clicks.MultiActionClickListener;

import types.StationType;

import views.ViewUtils;

public final class NearStationAdapter extends RecyclerView.Adapter {
    public final NearStationsLoader listener;

    /**
     * Rows in display order; the adapter position indexes straight into this list.
     */
    public final ArrayList<NearStationModel> stationList;
    /**
     * Searched on every bind to map a station's typeId to its icon.
     */
    public final ArrayList<StationTypeModel> stationTypes;

    public static final class NearStationViewHolder extends RecyclerView.ViewHolder {
        public final NearStationRowBinding binding;

        public NearStationViewHolder(NearStationRowBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    public NearStationAdapter(ArrayList<NearStationModel> arrayList, ArrayList<StationTypeModel> arrayList2, NearStationsLoader reloadable) {
        super();
        this.stationList = arrayList;
        this.stationTypes = arrayList2;
        this.listener = reloadable;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NearStationViewHolder nearStationViewHolder = (NearStationViewHolder) viewHolder;
        Object obj = this.stationList.get(position);
        NearStationModel nearStationModel = (NearStationModel) obj;
        Context context = nearStationViewHolder.binding.getRoot().getContext();
        // The distance is shown as String.valueOf of the model's value, with no rounding or unit
        // conversion here.
        String value = String.valueOf(nearStationModel.getDistance());
        Typeface semiboldTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.app_font_semibold);
        Typeface regularTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.app_font_regular);
        SpannableString spannableString = new SpannableString(value + " m");
        // value begins the spanned text, so indexOf returns 0 and length is just the number's
        // width. Example: distance 120 gives "120 m" and length 3. The semibold span covers 0–3,
        // the regular span covers 4–5 (the "m"), and the space at index 3 gets neither font.
        int valueStart = kotlin.text.StringsKt.indexOf(spannableString, value, 0, false);
        int length = value.length() + valueStart;
        // The distance number and its " m" unit get different fonts and sizes.
        if (semiboldTypeface != null) {
            spannableString.setSpan(new TypefaceSpan(semiboldTypeface), 0, length, 33);
        }
        if (regularTypeface != null) {
            spannableString.setSpan(new TypefaceSpan(regularTypeface), length + 1, spannableString.length(), 33);
        }
        // The number takes the h5 text size and the unit takes the distance-label size, over the
        // same ranges as the fonts.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.h5);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.distance_label_text_size);
        spannableString.setSpan(new AbsoluteSizeSpan(dimensionPixelSize), 0, length, 18);
        spannableString.setSpan(new AbsoluteSizeSpan(dimensionPixelSize2), length + 1, spannableString.length(), 18);
        nearStationViewHolder.binding.distanceText.setText(spannableString);
        View view = nearStationViewHolder.binding.distanceText;
        view.setVisibility(0);
        // With no routes the body line is hidden; otherwise it is shown with the route codes.
        if (nearStationModel.getStationRoutes().isEmpty()) {
            MaterialTextView materialTextView = nearStationViewHolder.binding.bodyText;
            ViewUtils.hide(materialTextView);
        } else {
            List<StationRoute> stationRoutes = nearStationModel.getStationRoutes();
            StringBuilder builder = new StringBuilder();
            int index = 0;
            // Codes are joined with ", " and the last one gets a trailing space; for example,
            // routes 12 and 34 give "12, 34 ".
            for (Object route : stationRoutes) {
                int nextIndex = index + 1;
                // index goes negative only if the counter wraps past Integer.MAX_VALUE, and then
                // the overflow error is raised instead of appending.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                } else if (index != stationRoutes.size() - 1) {
                    builder.append(((StationRoute) route).getRouteCode()).append(",").append(" ");
                } else {
                    builder.append(((StationRoute) route).getRouteCode()).append(" ");
                }
                index = nextIndex;
            }
            String routes = builder.toString();
            nearStationViewHolder.binding.bodyText.setText(routes);
            nearStationViewHolder.binding.bodyText.setVisibility(View.VISIBLE);
        }
        nearStationViewHolder.binding.status.setText(nearStationModel.getDescription());
        // The click listener is built anew on each bind with this adapter, the fixed argument 5
        // and the bound station, so a recycled row carries the station it now shows.
        nearStationViewHolder.binding.container.setOnClickListener(new MultiActionClickListener(this, 5, nearStationModel));
        // Every type whose typeId matches sets the icon, so with duplicate ids the last match
        // wins. If none matches, this bind leaves the icon as it was.
        Iterator<StationTypeModel> it = this.stationTypes.iterator();
        while (it.hasNext()) {
            StationTypeModel next = it.next();
            if (next.getTypeId() == nearStationModel.getTypeId()) {
                StationType description = next.getDescription();
                // A missing description, or a type other than subway or tram, falls back to the
                // bus icon.
                if (description != null) {
                    switch (description) {
                        case BUS_STATION:
                            nearStationViewHolder.binding.imageView.setImageResource(R.drawable.ic_bus);
                            break;
                        case SUBWAY_STATION:
                            nearStationViewHolder.binding.imageView.setImageResource(R.drawable.ic_metro);
                            break;
                        case TRAM_STATION:
                            nearStationViewHolder.binding.imageView.setImageResource(R.drawable.ic_tram);
                            break;
                        default:
                            nearStationViewHolder.binding.imageView.setImageResource(R.drawable.ic_bus);
                            break;
                    }
                } else {
                    nearStationViewHolder.binding.imageView.setImageResource(R.drawable.ic_bus);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Context context = recyclerView.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        return new NearStationViewHolder(NearStationRowBinding.inflate(from, recyclerView));
    }

    @Override
    public final int getItemCount() {
        return this.stationList.size();
    }
}
