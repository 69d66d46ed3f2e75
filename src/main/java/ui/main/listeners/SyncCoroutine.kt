package ui.main.listeners

import com.brinelio.burulas.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Brings the virtual cards and QR tokens up to date when the main screen comes back to the front.
 */
class SyncCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the calling coroutine until the sync returns. The scope is not used, and
        // anything the sync throws reaches the caller.
        viewModel.repository.syncVirtualCards()
    }
}
