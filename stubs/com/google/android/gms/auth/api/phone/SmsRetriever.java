/*
 * Stand-in for Google Play services' SMS retriever (play-services-auth-api-phone), whose
 * user-consent task needs Google Play services and never succeeds here. The names of its
 * broadcast and extras are the ones the device's Play services use, so a test (or the start
 * command) can hand the app's own receiver what the device would deliver.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    /** The broadcast that carries a retrieved SMS (or the consent intent for it). */
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    /** The broadcast's status (com.google.android.gms.common.api.Status). */
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    /** The intent of the consent screen that asks the user to share the SMS. */
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
