package app.favorites.route

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import views.show
import com.brinelio.burulas.data.network.model.favorites.route.Route
import kotlinx.coroutines.launch

/**
 * Every emission builds a new adapter and attaches another ItemTouchHelper to the same
 * RecyclerView.
 */
fun FavoriteRoutesFragment.collectFavoriteRoutes() = lifecycleScope.launch {
    viewModel.favoritesState.collect { routesResponse ->

        FavouriteRouteAdapter(
            ArrayList(routesResponse.routes),
            this@collectFavoriteRoutes,
            this@collectFavoriteRoutes
        ).also {

            // The empty text is only shown here, never hidden, so a later non-empty emission
            // leaves it visible.
            if (routesResponse.routes.isEmpty()) {
                binding.textNoData.show()
            }

            // A second copy of the routes, separate from the adapter's list, which the removal
            // collector edits in step.
            routes = arrayListOf<Route>().apply {
                addAll(routesResponse.routes)
            }

            binding.recycler.adapter = it

            ItemTouchHelper(
                FavoriteRoutesItemTouchCallback(
                    this@collectFavoriteRoutes, requireContext()
                )
            ).attachToRecyclerView(binding.recycler)
        }
    }
}
