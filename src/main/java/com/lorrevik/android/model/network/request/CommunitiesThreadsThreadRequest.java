/*
 * Gson request body for a thread call. Its three constructors each fill since_id, count and body,
 * and differ only in which of post_id and reply_to they set.
 */
package com.lorrevik.android.model.network.request;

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
     * Reply form: post_id is forced to 0, so (10, 20, 5, "hi") serializes post_id 0 and reply_to
     * 5.
     */
    public CommunitiesThreadsThreadRequest(long sinceId, int count, int replyTo, String body) {
        mSinceId = sinceId;
        mPostId = 0L;
        mCount = count;
        mReplyTo = replyTo;
        mBody = body;
    }

    /**
     * Post form: reply_to is forced to 0, and post_id carries the given id.
     */
    public CommunitiesThreadsThreadRequest(long sinceId, long postId, int count, String body) {
        mSinceId = sinceId;
        mPostId = postId;
        mCount = count;
        mReplyTo = 0;
        mBody = body;
    }

    /**
     * Neither target is given, so both post_id and reply_to go out as 0.
     */
    public CommunitiesThreadsThreadRequest(long sinceId, int count, String body) {
        mSinceId = sinceId;
        mPostId = 0L;
        mCount = count;
        mReplyTo = 0;
        mBody = body;
    }
}
