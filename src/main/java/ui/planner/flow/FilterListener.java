/*
 * Applies choices from the filter sheet to the trip planner. A sort choice goes straight to the
 * view model's filters, while mode toggles build up the activity's selectedModes list. Confirming
 * joins that list into the filters' mode, requests a new route and closes the sheet. Clearing only
 * closes the sheet and leaves filters and modes as they are.
 */
package ui.planner.flow;

import com.brinelio.burulas.ui.planner.TripPlannerActivity;

import java.util.List;

import app.planner.ui.FilterPlanSheet;

public final class FilterListener implements FilterPlanSheet.SheetCallback {

    public final TripPlannerActivity activity;

    public FilterListener(TripPlannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlanClicked(int type) {

        // Sheet positions 0, 1 and 2 map to order values 1, 2 and 3; any other position leaves the
        // current order untouched.
        switch (type) {

            case 0 : {

                this.activity.getViewModel().filters.setOrderBy(1);
            }

            break;

            case 1 : {

                this.activity.getViewModel().filters.setOrderBy(2);
            }

            break;

            case 2 : {

                this.activity.getViewModel().filters.setOrderBy(3);
            }

            break;

            default :
        }
    }

    @Override
    public final void onPlanToggled(int type, boolean isEnabled) {

      // Each enable appends the mode name and each disable removes one matching entry; types
      // outside 0 to 2 change nothing.
      switch (type) {

          case 0: {

              if (isEnabled) {
                  this.activity.selectedModes.add("TRANSIT");
              } else {

                  this.activity.selectedModes.remove("TRANSIT");
              }
          }
          break;

          case 1 : {

              if (isEnabled) {
                  this.activity.selectedModes.add("TRAM");
              } else {
                  this.activity.selectedModes.remove("TRAM");
              }
          }

          break;

          case 2 : {

              if (isEnabled) {
                  this.activity.selectedModes.add("SUBWAY");
              } else {
                  this.activity.selectedModes.remove("SUBWAY");
              }
          }

          default :
      }
    }

    @Override
    public final void onConfirmClicked() {

        // Selected modes are sent as one comma separated value
        List modes = this.activity.selectedModes;
        // The separator starts empty, so the first mode gets no leading comma: TRANSIT then SUBWAY
        // gives "TRANSIT,SUBWAY", and an empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        String separator = "";
        for (Object mode : modes) {
            builder.append(separator);
            builder.append(mode);
            separator = ",";
        }
        String joinedModes = builder.toString();

        // The mode is set before requestRoute so the new request already uses it.
        this.activity.getViewModel().filters.setMode(joinedModes);
        this.activity.requestRoute();
        this.activity.planAdapter.dismiss();
    }

    @Override
    public final void onClearClicked() {

        this.activity.planAdapter.dismiss();
    }
}
