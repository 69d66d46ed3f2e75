/*
 * Watches the removal result flow for the favourite-routes fragment and shows each state on
 * screen: the empty text, the progress bar, an error message, or the removal of one route. On
 * success the route comes out of both the adapter's list and the fragment's own list, so both
 * lists must already hold that routeNo.
 */
package app.favorites.route

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.favorites.removal.ViewState
import views.hide
import views.show
import com.brinelio.burulas.R
import kotlinx.coroutines.launch

fun FavoriteRoutesFragment.collectRemovalState() = lifecycleScope.launch {
    viewModel.resultState.collect { state ->
        when (state) {
            ViewState.Idle.instance -> {
                binding.textNoData.show()
            }

            is ViewState.Loading -> {
                binding.progressBar.run {
                    // The bar goes from GONE to VISIBLE only while loading and from VISIBLE to
                    // hidden only when loading ends; an INVISIBLE bar stays as it is.
                    if (state.isLoading && visibility == View.GONE)
                        visibility = View.VISIBLE
                    if (!state.isLoading && visibility == View.VISIBLE)
                        hide()
                }
            }

            is ViewState.ResponseError ->
                requireBaseActivity().showMessage(getString(R.string.error), state.message)


            is ViewState.RemoveRouteSuccess -> {
                with(state.routeNo) {
                    with(binding.recycler.adapter as FavouriteRouteAdapter) {


                        // indexOfFirst matches by routeNo, so only the first route with that
                        // number is removed.
                        val indexToRemove =
                            this.routes.indexOfFirst { it.routeNo == state.routeNo }

                        routes.removeAt(indexToRemove)
                        notifyItemRangeRemoved(indexToRemove, 1)
                        // Rows from the removed position onward are rebound so that their shifted
                        // positions are current.
                        notifyItemRangeChanged(indexToRemove, routes.size)
                        diffHelper.refresh()
                    }

                    // Keep the fragment's own copy of the list in sync with the adapter
                    routes.removeAt(routes.indexOfFirst { it.routeNo == state.routeNo })
                    requireBaseActivity().let {
                        Toast.makeText(
                            it,
                            getString(R.string.deleted_route_inffo),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            else -> {}
        }
    }
}
