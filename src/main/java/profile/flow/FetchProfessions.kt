/*
 * Fetches professions from the view model's repository and emits a non-empty list into
 * profileState, where the profile screen collects it.
 */
package profile.flow

import data.result.Result2 as Result

import com.brinelio.burulas.ui.profile.ProfileViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

class FetchProfessions(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Error results are dropped without emitting anything, so the screen keeps whatever list it
    // already shows.
    when (val response = viewModel.repository.getProfessions()) {
        is Result.Error -> {}
        is Result.Success -> {
            if(response.responseData.professions.isNotEmpty()) {
                viewModel.profileState.emit(response.responseData.professions)
            }
        }
    }
}
}
