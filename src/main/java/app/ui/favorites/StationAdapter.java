/*
 * Favorite stations list adapter in which each row shows the station description, a hidden
 * subtitle and an icon chosen by station type. Tapping a row sends that station to
 * StationClickListener through an ActionClickListener of type 0.
 */
package app.ui.favorites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.favorites.station.Station;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.binding.ImageTextBinding;
import views.ViewUtils;

public final class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActionListener actionListener;
    public final StationClickListener stationClickListener;
    /**
     * Not final, so the list can be replaced; it is read by position both at bind and at click
     * time.
     */
    public ArrayList<Station> stations;

    public static final class StationViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public StationViewHolder(ImageTextBinding imageTextBinding) {
            super(imageTextBinding.root);
            this.binding = imageTextBinding;
        }
    }

    public interface StationClickListener {
        void onStationClick(Station station);
    }

    public StationAdapter(ArrayList<Station> arrayList, StationClickListener stationClickListener, ActionListener actionListener) {
        super();
        this.stations = arrayList;
        this.stationClickListener = stationClickListener;
        this.actionListener = actionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageTextBinding imageTextBinding = ((StationViewHolder) viewHolder).binding;
        imageTextBinding.title.setText(this.stations.get(position).getDescription());
        MaterialTextView codeText = imageTextBinding.subtitle;
        Intrinsics.checkNotNullExpressionValue(codeText, "codeText");
        // The subtitle is hidden on every bind, so a recycled row never shows text there.
        ViewUtils.hide(codeText);
        // 2 is View.TEXT_ALIGNMENT_TEXT_START.
        imageTextBinding.title.setTextAlignment(2);
        int stationTypeId = this.stations.get(position).getStationTypeId();
        // Type ids 3, 5 and 4 each pick an icon; any other id falls back to the same icon as type
        // 3.
        if (stationTypeId == 3) {
            imageTextBinding.icon.setImageResource(2131231037);
        } else if (stationTypeId == 5) {
            imageTextBinding.icon.setImageResource(2131231182);
        } else if (stationTypeId == 4) {
            imageTextBinding.icon.setImageResource(2131231173);
        } else {
            imageTextBinding.icon.setImageResource(2131231037);
        }
        // A new listener with the current position is set on each bind, so a recycled row always
        // points at its latest index.
        imageTextBinding.container.setOnClickListener(new ActionClickListener(position, 0, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is cast to RecyclerView, so the adapter works only when attached to one.
        return new StationViewHolder(ImageTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup));
    }

    @Override
    public final int getItemCount() {
        return this.stations.size();
    }

    public interface ActionListener {
        void onAction();
    }
}
