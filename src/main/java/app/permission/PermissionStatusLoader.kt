/*
 * Fetches the user's communication permissions once when invoked and emits the outcome on the view
 * model's permissionsState. A failure becomes a ServiceError carrying the message text, and
 * success becomes DataFetched.
 */
package app.permission

import com.brinelio.burulas.data.network.model.communication.GetUserCommunicationPermissionResponse
import com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

class PermissionStatusLoader(private val viewModel: CommunicationPermissionsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, so the request runs in the caller's coroutine.
        when (val result = viewModel.repository.getCommunicationPermission()) {
            is Result2.Error -> viewModel.permissionsState.emit(
                PermissionState.ServiceError(result.message.toString())
            )

            is Result2.Success -> {
                // The cast throws if the success payload is not a
                // GetUserCommunicationPermissionResponse.
                viewModel.permissionsState.emit(
                    PermissionState.DataFetched(
                        result.responseData as GetUserCommunicationPermissionResponse
                    )
                )
            }
        }
    }
}
