package app.favorites.route

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.favorites.removal.HiltFragment
import app.favorites.removal.loadFavoriteRoutes
import app.helpers.BaseActivity.Companion.startIfResumed
import app.ui.binding.FavoriteListBinding
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.favorites.route.Route
import com.brinelio.burulas.data.network.model.route.RouteModel
import com.brinelio.burulas.ui.favorites.FavoritesViewModel
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import types.RouteDirection
import views.show

/**
 * The favorite routes tab: lists the user's favorite routes, opens a tapped one and removes one
 * swiped away.
 */
class FavoriteRoutesFragment : HiltFragment(), FavouriteRouteAdapter.RouteClickListener, FavouriteRouteAdapter.DiffHelper {

    val viewModel: FavoritesViewModel by viewModels()

    /**
     * Holds a value only between onCreateView and onDestroyView. binding throws outside that span,
     * so late callbacks must not touch it after the view is gone.
     */
    private var _binding: FavoriteListBinding? = null
    val binding: FavoriteListBinding
        get() = _binding!!

    /** The fragment's own copy of the listed routes. */
    var routes: ArrayList<Route> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FavoriteListBinding.inflate(inflater, container, R.layout.fragment_routes, R.id.listFavouriteRoutes)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        collectFavoriteRoutes()
        collectRemovalState()
        // Launched in the view model's scope, so the load runs on IO and is not cancelled when
        // this view is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadFavoriteRoutes() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view can be collected; binding throws until the
        // next onCreateView.
        _binding = null
    }

    override fun onRouteClick(route: Route) {
        // A directionType that matches no RouteDirection gives a null direction.
        val routeModel = RouteModel(
            route.routeId,
            route.routeCode,
            route.routeDescription,
            route.routeNo,
            route.vehicleTypeId,
            RouteDirection.values().firstOrNull { it.value == route.directionType }
        )
        val intent = Intent(requireContext(), RouteDetailActivity::class.java)
        intent.putExtra("intent_route_model", routeModel)
        // Navigates only while the screen is resumed; a tap in any other state is dropped.
        requireActivity().startIfResumed(intent)
    }

    /** After a removal the empty text is shown once no route is left. */
    override fun refresh() {
        // Does nothing while no FavouriteRouteAdapter is set.
        val adapter = binding.recycler.adapter as? FavouriteRouteAdapter ?: return
        // The empty text is only ever shown here, never hidden.
        if (adapter.routes.isEmpty()) binding.textNoData.show()
    }
}
