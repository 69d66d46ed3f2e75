@file:JvmName("StationQrReader")

package dalralin

import com.brinelio.burulas.R
import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity

/**
 * The QR code on a stop carries the station id; it is looked up, or an error is shown when the
 * code holds no number.
 */
fun DalraLinActivity.onStationQrRead(text: String?) {
    // " 42 " gives 42. Null, empty, "12a" or a number beyond Int gives null.
    val stationId = text?.trim()?.toIntOrNull()
    if (stationId == null) {
        // The raw scanned text, which may be null, is shown as the message.
        showMessage(getString(R.string.error), text)
    } else {
        viewModel.getStationById(stationId)
    }
}
