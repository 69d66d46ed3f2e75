/*
 * Callback that receives the itinerary a user picked from the list.
 */
package ui.planner.flow;

import com.brinelio.burulas.data.network.model.planner.response.Itinerary;

public interface ItineraryClickListener {

    void onItineraryClick(Itinerary itinerary);
}
