package com.lorrevik.android.model.network.request;

import unnamed.jdx;

@jdx(a = {1, 1, 13}, b = "\0\b\n\0\n\u0002\u0010\u000e\n\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0002", c = {"impressionType", "", "model_release"})
public final class PostRecommendationImpressionRequestKt {
    private static final String impressionType = "post_recommendation";
}
