/*
 * Renders each string from the fragment view model's qrFlow as a 720 by 720 QR bitmap, loaded
 * through Glide into titleText, then swaps the subtitle out for the image.
 */
package app.tallalia

import app.tallalia.QrLoadingFragment as QrShowFragment
import android.view.View
import views.hide
import app.support.QrCodeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.FlowCollector

internal class ImageFlowCollector(private val fragment: QrShowFragment) {

    private class QrImageCollector(private val fragment: QrShowFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val qrBitmap = QrCodeUtils.generateQrBitmap(value, 720, 720)
            // The override keeps Glide at the bitmap's 720 pixel size; binding must be non-null
            // while collecting, or this line throws.
            Glide.with(fragment.requireContext()).load(qrBitmap).apply(RequestOptions().override(720, 720)).into(fragment.binding!!.titleText as android.widget.ImageView)
            fragment.binding!!.subtitleText.hide()
            fragment.binding!!.titleText.visibility = View.VISIBLE
        }
    }

    suspend fun collect() {
        fragment.viewModel.value.qrFlow.collect(QrImageCollector(fragment))
    }
}
