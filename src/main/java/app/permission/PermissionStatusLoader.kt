package app.permission

import com.brinelio.burulas.data.network.model.communication.GetUserCommunicationPermissionResponse
import com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel
import data.result.Result2

class PermissionStatusLoader(private val viewModel: CommunicationPermissionsViewModel) {

    suspend fun load() {
        // An Error result becomes ServiceError2. A null message is passed as the text "null".
        when (val result = viewModel.repository.getCommunicationPermission()) {
            is Result2.Error -> viewModel.permissionsState.a(
                PermissionState.ServiceError2(result.message.toString())
            )

            is Result2.Success -> {
                viewModel.permissionsState.a(
                    PermissionState.DataFetched(
                        result.data as GetUserCommunicationPermissionResponse
                    )
                )
            }
        }
    }
}
