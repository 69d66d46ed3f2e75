/*
 * Receives SMS Retriever broadcasts and hands them to a listener: on success it passes on the
 * consent intent, and on timeout it calls onTimeout. Other actions and other status codes are
 * ignored.
 */
package app.brinelio.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver : BroadcastReceiver() {

    interface SmsListener {
        fun onConsentIntent(intent: Intent)
        fun onTimeout()
    }

    /**
     * Events that arrive while this is null are dropped.
     */
    var listener: SmsListener? = null

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return

        val action = intent.action
        if (SmsRetriever.SMS_RETRIEVED_ACTION == action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // A success whose extras carry no consent intent reaches no listener.
                    val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    consentIntent?.let {
                        listener?.onConsentIntent(it)
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    listener?.onTimeout()
                }
            }
        }
    }
}
