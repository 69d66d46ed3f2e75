/*
 * Builds the contents of Google Map marker info windows and picks a layout from the marker's tag.
 * A station tag gets a title view coloured by its order code. A vehicle tag gets a layout showing
 * plate, speed and the time elapsed since its edit date. Any other tag gets a plain title.
 * getInfoWindow returns null, so the map keeps its default frame and asks getInfoContents for the
 * inner view, which is inflated fresh on every call with nothing cached between markers.
 */
package app.route.map
import views.ViewLookup

import views.ViewBindings

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel
import com.brinelio.burulas.data.network.model.route.vehicle.location.VehicleLocationModel
import com.google.android.material.textview.MaterialTextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import app.ui.binding.TitleBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The context is used for every inflation and colour lookup, so it must be able to resolve the
 * layout and colour resources used below.
 */
class RouteMarkerContentsAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(item: Marker): View? {
        return null
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun getInfoContents(item: Marker): View {
        // A null tag matches neither model type and falls through to the plain title branch.
        when (val data = item.tag) {
            is RouteStationModel -> {
                val itemBinding = TitleBinding.inflate(LayoutInflater.from(context))
                itemBinding.apply {
                    // The text comes from the marker's title, not from any field of the station.
                    title.text = item.title

                    // Marker colours depend on the station's order code
                    when (data.order) {
                        // Each order branch sets a background tint together with a matching text
                        // colour taken from colour resources.
                        2 -> {
                            container.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    2131100127
                                )
                            )
                            title.setTextColor(ContextCompat.getColor(context, 2131100128))
                        }
                        0 -> {
                            container.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(context, 2131100125)
                            )
                            title.setTextColor(ContextCompat.getColor(context, 2131100126))
                        }
                        else -> {
                            // Every order other than 2 and 0, negative values included, gets this
                            // third colour pair.
                            container.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    2131100129
                                )
                            )
                            title.setTextColor(ContextCompat.getColor(context, 2131100130))
                        }
                    }
                }
                return itemBinding.root
            }
            is VehicleLocationModel -> {
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // unattached, and the map measures it itself.
                val itemBinding = LayoutInflater.from(context).inflate(2131558597, null, false)

                // The local function throws NullPointerException with the resource name, and its
                // Nothing return type lets each lookup below end in a non-null view.
                fun missingView(id: Int): Nothing = throw NullPointerException(
                    "Missing required view with ID: " + itemBinding.resources.getResourceName(id)
                )

                // Each of these views is required in the vehicle item layout
                ViewLookup.findView(2131361920, itemBinding) ?: missingView(2131361920)
                // These lookups only check that the views exist; the guideline and images are
                // never changed.
                ViewLookup.findView(2131362194, itemBinding) as Guideline? ?: missingView(2131362194)
                val text = ViewLookup.findView(2131362305, itemBinding) as MaterialTextView?
                    ?: missingView(2131362305)
                ViewLookup.findView(2131362572, itemBinding) as AppCompatImageView? ?: missingView(2131362572)
                val plate = ViewLookup.findView(2131362573, itemBinding) as MaterialTextView?
                    ?: missingView(2131362573)
                ViewLookup.findView(2131362603, itemBinding) as AppCompatImageView? ?: missingView(2131362603)
                ViewLookup.findView(2131362700, itemBinding) as AppCompatImageView? ?: missingView(2131362700)
                val speed = ViewLookup.findView(2131362701, itemBinding) as MaterialTextView?
                    ?: missingView(2131362701)
                // The layout root must be a ConstraintLayout, or this cast throws.
                val root = itemBinding as ConstraintLayout

                plate.text = data.plate
                // The speed value is printed as received, followed by a fixed unit suffix.
                speed.text = "${data.speed} km/s"

                val date = if(data.editDate.isEmpty()){
                    ""
                }else{
                    // The pattern has no zone field, so the text is read as a fixed GMT+3 offset
                    // rather than in the device zone. parse(String) reads from the start of the
                    // text and can ignore trailing characters such as fractional seconds.
                    val localTimeZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr"))
                    localTimeZone.timeZone = TimeZone.getTimeZone("GMT+3")

                    // The result is typed Any?: a Long in milliseconds on success, or an empty
                    // string after a ParseException.
                    val parsedLocalizeDatabaseDate = try {
                        val localizeDatabaseDate = localTimeZone.parse(data.editDate)
                        localizeDatabaseDate?.time
                    } catch (e: ParseException) {
                        // The error is only printed and the vehicle is still shown, with an empty
                        // time text.
                        e.printStackTrace()
                        ""
                    }

                    val currentTime = System.currentTimeMillis()
                    if (parsedLocalizeDatabaseDate == null || parsedLocalizeDatabaseDate == "") {
                        ""
                    } else {
                        // toMinutes truncates, so any gap under a minute in either direction (for
                        // example 59,999 ms) counts as zero and uses second granularity, such as
                        // "30 seconds ago". A gap of 5 minutes uses minute granularity, such as "5
                        // minutes ago".
                        if (TimeUnit.MILLISECONDS.toMinutes((currentTime - parsedLocalizeDatabaseDate as Long)) == 0L)
                            DateUtils.getRelativeTimeSpanString(
                                parsedLocalizeDatabaseDate,
                                currentTime,
                                DateUtils.SECOND_IN_MILLIS
                            ).toString()
                        else
                            DateUtils.getRelativeTimeSpanString(
                                parsedLocalizeDatabaseDate,
                                currentTime,
                                DateUtils.MINUTE_IN_MILLIS
                            ).toString()
                    }
                }
                text.text = date
                return root
            }
            else -> {
                // Other tags keep the title layout's default colours, because no tint or text
                // colour is set.
                val itemBinding = TitleBinding.inflate(LayoutInflater.from(context))
                itemBinding.apply {
                    title.text = item.title
                }
                return itemBinding.root
            }
        }
    }
}
