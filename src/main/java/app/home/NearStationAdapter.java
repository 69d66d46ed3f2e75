/*
 * RecyclerView adapter that shows nearby stations, one row per NearStationModel. Each row is
 * inflated from NearStationItemBinding. Binding a row sets the description as the title and picks
 * an icon from the station type id. It then formats the distance through
 * FlowFactory.formatDistance using a regular and a bold font and a small and a large pixel size.
 * The list is held by reference, so the row count follows its current size.
 */
package app.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.biometric.k;
import androidx.lifecycle.FlowFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel;

import java.util.ArrayList;

import app.ui.binding.NearStationItemBinding;
import androidx.core.content.res.ResourcesCompat;
import app.ui.clicks.ClickHandler;

public final class NearStationAdapter extends RecyclerView.Adapter<NearStationAdapter.NearStationViewHolder> {
    /**
     * Used as given, not copied, and getItemCount reads its size on every call.
     */
    public final ArrayList<NearStationModel> stations;
    public final k listener;

    public NearStationAdapter(ArrayList<NearStationModel> stations, k listener) {
        this.stations = stations;
        this.listener = listener;
    }

    @Override
    public NearStationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params resolve, but not attached, because
        // RecyclerView attaches row views itself.
        NearStationItemBinding binding =  NearStationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new NearStationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NearStationViewHolder holder, int position) {
        // The application context is used only to load the two fonts below.
        Context appContext = holder.itemView.getContext().getApplicationContext();

        NearStationModel nearStationModel = stations.get(position);
        holder.binding.title.setText(nearStationModel.getDescription());
        // A new ClickHandler is made on every bind. It receives only the constant 15 and this
        // adapter, not the row position.
        holder.binding.container.setOnClickListener(new ClickHandler(15, this));
        // Only type ids 3, 4 and 5 set an image. Any other id sets none here, so a recycled view
        // keeps the drawable it last showed.
        switch (nearStationModel.getTypeId()) {
            case 3:
                holder.binding.icon.setImageResource(R.drawable.ic_tram);
                break;
            case 4:
                holder.binding.icon.setImageResource(R.drawable.ic_subway);
                break;
            case 5:
                holder.binding.icon.setImageResource(R.drawable.ic_train);
                break;
        }

        // Fonts and sizes are looked up on every bind. size_10 is passed as the smaller size and
        // size_30 as the larger.
        Typeface iransansfaBold = ResourcesCompat.getFont(appContext, R.font.iransans_bold_fa);
        Typeface iransansfaRegular = ResourcesCompat.getFont(appContext, R.font.iransans_regular_fa);
        int smallSize = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.size_10);
        int bigSize = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.size_30);

        holder.binding.distance.setText(FlowFactory.formatDistance(nearStationModel.getDistance(), iransansfaRegular, iransansfaBold, smallSize, bigSize));
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    public static final class NearStationViewHolder extends RecyclerView.ViewHolder {
        public final NearStationItemBinding binding;

        public NearStationViewHolder(NearStationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
