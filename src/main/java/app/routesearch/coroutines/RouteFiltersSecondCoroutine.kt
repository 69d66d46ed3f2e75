/*
 * Fills RouteSearchFragment's filter list with route types each time the view model emits a
 * non-empty list. The list is stored in routeTypes and shown through a RouteTypeAdapter laid out
 * by a LinearLayoutManager.
 */
package app.routesearch.coroutines

import androidx.recyclerview.widget.LinearLayoutManager
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel

internal suspend fun RouteSearchFragment.setUpCollectorsSecond() {
    viewModel.value.vehicleTypeResponse.collect { vehicles ->
        if (vehicles.isNotEmpty()) {
            val types = vehicles as ArrayList<RouteTypeModel>
            this@setUpCollectorsSecond.routeTypes = types
            val adapter = RouteTypeAdapter(types, RouteTypeToggler(this@setUpCollectorsSecond))
            binding.list.run {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
    }
}
