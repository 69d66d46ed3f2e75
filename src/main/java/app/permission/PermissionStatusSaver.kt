/*
 * Sends the view model's request to the repository's save call when invoked and reports the result
 * on permissionsState. On failure it emits a ServiceError with the message text. On success it
 * emits Loading, which PermissionStateCollector handles as a completed save.
 */
package app.permission

import com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * İzin kaydetme isteğini gönderen ve kaydeder.
 */
class PermissionStatusSaver(private val viewModel: CommunicationPermissionsViewModel) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: CommunicationPermissionsViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        // The request is read from the view model at call time, so it must be filled in before the
        // saver is invoked.
        when (val result = viewModel.repository.setCommunicationPermission(viewModel.request)) {
            is Result2.Error -> viewModel.permissionsState.emit(
                PermissionState.ServiceError(result.message.toString())
            )

            is Result2.Success -> {
                viewModel.permissionsState.emit(PermissionState.Loading.INSTANCE)
            }
        }
    }
}
