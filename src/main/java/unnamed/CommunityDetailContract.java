/*
 * Declares the detail screen's presenter steps: setup, lifecycle, refresh, restore, activity
 * results, comments, membership and navigation. The default methods have no logic of their own.
 * Each passes its arguments straight to one abstract step, so an implementation overrides only the
 * abstract methods and the screen can call either name.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Presenter of the community detail screen ({@link CommunityDetailPresenter}). The screen names
 * most of its taps by the control tapped; those forward to the presenter's steps.
 */
public interface CommunityDetailContract {

    void attachView(@NonNull CommunityDetailView view, int communityId);

    /**
     * Takes title before artist, while initializeWithPost takes artist before title and passes
     * them here in this order.
     */
    void setArguments(@NonNull CommunityDetailView view, int communityId, long postId, String title, String artist);

    void onActivityCreated();

    void onResume();

    void onPause();

    void onDestroy();

    void onRefresh();

    void restoreState(PendingRestore restore);

    void onActivityResultFromActivity(int requestCode, int resultCode, @Nullable Intent data);

    void onAfterTextChanged(String text);

    void onClickHeaderMemberCount(int memberCount);

    void onReceivePlaySoundFromPostId(long postId);

    void onReceivePlaySoundFromBlobId(String blobId);

    void checkJoinedCampaign();

    /**
     * loadPreviousThread passes its oldest comment id into this parameter unchanged.
     */
    void loadPreviousThreads(int nextPage);

    void postComment(String comment, int threadId);

    void copyCommunityUrl();

    void leaveCommunity();

    void joinCommunity();

    void navigateToEdit();

    void deleteCommunity();

    void navigateToReport();

    void showDeleteConfirm();

    void showShareDialog();

    void navigateToMemberList();

    void deleteComment(int threadId);

    void replyToComment(int commentId, String screenName);

    void onReceivePositiveBtn();

    /**
     * Only attaches the view and community id; setArguments is the path that also carries a post.
     */
    default void initialize(@NonNull CommunityDetailView view, int communityId) {
        attachView(view, communityId);
    }

    /** Opened to attach a sound: the community, and the sound to post in it. */
    default void initializeWithPost(@NonNull CommunityDetailView view, int communityId, long postId, String artist, String title) {
        setArguments(view, communityId, postId, title, artist);
    }

    /**
     * Saving a state and restoring one go through the same restoreState step.
     */
    default void saveRestoreState(PendingRestore restore) {
        restoreState(restore);
    }

    default void loadPreviousThread(int oldestCommentId) {
        loadPreviousThreads(oldestCommentId);
    }

    default void sendComment(String comment, int threadId) {
        postComment(comment, threadId);
    }

    default void onClickReply(int commentId, String screenName) {
        replyToComment(commentId, screenName);
    }

    default void onClickShare() {
        showShareDialog();
    }

    default void onClickEditCommunity() {
        navigateToEdit();
    }

    default void onClickCopyUrl() {
        copyCommunityUrl();
    }

    /**
     * Only asks for confirmation; deleteCommunity is a separate step that this doesn't call.
     */
    default void onClickDeleteCommunity() {
        showDeleteConfirm();
    }

    default void onClickLeaveCommunity() {
        leaveCommunity();
    }

    default void onClickJoinCommunity() {
        joinCommunity();
    }

    /**
     * Both onClickJoinCommunity and onClickJoin lead to joinCommunity.
     */
    default void onClickJoin() {
        joinCommunity();
    }

    default void onClickReportCommunity() {
        navigateToReport();
    }

    default void onClickMemberList() {
        navigateToMemberList();
    }

    /**
     * A completed join only triggers checkJoinedCampaign.
     */
    default void onCommunityJoined() {
        checkJoinedCampaign();
    }
}
