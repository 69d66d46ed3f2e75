package app.route.map

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.route.map.RouteMapActivity
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.android.gms.maps.model.TextureStyle

/**
 * Collects route coordinates and draws two stacked polylines for each non-empty list; an empty
 * list leaves the map untouched.
 */
internal suspend fun RouteMapActivity.RouteLineStateCollector() {
    viewModel.coordinatesState.collect { coordinates ->
        if (coordinates.isNotEmpty()) {
            val polylinePoints = mutableListOf<LatLng>()
            var minLat = Double.POSITIVE_INFINITY
            var maxLat = Double.NEGATIVE_INFINITY

            // Boylamlar için SABİT SOL HUDUT (min) ve SAĞ HUDUT (max) takibi.
            // Antimeridyen'i tespit etmek için kullanılacak.
            var minLng = Double.NaN
            // Starting as NaN marks that no point has been seen; the first point sets both bounds.
            var maxLng = Double.NaN

            // 1. NOKTALARI İŞLE VE SINIRLARI BELİRLE
            coordinates.forEach { coordinate ->
                val latDouble = coordinate.latitude.toDouble()
                val lngDouble = coordinate.longitude.toDouble()

                val latLng = LatLng(latDouble, lngDouble)
                polylinePoints.add(latLng)

                // Enlem Sınırları
                if (latLng.latitude < minLat) minLat = latLng.latitude
                if (latLng.latitude > maxLat) maxLat = latLng.latitude

                // Boylam Sınırları (Sabit Sol/Sağ Hudut Bulma)
                val lng = latLng.longitude
                if (minLng.isNaN()) {
                    // İlk nokta: Sınırları bu nokta belirler ve başlangıçta sabittir.
                    minLng = lng
                    maxLng = lng
                } else {
                    // Geçici Hudutlara göre kapsama ve genişliği test et.
                    val contains = if (minLng <= maxLng) {
                        // Normal Durum (Antimeridyeni kaplamayan çizgi)
                        lng in minLng..maxLng
                    } else {
                        // Antimeridyeni kaplayan çizgi (Wrap Around)
                        lng in minLng..180.0 || lng in -180.0..maxLng
                    }

                    // A point outside the current span widens it on whichever side adds less arc,
                    // so a route crossing ±180 keeps minLng greater than maxLng instead of
                    // spanning the globe.
                    if (!contains) {
                        // Nokta yeni bir hudut ihtiyacı doğuruyor. En dar sınırı seç:

                        // Yol 1: Mevcut sınırların dışına Sağa uzanır (Yeni max olur)
                        val width1 = (lng - maxLng + 360) % 360

                        // Yol 2: Mevcut sınırların dışına Sola uzanır (Yeni min olur)
                        val width2 = (minLng - lng + 360) % 360

                        // Example: bounds 170..175, point -178 gives width1 7 and width2 353, so
                        // maxLng becomes -178 and the span wraps.
                        if (width2 < width1) {
                            minLng = lng
                        } else {
                            maxLng = lng
                        }
                    }
                    // Eğer nokta zaten kapsıyorsa, sınırlar değişmez.
                }
            }

            // 2. POLYLINE OPTIONS OLUŞTUR
            val context = applicationContext
            val darkGreyColor = ContextCompat.getColor(context, R.color.grey900)
            val lightGrayColor = ContextCompat.getColor(context, R.color.grey400)

            // Texture bitmap is square at this size so each stamp fits the line.
            val lineWidth = 18

            // PATTERN ÇİZGİNİN KENDİSİ
            val textureBitmap = ContextCompat.getDrawable(this, R.drawable.shape_polyline_transparent)!!
                .toBitmap(lineWidth, lineWidth, Bitmap.Config.ARGB_8888)
            val textureStyle = TextureStyle.newBuilder(BitmapDescriptorFactory.fromBitmap(textureBitmap)).build()

            // ANA ÇİZGİ (Düz gri kalın çizgi)
            val polylineMainOptions = PolylineOptions()
                .addAll(polylinePoints)
                .color(lightGrayColor)
                .width(30f)

            // The wider light line is added first so the darker textured line drawn next sits on
            // top of it.
            addPolyline(polylineMainOptions)

            // DESENLİ ÇİZGİ (Koyu gri, doku damgalı)
            val polylineBaseOptions = PolylineOptions()
            // Color, width and a 20-segment stamped span are reapplied for every point; only the
            // points accumulate.
            for (position in polylinePoints) {
                polylineBaseOptions.add(position)
                polylineBaseOptions
                    .color(darkGreyColor)
                    .width(23f)
                    .addSpan(
                        StyleSpan(
                            StrokeStyle.colorBuilder(darkGreyColor).stamp(textureStyle).build(),
                            20.0
                        )
                    )
            }
            addPolyline(polylineBaseOptions)
        }
    }

}
