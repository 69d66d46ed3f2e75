/*
 * Reacts to FavoriteStationsFragment's resultState. Loading toggles the progress bar. A successful
 * removal drops the station from both the adapter's list and the fragment's own stations copy and
 * then shows a toast. The empty state shows the no-data text, and errors are shown as a message.
 */
package app.ui.favorites

import android.view.View
import android.widget.Toast
import com.brinelio.burulas.R
import app.favorites.removal.ViewState
import views.hide
import views.show

internal suspend fun FavoriteStationsFragment.setUpFlowsFirstCoroutine() {
    viewModel.resultState.collect {
        when (it) {
            is ViewState.Loading ->
                if (it.isLoading)
                    binding.progressBar.visibility = View.VISIBLE
                else
                    binding.progressBar.hide()
            is ViewState.RemoveStationSuccess -> {
                val favouriteId = it.stationId
                val adapter = binding.list.adapter as StationAdapter
                // The id must be present in both lists, because indexOfFirst yields -1 when
                // nothing matches and removeAt(-1) throws.
                val stationPos = adapter.stations.indexOfFirst { it.stationId == favouriteId }
                adapter.stations.removeAt(stationPos)
                adapter.notifyItemRangeRemoved(stationPos, 1)
                // Rows after the removed one each move up one position, so every row from
                // stationPos onward is rebound.
                adapter.notifyItemRangeChanged(stationPos, adapter.stations.size)
                adapter.actionListener.onAction()

                val pos = stations.indexOfFirst { it.stationId == favouriteId }
                stations.removeAt(pos)
                Toast.makeText(
                    requireBaseActivity(),
                    getString(R.string.deleted_station_info),
                    Toast.LENGTH_SHORT
                ).show()
            }
            ViewState.Empty.instance ->
                binding.textNoData.show()
            is ViewState.ResponseError ->
                requireBaseActivity()
                    .showMessage(getString(R.string.error), it.message)
            else -> {}
        }
    }
}
