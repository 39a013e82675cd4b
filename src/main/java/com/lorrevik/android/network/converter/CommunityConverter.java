/*
 * Maps community API responses into the app's model classes through overloads of convert, chosen
 * by argument type. The public overloads handle a community list entry with its creator, thread
 * and category. The private ones build posts, their collaborations and replied-to comments, and
 * they feed the public thread converter. Nested objects absent from a response become null in the
 * model, while absent lists become empty lists. Users in detail responses are mapped through
 * FeedConverter.
 */
package com.lorrevik.android.network.converter;

import android.support.annotation.NonNull;

import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.model.CommunityDetailCollabration;
import com.lorrevik.android.model.CommunityDetailPost;
import com.lorrevik.android.model.CommunityDetailReplyTo;
import com.lorrevik.android.model.CommunityDetailThread;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.CommunityThread;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.response.CommunityDetailCollabrationResponse;
import com.lorrevik.android.network.response.CommunityDetailPostResponse;
import com.lorrevik.android.network.response.CommunityDetailReplyToResponse;
import com.lorrevik.android.network.response.CommunityDetailThreadResponse;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.network.response.FeedUserResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CommunityConverter {

    /**
     * The response itself must be non-null, since its getters are called directly. Its user,
     * thread and category may each be missing and are then passed on as null.
     */
    public static CommunityList convert(CommunityResponse communityResponse) {
        FeedUser creator = null;
        if (communityResponse.getUser() != null) {
            creator = convert(communityResponse.getUser());
        }

        CommunityThread communityThread = null;
        if (communityResponse.getThread() != null) {
            communityThread = convert(communityResponse.getThread());
        }

        CommunityCategory category = null;
        if (communityResponse.getCategory() != null) {
            category = convert(communityResponse.getCategory());
        }

        return new CommunityList(
                communityResponse.getCommunityId(),
                communityResponse.getName(),
                communityResponse.getDescription(),
                communityResponse.getPicURL(),
                communityResponse.getPicURLLarge(),
                communityResponse.getCreatedAT(),
                communityResponse.isMember(),
                communityResponse.isAdmin(),
                communityResponse.getMembersCount(),
                creator,
                communityThread,
                category,
                communityResponse.getUrl()
        );
    }

    /**
     * Uses the short FeedUser constructor, passing its last two arguments as null.
     */
    public static FeedUser convert(CommunityResponse.User userResponse) {

        // The seventh argument is the literal false here, whatever the response holds.
        return new FeedUser(
                userResponse.getUserId(),
                userResponse.getScreenName(),
                userResponse.getPicURL(),
                userResponse.getPicURLMedium(),
                userResponse.getPicURLLarge(),
                userResponse.isOfficial(),
                false,
                userResponse.getProfileURL(),
                userResponse.getProfile(),
                userResponse.isFollowing(),
                null,
                null);
    }

    public static CommunityCategory convert(CommunityResponse.Category categoryResponse) {
        return new CommunityCategory(categoryResponse.getCategoryId(), categoryResponse.getLabel());
    }

    /**
     * Copies the id, title, unread comment and response counts and comment count straight across,
     * with no defaults.
     */
    public static CommunityThread convert(CommunityResponse.Thread threadResponse) {
        return new CommunityThread(
                threadResponse.getThreadId(),
                threadResponse.getTitle(),
                threadResponse.getUnreadComment(),
                threadResponse.getUnreadResponse(),
                threadResponse.getCommentsCount()
        );
    }

    /**
     * A missing collaborating user leaves the model's user null; every other field is copied as
     * is.
     */
    private static CommunityDetailCollabration convert(CommunityDetailCollabrationResponse communityCollabration) {
        FeedUser user = null;
        if (communityCollabration.getUser() != null) {
            user = FeedConverter.convert(communityCollabration.getUser());
        }
        return new CommunityDetailCollabration(
                communityCollabration.getCreatedAt(),
                communityCollabration.getCaption(),
                user,
                communityCollabration.getPartId(),
                communityCollabration.getArtist(),
                communityCollabration.getTitle(),
                communityCollabration.getDuration()
        );
    }

    /**
     * Collaborations and applause users start as empty lists and are replaced only when the
     * response has them, so this method never returns a post with a null list.
     */
    private static CommunityDetailPost convert(CommunityDetailPostResponse communityPost) {

        List<CommunityDetailCollabration> communityCollabrations = new ArrayList<>();

        if (communityPost.getCollabos() != null) {
            // The Rx chain has no scheduler, so it runs synchronously on the calling thread, and
            // blockingGet returns the mapped list in the response's order.
            communityCollabrations = Observable.fromIterable(communityPost.getCollabos())
                    .map(new Function<CommunityDetailCollabrationResponse, CommunityDetailCollabration>() {
                        @Override
                        public CommunityDetailCollabration apply(@NonNull CommunityDetailCollabrationResponse communityDetailCollabrationResponse) throws Exception {
                            return convert(communityDetailCollabrationResponse);
                        }
                    })
                    .toList()
                    .blockingGet();
        }

        List<FeedUser> users = new ArrayList<>();
        if (communityPost.getApplauseUsers() != null) {
            users = Observable.fromIterable(communityPost.getApplauseUsers())
                    .map(new Function<FeedUserResponse, FeedUser>() {
                        @Override
                        public FeedUser apply(@NonNull FeedUserResponse feedUserResponse) throws Exception {
                            return FeedConverter.convert(feedUserResponse);
                        }
                    })
                    .toList()
                    .blockingGet();
        }

        // The post author is null when absent from the response.
        FeedUser user = null;
        if (communityPost.getUser() != null) {
            user = FeedConverter.convert(communityPost.getUser());
        }

        return new CommunityDetailPost(
                communityPost.getPostId(),
                communityPost.getCreatedAt(),
                communityPost.getCaption(),
                user,
                communityPost.getPartId(),
                communityPost.getArtist(),
                communityPost.getTitle(),
                communityPost.getDuration(),
                communityPost.getPlayCount(),
                communityPost.getApplauseCount(),
                communityPost.getCommentCount(),
                communityPost.getCollaboCount(),
                communityCollabrations,
                communityPost.getSoundUrl(),
                communityPost.getPlayerUrl(),
                communityPost.isPrivate(),
                communityPost.getSingleTrackUrl(),
                communityPost.isDeleted(),
                users
        );
    }

    /**
     * Builds the comment being replied to. Its post goes through the post overload above, so the
     * nested lists get the same empty-list defaults.
     */
    private static CommunityDetailReplyTo convert(CommunityDetailReplyToResponse communityMessage) {
        FeedUser user = null;
        if (communityMessage.getUser() != null) {
            user = FeedConverter.convert(communityMessage.getUser());
        }

        CommunityDetailPost post = null;
        if (communityMessage.getPost() != null) {
            post = convert(communityMessage.getPost());
        }
        return new CommunityDetailReplyTo(
                communityMessage.getCommentId(),
                communityMessage.getCreatedAt(),
                communityMessage.getBody(),
                user,
                post
        );
    }

    /**
     * userId is the current user's id and is used only for the owner flag. The post and the
     * replied-to comment are converted through the private overloads, and any missing user, post
     * or reply becomes null.
     */
    public static CommunityDetailThread convert(CommunityDetailThreadResponse communityMessage, int userId) {
        FeedUser user = null;
        if (communityMessage.getUser() != null) {
            user = FeedConverter.convert(communityMessage.getUser());
        }

        CommunityDetailPost post = null;
        if (communityMessage.getPost() != null) {
            post = convert(communityMessage.getPost());
        }

        CommunityDetailReplyTo replyTo = null;
        if (communityMessage.getReplyTo() != null) {
            replyTo = convert(communityMessage.getReplyTo());
        }

        // Ownership is false when the author is missing. Otherwise it compares ids: author id 42
        // with userId 42 gives true, and with userId 7 gives false.
        boolean isOwner = false;
        if (user != null) {
            isOwner = (user.getUserId() == userId);
        }

        return new CommunityDetailThread(
                communityMessage.getCommentId(),
                communityMessage.getBody(),
                user,
                isOwner,
                post,
                communityMessage.getCreatedAt(),
                replyTo
        );
    }
}
