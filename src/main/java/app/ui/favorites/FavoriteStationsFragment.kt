package app.ui.favorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.favorites.removal.loadFavoriteStations
import app.helpers.BaseActivity.Companion.startIfResumed
import app.ui.binding.FavoriteListBinding
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.favorites.station.Station
import com.brinelio.burulas.data.network.model.nearstation.response.StationRoute
import com.brinelio.burulas.data.network.model.station.StationModel
import com.brinelio.burulas.ui.favorites.FavoritesViewModel
import com.brinelio.burulas.ui.station.detail.StationDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import views.show

/**
 * The favorite stations tab: lists the user's favorite stations, opens a tapped one and removes
 * one swiped away.
 */
class FavoriteStationsFragment : InjectableFragment(), StationAdapter.StationClickListener, StationAdapter.ActionListener {

    val viewModel: FavoritesViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if read outside that span,
     * e.g. from work that outlives the view.
     */
    private var _binding: FavoriteListBinding? = null
    val binding: FavoriteListBinding
        get() = _binding!!

    /** The fragment's own copy of the listed stations. */
    var stations: ArrayList<Station> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout and list ids are passed in, so this binding serves the favorite stations
        // layout and its list.
        _binding = FavoriteListBinding.inflate(inflater, container, R.layout.fragment_stations, R.id.listFavouriteStations)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // Each flow setup runs in its own coroutine so neither waits on the other; both are
        // cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch { setUpFlowsFirstCoroutine() }
        viewLifecycleOwner.lifecycleScope.launch { setUpFlowsSecondCoroutine() }
        // Runs in the view model's scope on the IO dispatcher, so the load is not cancelled when
        // the view is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadFavoriteStations() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStationClick(station: Station) {
        // Copies the favorite into a StationModel, mapping each of its routes to a StationRoute,
        // since the detail screen gets that type.
        val stationModel = StationModel(
            station.stationId,
            station.description,
            station.stationTypeId,
            station.latitude,
            station.longitude,
            station.stationRoutes.map {
                StationRoute(it.routeId, it.routeCode, it.routeDescription, it.routeNo, it.vehicleTypeId, it.directionType)
            }
        )
        val intent = Intent(requireContext(), StationDetailActivity::class.java)
        // StationDetailActivity must read the model under this exact key.
        intent.putExtra("station.detail.intent.station.model", stationModel)
        requireActivity().startIfResumed(intent)
    }

    /** After a removal the empty text is shown once no station is left. */
    override fun onAction() {
        // With no adapter set yet there is nothing to check.
        val adapter = binding.list.adapter as? StationAdapter ?: return
        // Only shows the empty text; nothing here hides it again.
        if (adapter.stations.isEmpty()) binding.textNoData.show()
    }
}
