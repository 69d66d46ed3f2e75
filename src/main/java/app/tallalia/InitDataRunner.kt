/*
 * Asks the given view model to refresh the balance when run.
 */
package app.tallalia

import com.brinelio.burulas.ui.qr.TallaLiaViewModel

internal class InitDataRunner(private val viewModel: TallaLiaViewModel) {

    suspend fun run() {
        viewModel.refreshBalance()
    }
}
