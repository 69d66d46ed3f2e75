package app.favorites.route;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.favorites.route.Route;

import java.util.ArrayList;

import app.ui.binding.ImageTextBinding;

/**
 * Lists favorite routes (description, code and a vehicle type icon); a tapped row goes to
 * routeClickListener. diffHelper is told when the list was changed from outside.
 */
public final class FavouriteRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DiffHelper diffHelper;
    public final RouteClickListener routeClickListener;
    /**
     * Not copied, so callers that change it must notify the adapter.
     */
    public ArrayList<Route> routes;

    public static final class RouteViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public RouteViewHolder(ImageTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public interface RouteClickListener {
        void onRouteClick(Route route);
    }

    public interface DiffHelper {
        void refresh();
    }

    public FavouriteRouteAdapter(ArrayList<Route> routes, RouteClickListener routeClickListener, DiffHelper diffHelper) {
        this.routes = routes;
        this.routeClickListener = routeClickListener;
        this.diffHelper = diffHelper;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever makes a RouteViewHolder.
        ImageTextBinding binding = ((RouteViewHolder) viewHolder).binding;
        Route route = routes.get(position);
        binding.title.setText(route.getRouteDescription());
        binding.subtitle.setText(route.getRouteCode());
        // Vehicle types 3 and 2 get their own icons, every other value the bus icon.
        int vehicleType = route.getVehicleTypeId();
        if (vehicleType == 3) {
            binding.icon.setImageResource(2131231179);
        } else if (vehicleType == 2) {
            binding.icon.setImageResource(2131231171);
        } else {
            binding.icon.setImageResource(2131231034);
        }
        // The listener is set again on every bind, so a recycled row opens the route it now shows.
        binding.container.setOnClickListener(view -> routeClickListener.onRouteClick(route));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast holds because RecyclerView passes itself as the parent here.
        return new RouteViewHolder(ImageTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup));
    }

    @Override
    public final int getItemCount() {
        // Reads the shared list live, so changing it without notifying the adapter puts the count
        // and the shown rows out of step.
        return routes.size();
    }
}
