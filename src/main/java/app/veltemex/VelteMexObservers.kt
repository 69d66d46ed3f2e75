package app.veltemex

import android.view.View
import app.support.QrCodeUtils
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.veltemex.VelteMexActivity
import com.brinelio.burulas.ui.veltemex.VelteMexState
import kotlinx.coroutines.flow.FlowCollector
import views.hide
import views.show

/**
 * Shows the count of stored QR codes; Idle means none is left, so the QR image gives way to the
 * "QR not found" text.
 */
class VelteMexStateObserver(private val activity: VelteMexActivity) {
    suspend fun collect() {
        activity.getViewModel().countEvents.collect(StateCollector(activity))
    }

    private class StateCollector(private val activity: VelteMexActivity) : FlowCollector<VelteMexState> {
        override suspend fun emit(value: VelteMexState) {
            // Events that arrive after the binding is gone are dropped.
            val binding = activity.binding ?: return
            when (value) {
                is VelteMexState.RemainingQr -> {
                    // Only the text changes; progress and image visibility stay as they are.
                    binding.remainingQr.text = activity.getString(R.string.offline_qr_remaining, value.count.toString())
                }
                is VelteMexState.Idle -> {
                    binding.progressBar.hide()
                    binding.qrImage.hide()
                    binding.qrNotFoundError.show()
                }
                is VelteMexState.Loading -> binding.progressBar.show()
            }
        }
    }
}

/**
 * Draws each stored QR value handed out by the view model.
 */
class VelteMexEventObserver(private val activity: VelteMexActivity) {
    suspend fun collect() {
        // refreshEvents and countEvents are collected separately, each suspending in the caller's
        // coroutine.
        activity.getViewModel().refreshEvents.collect(QrCollector(activity))
    }

    private class QrCollector(private val activity: VelteMexActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val binding = activity.binding ?: return
            // Always drawn at 720 by 720 pixels regardless of the view size.
            binding.qrImage.setImageBitmap(QrCodeUtils.generateQrBitmap(value, 720, 720))
            binding.progressBar.hide()
            binding.qrNotFoundError.hide()
            // Set visible last, after the error text is hidden, so image and error text never show
            // together.
            binding.qrImage.visibility = View.VISIBLE
        }
    }
}
