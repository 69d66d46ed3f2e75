/*
 * Turns each itinerary response from the planner view model into the activity's itinerary list.
 * When a plan holds two or more itineraries, it first flags the ones with the smallest duration,
 * walk distance and transfer count and sets their label text. It then installs a fresh layout
 * manager and ItineraryAdapter on every emission.
 */
package ui.planner.flow

import androidx.recyclerview.widget.LinearLayoutManager
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.planner.response.Itinerary
import com.brinelio.burulas.ui.planner.TripPlannerActivity
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun ItineraryCollector(activity: TripPlannerActivity) {
    activity.viewModel.itineraryResponse.collect { response ->
        // With more than one itinerary, tag the shortest, least-walking and least-transit ones
        if (response.plan != null && !response.plan.itineraries.isNullOrEmpty() && response.plan.itineraries.size > 1) {
            val itineraries = response.plan?.itineraries
            // minBy keeps the first itinerary on ties, so with durations 600, 400, 400 the second
            // one is flagged.
            val min: Itinerary? = itineraries?.minBy { it.duration }
            if (min != null) {
                min.leastDuration = true
                min.leastText = activity.getString(R.string.least_duration)
            }

            val itineraries0 = response.plan?.itineraries
            val min0: Itinerary? = itineraries0?.minBy { it.walkDistance }
            if (min0 != null) {
                min0.leastWalking = true
                // leastText is overwritten by each later match: an itinerary that is both shortest
                // and least walking ends up with the least-walk text, and a least-transfer win
                // overrides both.
                min0.leastText = activity.getString(R.string.least_walk)
            }

            val itineraries1 = response.plan?.itineraries
            // transfers is a count sent as text, compared as a number so "10" is not below "2".
            val min1: Itinerary? = itineraries1?.minBy { it.transfers.toInt() }
            if (min1 != null) {
                min1.leastTransfer = true
                min1.leastText = activity.getString(R.string.least_transfer)
            }
        }

        val rvItineraries =
            activity.binding.listItineraries
        rvItineraries.setLayoutManager(LinearLayoutManager(activity))
        // With a null plan the adapter is set to null, clearing the list; a plan with a single
        // itinerary is shown without any flag.
        rvItineraries.adapter =
            response.plan?.let {
                ItineraryAdapter(
                    it.itineraries,
                    activity
                )
            }
    }
}

/** The collector's names for the itinerary's "least" flags. */
private var Itinerary.leastDuration: Boolean
    get() = isLeastDuration
    set(value) { isLeastDuration = value }

private var Itinerary.leastWalking: Boolean
    get() = isLeastWalking
    set(value) { isLeastWalking = value }

private var Itinerary.leastTransfer: Boolean
    get() = isLeastTransfer
    set(value) { isLeastTransfer = value }
