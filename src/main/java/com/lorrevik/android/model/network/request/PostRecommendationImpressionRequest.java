package com.lorrevik.android.model.network.request;

import java.util.List;

import unnamed.jdx;
import unnamed.jid;
import unnamed.jig;

@jdx(a = {1, 1, 13}, b = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0001\u000bB\u0017\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\f", c = {"Lcom/lorrevik/android/model/network/request/PostRecommendationImpressionRequest;", "", "type", "", "data", "Lcom/lorrevik/android/model/network/request/PostRecommendationImpressionRequest$Data;", "(Ljava/lang/String;Lcom/lorrevik/android/model/network/request/PostRecommendationImpressionRequest$Data;)V", "getData", "()Lcom/lorrevik/android/model/network/request/PostRecommendationImpressionRequest$Data;", "getType", "()Ljava/lang/String;", "Data", "model_release"})
public final class PostRecommendationImpressionRequest {
    private final String type;
    private final Data data;

    public PostRecommendationImpressionRequest(String type, Data data) {
        jig.b(type, "type");
        jig.b(data, "data");
        this.type = type;
        this.data = data;
    }

    public PostRecommendationImpressionRequest(String str, Data data, int i, jid jid) {
        this((i & 1) != 0 ? "post_recommendation" : str, data);
    }

    public final Data getData() {
        return this.data;
    }

    public final String getType() {
        return this.type;
    }

    @jdx(a = {1, 1, 13}, b = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010 \n\u0002\u0010\t\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b", c = {"Lcom/lorrevik/android/model/network/request/PostRecommendationImpressionRequest$Data;", "", "postIds", "", "", "(Ljava/util/List;)V", "getPostIds", "()Ljava/util/List;", "model_release"})
    public static final class Data {
        private final List<Long> postIds;

        public Data(List<Long> list) {
            jig.b(list, "postIds");
            this.postIds = list;
        }

        public final List<Long> getPostIds() {
            return this.postIds;
        }
    }
}
