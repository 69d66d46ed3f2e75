/*
 * Stand-in for the SMS retriever client of play-services-auth-api-phone (see SmsRetriever):
 * asking for user consent succeeds at once, after which the app waits for SMS_RETRIEVED
 * broadcasts as it does on a device.
 */
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    /** Starts listening for one SMS from the sender (any sender when null). */
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        // Always succeeds; on a device the task fails when Google Play services are missing or out
        // of date.
        return Tasks.forResult(null);
    }
}
