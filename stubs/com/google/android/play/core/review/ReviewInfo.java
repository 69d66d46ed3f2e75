// Stands in for Play's in-app review API (com.google.android.play:core), which needs the Play
// Store app on the device: only the members the app calls.
package com.google.android.play.core.review;

/** The grant to show the review flow once, handed from requestReviewFlow to launchReviewFlow. */
public final class ReviewInfo {
    ReviewInfo() {
    }
}
