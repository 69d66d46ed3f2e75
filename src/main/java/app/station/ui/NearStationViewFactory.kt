/*
 * Builds the body of a Google Maps info window for a nearby-station marker. The map calls
 * getInfoContents with the tapped marker. That method inflates a list-item layout and reads a
 * NearStationModel from the marker's tag. It fills a title with the model's description and a
 * distance line whose number and unit carry separate fonts and text sizes. Because getInfoWindow
 * returns null, the map keeps its default window frame and places this view inside it. If the
 * layout lacks either text view, the method throws instead of returning.
 */
package app.station.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.support.TypefaceSpan
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.textview.MaterialTextView

@SuppressLint("InflateParams")
class NearStationViewFactory(private val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoContents(item: Marker): View {
        val view = LayoutInflater.from(context).inflate(R.layout.near_station_list_item, null, false)
        val location = view.findViewById<MaterialTextView?>(R.id.station_list_item_near_station_title)
        val distance = view.findViewById<MaterialTextView?>(R.id.station_list_item_near_station_distance)
        // Id of the first required child view that could not be found
        val missingId: Int
        // Both views must exist before the cast and the tag read; the title is checked first, so
        // if both are missing the title's id is the one reported below.
        if (location != null) {
            if (distance != null) {
                // The cast assumes the layout's root is a ConstraintLayout, and this same inflated
                // view is what gets returned.
                val constraintLayout = view as ConstraintLayout
                val apiData = item.tag
                // A tag of any other type, null included, skips all text setting and returns the
                // layout with the texts it was inflated with.
                if (apiData is NearStationModel) {
                    val alt = apiData.description
                    location.text = alt
                    val data = apiData.distance
                    // The unit switches to "km" at 1000, and the number is then shown in kilometres,
                    // so 1500 shows as "1.5 km".
                    val frmText = if (data < 1000) "m" else "km"
                    val getDistance = context
                    // Below 1000 the raw value is printed unchanged; from 1000 on it is divided as
                    // a double, so 2000 gives "2.0".
                    val data1Sys = if (data < 1000) apiData.distance.toString() else (data / 1000.0).toString()
                    val data1TvSys = SpannableString(data1Sys)
                    val data1TvNon = SpannableString(frmText)
                    val fontEn = ResourcesCompat.getFont(getDistance, R.font.interstate_regular)
                    val fontNon = ResourcesCompat.getFont(getDistance, R.font.interstate_light)
                    // A font that cannot be loaded comes back null and its span is left out, so
                    // that part falls back to the view's own typeface.
                    if (fontEn != null) data1TvSys.setSpan(
                        TypefaceSpan(
                            fontEn
                        ), 0, data1Sys.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (fontNon != null) data1TvNon.setSpan(
                        TypefaceSpan(
                            fontNon
                        ), 0, frmText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Two dimension resources give the number and the unit different pixel sizes,
                    // so the unit reads as a smaller label.
                    val data1TvEnSpSys = getDistance.resources.getDimensionPixelSize(R.dimen.timer_minute_text_size_extra_small)
                    val data1TvEnSpNon = getDistance.resources.getDimensionPixelSize(R.dimen.timer_minute_label_text_size_extra_small)
                    data1TvSys.setSpan(
                        AbsoluteSizeSpan(data1TvEnSpSys), 0, data1Sys.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    data1TvNon.setSpan(
                        AbsoluteSizeSpan(data1TvEnSpNon), 0, frmText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // Concatenation keeps each part's spans, so 2000 shows as "2.0 km" with the
                    // number and unit styled apart.
                    distance.text = SpannableString(TextUtils.concat(data1TvSys, " ", data1TvNon))
                }
                return constraintLayout
            }
            missingId = R.id.station_list_item_near_station_distance
        } else {
            missingId = R.id.station_list_item_near_station_title
        }
        // The id is turned into its full resource name so the exception says which view is absent.
        val rName: String = view.resources.getResourceName(missingId)
        throw NullPointerException(("Missing required view with ID: $rName"))
    }

    override fun getInfoWindow(item: Marker): View? {
        return null
    }
}
