/*
 * Stand-in for FirebaseRemoteConfigClientException (com.google.firebase:firebase-config, not
 * served by the registry): the error Remote Config reports for a failure on the client side, such
 * as no network during a fetch. Only what the app uses: the type, for instanceof checks.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigClientException extends FirebaseException {
    public FirebaseRemoteConfigClientException(String detailMessage) {
        super(detailMessage);
    }
}
