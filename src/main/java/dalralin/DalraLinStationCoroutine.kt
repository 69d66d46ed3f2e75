/*
 * Opens station details from the activity's view-model UI state. Invoking the object collects
 * uiState. Each emitted StationByIdResponse is copied field by field into a StationModel, put in
 * an intent for StationDetailActivity and started through startIfResumed.
 */
package dalralin

import android.content.Intent
import app.helpers.BaseActivity.Companion.startIfResumed
import com.brinelio.burulas.data.network.model.station.StationModel
import com.brinelio.burulas.data.network.model.station.stationbyid.StationByIdResponse
import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity
import com.brinelio.burulas.ui.station.detail.StationDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DalraLinStationCoroutine(private val activity: DalraLinActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectStation()
    }

    private class DalraLinStationCollector(
        private val activity: DalraLinActivity
    ) : FlowCollector<StationByIdResponse> {
        override suspend fun emit(response: StationByIdResponse) {
            val station = StationModel(
                response.station.stationId,
                response.station.description,
                response.station.stationTypeId,
                response.station.latitude,
                response.station.longitude,
                response.station.stationRoutes
            )

            val intent = Intent(activity, StationDetailActivity::class.java)
            // The model goes in under a fixed string key, so the receiving activity must read that
            // same key. Passing an object as an extra requires it to be Parcelable or
            // Serializable.
            intent.putExtra(
                "station.detail.intent.station.model",
                station
            )
            // Starting is left to the startIfResumed helper on BaseActivity's companion, so this
            // collector does not check the activity's lifecycle itself.
            activity.startIfResumed(intent)
        }
    }

    internal suspend fun DalraLinActivity.collectStation() {
        viewModel.uiState.collect(DalraLinStationCollector(this))
    }
}
