package app.telteren.flows

import com.brinelio.burulas.R
import com.brinelio.burulas.ui.telteren.TelteRenActivity
import com.google.android.play.core.assetpacks.t0_2
import kotlinx.coroutines.flow.collect

object TelteRenCommissionCollector {

    suspend fun collect(activity: TelteRenActivity) {
        // Each emission rewrites both the total and the commission label, so they always show
        // figures from the same result.
        activity.viewModel.topUpCommissionFlow().collect {
            activity.binding.totalAmountText.text =
                activity.getString(R.string.total_description, t0_2.W(it.totalAmount))
            activity.binding.commissionText.text =
                activity.getString(R.string.commission_description, t0_2.W(it.commission))
        }
    }
}
