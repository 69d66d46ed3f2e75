/*
 * Builds the contents of a map marker's info window for dealer markers by filling the
 * marker_info_window layout through its binding. Because getInfoWindow returns null, the map keeps
 * its default window frame and asks getInfoContents for the inner view. A dealer item sets the
 * title, then either shows a formatted distance or hides the distance text.
 */
package app.belvetec

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.FlowFactory
import app.station.compat.FontLoader
import app.station.compat.ViewUtils
import app.station.compat.content
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter as ViewDelegate
import com.google.android.gms.maps.model.Marker as ListItem
import com.brinelio.burulas.R
import com.brinelio.burulas.databinding.MarkerInfoWindowBinding
import com.brinelio.burulas.ui.melveria.cluster.DealerItem

class DealerInfoWindowAdapter(private val context: Context) : ViewDelegate {

    override fun getInfoContents(marker: ListItem): View {
        val view = LayoutInflater.from(context).inflate(R.layout.marker_info_window, null, false)
        val binding = MarkerInfoWindowBinding.bind(view)
        // Markers whose content is not a DealerItem get the layout as inflated, with nothing set.
        if (marker.content() is DealerItem) {
            val item = marker.content() as DealerItem
            binding.title.text = item.title
            if (item.dealerCenter.distance != null) {
                val distance = item.dealerCenter.distance!!
                // A distance of zero, like a missing one, hides the distance text instead of
                // showing it.
                if (distance != 0) {
                    val robotoPoppins = FontLoader.loadFont(context, R.font.roboto_poppins)
                    val nunito = FontLoader.loadFont(context, R.font.nunito)
                    binding.markerItemText.text = FlowFactory.formatDistance(
                        distance, robotoPoppins, nunito,
                        context.resources.getDimensionPixelSize(R.dimen.mainSwipeToRefreshSize),
                        context.resources.getDimensionPixelSize(R.dimen.seperatorSize)
                    )
                } else ViewUtils.hide(binding.markerItemText)
            } else ViewUtils.hide(binding.markerItemText)
        }
        return binding.getRoot()
    }

    override fun getInfoWindow(marker: ListItem): View? {
        return null
    }
}
