/*
 * Builds a Gson request body with since_id, post_id, count, reply_to and body keys. Each of the
 * three constructors fills one variant and writes 0 to the ids it does not take.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class CommunitiesThreadsThreadRequest {

    @SerializedName("since_id")
    private long mSinceId;

    @SerializedName("post_id")
    private long mPostId;

    @SerializedName("count")
    private int mCount;

    @SerializedName("reply_to")
    private int mReplyTo;

    @SerializedName("body")
    private String mBody;

    /**
     * With an int second argument, as in (5L, 10, 20, "hi"), Java picks this overload over the
     * post-id one, so 10 becomes the count and 20 the reply id.
     */
    public CommunitiesThreadsThreadRequest(long sinceId, int count, int replyTo, String body) {
        mSinceId = sinceId;
        mPostId = 0;
        mCount = count;
        mReplyTo = replyTo;
        mBody = body;
    }

    public CommunitiesThreadsThreadRequest(long sinceId, long postId, int count, String body) {
        mSinceId = sinceId;
        mPostId = postId;
        mCount = count;
        mReplyTo = 0;
        mBody = body;
    }

    public CommunitiesThreadsThreadRequest(long sinceId, int count, String body) {
        mSinceId = sinceId;
        mPostId = 0;
        mCount = count;
        mReplyTo = 0;
        mBody = body;
    }
}
