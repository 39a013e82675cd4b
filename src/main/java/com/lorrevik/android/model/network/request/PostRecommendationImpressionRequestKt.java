/*
 * Holds the impression type string as a private constant equal to the request's default type.
 */
package com.lorrevik.android.model.network.request;


public final class PostRecommendationImpressionRequestKt {
    private static final String impressionType = "post_recommendation";
}
