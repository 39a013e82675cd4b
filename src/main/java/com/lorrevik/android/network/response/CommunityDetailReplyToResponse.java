/*
 * The comment that a thread comment replies to: its body, id, creation time and author, and the
 * post it concerns. It has no replyTo field of its own, so reply nesting stops here.
 */
package com.lorrevik.android.network.response;

import android.support.annotation.Nullable;

public class CommunityDetailReplyToResponse {
        private CommunityDetailPostResponse post;
        private FeedUserResponse user;
        private String body;
        private int commentId;
        private String createdAt;

        public String getBody() {
                return body;
        }

        public int getCommentId() {
                return commentId;
        }

        public String getCreatedAt() {
                return createdAt;
        }

        /**
         * Returns null when the post key is absent.
         */
        @Nullable
        public CommunityDetailPostResponse getPost() {
                return post;
        }

        @Nullable
        public FeedUserResponse getUser() {
                return user;
        }
}
