package app.routesearch.coroutines

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinelio.burulas.ui.routesearch.RouteAdapter
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity
import app.helpers.SwitchListener
import view.collapseSmooth

private suspend fun RouteSearchActivity.setUpCollectorsSecond() {
    viewModel.routeResults.collect {
        // An empty result list changes nothing, so the earlier results stay visible.
        if (it.isNotEmpty()) {
            binding.run {
                errorText.collapseSmooth()
                searchRecycler.run {
                    visibility = View.VISIBLE
                    // The cast needs the emitted list to be an ArrayList at runtime.
                    val routeAdapter = RouteAdapter(
                        it as ArrayList<Route>,
                        SwitchListener(7, this@setUpCollectorsSecond)
                    )
                    layoutManager = LinearLayoutManager(this@setUpCollectorsSecond)
                    setAdapter(routeAdapter)
                    // Progress is hidden here only when results arrive.
                    showProgress(false)
                }
            }
        }
    }
}
