package app.station.compat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import views.hide
import views.invisible
import views.show

/*
 * The names the station and dealer screens call small view, font, colour and map helpers by.
 * Each one forwards to the real API (views.ViewUtils, ResourcesCompat, ContextCompat,
 * BitmapDescriptorFactory, Marker).
 */

/** View visibility helpers (views.ViewUtils) and the marker icon from a bitmap; the route screens call them too. */
object ViewUtils {
    /**
     * hide, makeGone and hideLoading make the same call; setInvisible and makeInvisible also match
     * each other.
     */
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun setInvisible(view: View) = view.invisible()

    @JvmStatic
    fun makeGone(view: View) = view.hide()

    @JvmStatic
    fun makeInvisible(view: View) = view.invisible()

    /** Hides a progress view (GONE). */
    @JvmStatic
    fun hideLoading(view: View) = view.hide()

    /**
     * fromBitmap works only after the Maps SDK is initialised, for example once a map is ready or
     * MapsInitializer has run.
     */
    @JvmStatic
    fun toBitmapDescriptor(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
}

/** A font resource as a Typeface (null when it can't be loaded). */
object FontLoader {
    @JvmStatic
    fun loadFont(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)

    @JvmStatic
    fun getFont(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)
}

/** A colour and a drawable resource of the given context. */
object ResourceCompat {
    @JvmStatic
    fun getColor(context: Context, colorId: Int): Int = ContextCompat.getColor(context, colorId)

    object Loader {
        @JvmStatic
        fun getDrawable(context: Context, drawableId: Int): Drawable? = ContextCompat.getDrawable(context, drawableId)
    }
}

/** Coordinates come from the server as text (or as nullable numbers); a missing one counts as 0. */
object ParseUtils {
    /**
     * Only null gives 0.0. "40.1" gives 40.1, but "" or "40,1" throws NumberFormatException.
     */
    @JvmStatic
    fun parseCoordinate(value: String?): Double = value?.toDouble() ?: 0.0

    @JvmStatic
    fun parseCoordinate(value: Double?): Double = value ?: 0.0
}

/** A number as text builds a StringBuilder; text coordinates parse to Double (missing: 0). */
object TextUtils {
    @JvmStatic
    fun toStringBuilder(text: String): StringBuilder = StringBuilder(text)

    /**
     * Same rule as parseCoordinate: null gives 0.0, and text that isn't a number throws.
     */
    @JvmStatic
    fun parseDouble(value: String?): Double = value?.toDouble() ?: 0.0
}

/** The dealer list orders by distance; dealers without a distance come first. */
object MapValues {
    @JvmStatic
    fun parseCoordinate(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun toBitmapDescriptor(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

    /**
     * For example, (null, 5) gives a negative result and (5, 5) gives 0.
     */
    @JvmStatic
    fun compareDistances(left: Int?, right: Int?): Int = compareValues(left, right)
}

/** The data a marker carries (its tag), read and set under the names the map code uses. */
fun Marker.content(): Any? = tag

val Marker.data: Any?
    get() = tag

/** The marker itself, for code that reaches it through a holder. */
val Marker.marker: Marker
    get() = this

/**
 * Stores data as the marker's tag, which content() and data read back.
 */
fun Marker.bind(data: Any?) {
    tag = data
}

/** A selected marker shows its info window; a deselected one hides it. */
fun Marker.select(selected: Boolean) {
    if (selected) showInfoWindow() else hideInfoWindow()
}

/** A missing coordinate counts as 0. */
fun Double?.orZero(): Double = this ?: 0.0

/** The marker label binding, built once on first use (for `by lazy(StationMapBindingProvider(...))`). */
fun bindingLazy(provider: app.station.map.StationMapBindingProvider): Lazy<app.ui.binding.TwoTextBinding> =
    lazy { provider.invoke() as app.ui.binding.TwoTextBinding }
