package app.favorites.route

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import views.hide
import views.show
import com.brinelio.burulas.data.network.model.favorites.route.Route
import kotlinx.coroutines.launch

/**
 * Every emission builds a new adapter; a single ItemTouchHelper is attached to the
 * RecyclerView.
 */
fun FavoriteRoutesFragment.collectFavoriteRoutes() = lifecycleScope.launch {
    val touchHelper = ItemTouchHelper(
        FavoriteRoutesItemTouchCallback(
            this@collectFavoriteRoutes, requireContext()
        )
    )
    viewModel.favoritesState.collect { routesResponse ->

        FavouriteRouteAdapter(
            ArrayList(routesResponse.routes),
            this@collectFavoriteRoutes,
            this@collectFavoriteRoutes
        ).also {

            // The empty text is shown for an empty emission and hidden otherwise.
            if (routesResponse.routes.isEmpty()) {
                binding.textNoData.show()
            } else {
                binding.textNoData.hide()
            }

            // A second copy of the routes, separate from the adapter's list, which the removal
            // collector edits in step.
            routes = arrayListOf<Route>().apply {
                addAll(routesResponse.routes)
            }

            binding.recycler.adapter = it

            touchHelper.attachToRecyclerView(binding.recycler)
        }
    }
}
