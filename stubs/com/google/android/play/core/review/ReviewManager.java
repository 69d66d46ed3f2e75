// Stands in for Play's in-app review API (com.google.android.play:core), which needs the Play
// Store app on the device: only the members the app calls.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * Asks for and launches the in-app review flow. With no Play Store here, a request is granted at
 * once and a launched flow ends at once (as when the user closes it); each launch is counted.
 */
public class ReviewManager {
    private static int launchedFlows;

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        synchronized (ReviewManager.class) {
            launchedFlows++;
        }
        return new Task<>(null);
    }

    /** For tests only: how many review flows the app has launched. */
    public static synchronized int launchedFlows() {
        return launchedFlows;
    }
}
