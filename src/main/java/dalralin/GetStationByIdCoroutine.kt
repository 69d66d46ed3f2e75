package dalralin

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.ui.qr.dalralin.DalraLinState
import com.brinelio.burulas.ui.qr.dalralin.DalraLinViewModel
import data.result.Result2
import kotlinx.coroutines.launch

/**
 * Looks up the station whose id was read from a stop's QR code: the station goes to uiState, a
 * failure to events; loading is shown around the call.
 */
fun DalraLinViewModel.getStationById(stationId: Int) {
    viewModelScope.launch {
        // Loading(true) goes out before the repository call starts.
        events.emit(DalraLinState.Loading(true))
        // A station goes to uiState and an error to events. A null error message is sent as an
        // empty string.
        when (val result = repository.getStationById(stationId)) {
            is Result2.Success -> uiState.emit(result.responseData)
            is Result2.Error -> events.emit(DalraLinState.ResponseError(result.message.orEmpty()))
        }
        // Sent after either branch, so the loading view clears on success and on error.
        events.emit(DalraLinState.Loading(false))
    }
}
