// Stand-in for Play In-App Review's com.google.android.play.core.review.ReviewInfo.
package com.google.android.play.core.review;

/** Grants one review flow; the stand-in ReviewManager never hands one out (no Play Store here). */
public abstract class ReviewInfo {
}
