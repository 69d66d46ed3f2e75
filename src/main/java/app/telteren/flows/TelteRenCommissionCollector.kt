/*
 * Renders commission details from each selected-cards emission. The total goes to button2 and the
 * commission to title, both formatted through MoneyFormat.
 */
package app.telteren.flows

import com.brinelio.burulas.R
import com.brinelio.burulas.ui.telteren.TelteRenActivity
import app.support.MoneyFormat
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionResponse
import kotlinx.coroutines.flow.collect

object TelteRenCommissionCollector {

    suspend fun collect(activity: TelteRenActivity) {
        activity.getViewModel().getSelectedCardsFlow().collect {
            // Throws ClassCastException for any other type. Otherwise it smart-casts it, so the
            // fields below are read without further casts.
            it as TopUpCommissionResponse
            activity.getBinding().button2.text =
                activity.getString(R.string.total_description, MoneyFormat.format(it.totalAmount))
            activity.getBinding().title.text =
                activity.getString(R.string.commission_description, MoneyFormat.format(it.commission))
        }
    }
}
