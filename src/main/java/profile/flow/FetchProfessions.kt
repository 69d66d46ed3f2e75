package profile.flow

import com.brinelio.burulas.ui.profile.ProfileViewModel
import result.Result

/**
 * Errors and empty lists emit nothing, so the list sink keeps its previous state.
 */
suspend fun FetchProfessions(viewModel: ProfileViewModel) {
    when (val response = viewModel.repository.getProfessions()) {
        is Result.Error -> {}
        is Result.Success -> {
            // The emptiness check here mirrors the sink's own guard.
            if(response.responseData.professions.isNotEmpty()) {
                viewModel.profileState.emit(response.responseData.professions)
            }
        }
    }
}
