package app.subscription2

import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse
import app.ui.clicks.SecondaryActionClickListener
import app.support.MoneyFormat
import com.brinelio.burulas.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFeeObserver(private val activity: SubscriptionActivity): FlowCollector<CheckSubscriptionByCardNoResponse> {



    override suspend fun emit(value: CheckSubscriptionByCardNoResponse) {

        val b = activity.getBinding()
        // A missing fee or commission counts as zero, so the total still shows, e.g. null + 150
        // shows 150.
        val subscribeFee = value.subscribeFee ?: 0
        val commission = value.commission ?: 0
        val total = subscribeFee + commission


        b.subscribeFeeText.text = activity.getString(
            R.string.subscription_status_card_fee,
            MoneyFormat.format(total)
        )

        // 8 selects which action the shared listener runs
        b.subscribeButton.setOnClickListener(
            SecondaryActionClickListener(activity, 8, value)
        )

        // The raw commission is formatted here, not the zero default, so a null commission depends
        // on how MoneyFormat.format handles null.
        b.commissionText.text = activity.getString(
            R.string.subscription_status_nfc_warning,
            MoneyFormat.format(value.commission)
        )
    }
}
