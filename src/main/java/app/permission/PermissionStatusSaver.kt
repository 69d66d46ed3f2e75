package app.permission

import com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel
import data.result.Result2

/**
 * İzin kaydetme isteğini gönderen ve kaydeder.
 */
class PermissionStatusSaver(private val viewModel: CommunicationPermissionsViewModel) {

    suspend fun save() {
        // The saver sends viewModel.request as it stands. On success it emits Loading, which the
        // collector shows as saved.
        when (val result = viewModel.repository.setCommunicationPermission(viewModel.request)) {
            is Result2.Error -> viewModel.permissionsState.a(
                PermissionState.ServiceError2(result.message.toString())
            )

            is Result2.Success -> {
                viewModel.permissionsState.a(PermissionState.Loading)
            }
        }
    }
}
