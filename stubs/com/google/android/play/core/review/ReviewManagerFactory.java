// Stands in for Play's in-app review API (com.google.android.play:core), which needs the Play
// Store app on the device: only the members the app calls.
package com.google.android.play.core.review;

import android.content.Context;

/** Makes the review manager. */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
