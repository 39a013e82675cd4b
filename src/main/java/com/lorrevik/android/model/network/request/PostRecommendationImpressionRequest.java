/*
 * Immutable request body pairing an impression type string with a Data holder of post ids. Both
 * constructors reject null arguments through Intrinsics checks before storing anything.
 */
package com.lorrevik.android.model.network.request;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostRecommendationImpressionRequest {
    private final String type;
    private final Data data;

    public PostRecommendationImpressionRequest(String type, Data data) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        this.type = type;
        this.data = data;
    }

    /**
     * Default-argument bridge where bit 0 of i picks the default: i=1 sets type
     * "post_recommendation" and ignores str, while i=0 keeps str, so ("x", d, 0, null) gives type
     * "x".
     */
    public PostRecommendationImpressionRequest(String str, Data data, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "post_recommendation" : str, data);
    }

    public final Data getData() {
        return this.data;
    }

    public final String getType() {
        return this.type;
    }

    public static final class Data {
        private final List<Long> postIds;

        /**
         * Keeps the passed list itself, and a null list is rejected.
         */
        public Data(List<Long> list) {
            Intrinsics.checkNotNullParameter(list, "postIds");
            this.postIds = list;
        }

        public final List<Long> getPostIds() {
            return this.postIds;
        }
    }
}
