/*
 * Shows route search results in RouteSearchActivity. Each non-empty routeResponse emission hides
 * the error text, makes the recycler visible, replaces its adapter with a new RouteAdapter and
 * then stops the progress indicator.
 */
package app.routesearch.coroutines

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinelio.burulas.ui.routesearch.RouteAdapter
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity
import app.helpers.SwitchListener
import com.brinelio.burulas.data.network.model.route.RouteModel
import views.hide

internal suspend fun RouteSearchActivity.setUpCollectorsSecond() {
    viewModel.routeResponse.collect {
        // An empty list changes nothing, so whatever was shown before stays on screen.
        if (it.isNotEmpty()) {
            binding.run {
                errorText.hide()
                searchRecycler.run {
                    visibility = View.VISIBLE
                    val routeAdapter = RouteAdapter(
                        it as ArrayList<RouteModel>,
                        SwitchListener(7, this@setUpCollectorsSecond)
                    )
                    layoutManager = LinearLayoutManager(this@setUpCollectorsSecond)
                    setAdapter(routeAdapter)
                    showProgress(false)
                }
            }
        }
    }
}
