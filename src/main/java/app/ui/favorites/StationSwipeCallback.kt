package app.ui.favorites

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.favorites.removal.removeFavoriteStations
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Swiping a favorite station to the left removes it from the favorites. The row is put back at
 * once; it leaves the list when the server confirms the removal.
 */
class StationSwipeCallback(
    private val fragment: FavoriteStationsFragment,
    private val context: Context
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Dragging is off: no drag directions are given and every move is refused.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter = fragment.binding.list.adapter as? StationAdapter ?: return
        val position = viewHolder.bindingAdapterPosition
        // A holder being removed or not yet laid out has NO_POSITION; swiping it does nothing.
        if (position == RecyclerView.NO_POSITION) return
        // Rebinding the row undoes the swipe so the row stays until the removal is confirmed.
        adapter.notifyItemChanged(position)
        // Read before the launch, so the request uses the swiped station even if the list changes
        // meanwhile.
        val station = adapter.stations[position]
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.removeFavoriteStations(FavoriteStationRequest(station.stationId))
        }
    }
}
