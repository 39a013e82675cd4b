// Stand-in of Play Core's in-app review (an app-store service, not served) for this build: no store is here.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
