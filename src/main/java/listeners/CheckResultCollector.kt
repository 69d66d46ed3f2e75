package listeners

import app.support.MoneyFormat
import app.ui.clicks.MultiActionClickListener
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.visa.VisaResponse
import com.brinelio.burulas.ui.visa.VisaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the visa screen launches: each visa check result shows the fee (fee plus commission)
 * and the commission, and arms the pay button with that result.
 */
class CheckResultCollector(
    private val activity: VisaActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs for each result in order. The pay button is replaced every time, so it always pays the
     * latest result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().checkResultEvents.collect { result ->
            val visa = result as VisaResponse
            val binding = activity.getBinding()
            // A missing fee or commission counts as 0 in the sum: visaFee 100 with commission null
            // shows 100, and with commission 5 shows 105.
            binding.feeText.text = activity.getString(
                R.string.visa_status_card_fee,
                MoneyFormat.format((visa.visaFee ?: 0) + (visa.commission ?: 0))
            )
            // Kind 10 is the visa purchase in MultiActionClickListener (its default branch).
            binding.payButton.setOnClickListener(MultiActionClickListener(activity, 10, visa))
            binding.commissionText.text = activity.getString(
                R.string.visa_status_nfc_warning,
                MoneyFormat.format(visa.commission)
            )
        }
    }
}
