/*
 * Collects the screen's state stream and applies each state to the activity's views and fields.
 * setupCollector reads the view model's state channel as a flow and hands every received state to
 * one DealerStateCollector. That collector switches on the state type: it toggles the progress
 * bar, shows a warning with the state's message, or stores dealers or dealer types on the
 * activity. For found or filtered dealers it also launches the list and marker set-up on the main
 * dispatcher.
 */
package app.belvetec

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.melveria.MelveRiaActivity
import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One instance serves a whole collection, and its emit runs once per state, in the order the
 * channel delivers them.
 */
private class DealerStateCollector(private val activity: MelveRiaActivity) : FlowCollector<MelveRiaState> {


    override suspend fun emit(uiState: MelveRiaState) {
        when (uiState) {
            is MelveRiaState.LoadingMelveRia -> {
                if (uiState.isLoading) {
                    activity.binding.dealerCenterProgressBar.visibility = View.VISIBLE
                } else
                    activity.binding.dealerCenterProgressBar.visibility = View.GONE
            }

            is MelveRiaState.MelveRiaNotFound -> activity.showMessage(
                activity.getString(R.string.warning),
                uiState.message
            )

            is MelveRiaState.MelveRiaFound -> {
              // The list is stored on the activity before the set-up is launched, so the activity
              // already holds the new list when that job runs.
              activity.melveRia = uiState.melveRia
                // A new scope has its own job, so this launch is not a child of the collecting
                // coroutine and is not cancelled with it.
                CoroutineScope(Dispatchers.Main).launch {
                    SetupMelveRiaAdapterJob(activity, uiState.melveRia)
                }
            }

            is MelveRiaState.MelveRiaTypeNotFound -> activity.showMessage(
                activity.getString(R.string.warning),
                uiState.message
            )

            is MelveRiaState.MelveRiaTypeFound -> {
                // Types are only stored here; no view changes for this state.
                activity.dealerCenterTypes = uiState.melveRiaType

            }

            is MelveRiaState.FilteredMelveRia -> {
                // The double-bang throws if the cluster manager has not been assigned before a
                // filtered result arrives.
                activity.clusterManager!!.clearItems()
                // Old items are cleared at once, before the launched set-up adds the filtered
                // dealers.
                CoroutineScope(Dispatchers.Main).launch {
                    SetupMelveRiaAdapterJob(activity, uiState.melveRia)
                }
            }
        }
    }
}
/**
 * Suspends for as long as the channel keeps delivering states.
 */
suspend fun  MelveRiaActivity.setupCollector(){
    // Receiving from a channel consumes each element, so a state reaches only one collector.
    viewModel.value.uiState.collect(DealerStateCollector(this))
}

/** The screen's state channel is collected like a flow. */
private suspend fun <T> ReceiveChannel<T>.collect(collector: FlowCollector<T>) = receiveAsFlow().collect(collector)

/** Runs the dealer list and marker set-up (the SetupMelveRiaAdapterJob block) in the calling coroutine. */
private fun SetupMelveRiaAdapterJob(activity: MelveRiaActivity, melveRia: ArrayList<DealerCenterModel>) {
    SetupMelveRiaAdapterJob(activity, melveRia, null).invoke(null, null)
}
