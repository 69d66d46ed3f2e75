package app.favorites.route

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.favorites.removal.removeFavoriteRoute
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Swiping a favorite route to the left removes it from the favorites. The row is put back at once;
 * it leaves the list when the server confirms the removal.
 */
class FavoriteRoutesItemTouchCallback(
    private val fragment: FavoriteRoutesFragment,
    private val context: Context
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * The callback has no drag directions, so rows are never moved.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter = fragment.binding.recycler.adapter as? FavouriteRouteAdapter ?: return
        val position = viewHolder.bindingAdapterPosition
        // The holder may no longer be bound to a row; the swipe is ignored then.
        if (position == RecyclerView.NO_POSITION) return
        // Rebinding the row puts the swiped view back; the route stays listed until the list
        // itself changes.
        adapter.notifyItemChanged(position)
        // The route is read now, before the launch, so the request uses the row that was swiped.
        val route = adapter.routes[position]
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The request carries the route number, not the route id.
            viewModel.removeFavoriteRoute(FavoriteRouteRequest(route.routeNo))
        }
    }
}
