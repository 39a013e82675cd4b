/*
 * Presenter and view contract for a sound's comment thread. onCreate only binds the view;
 * onActivityCreated supplies the sound type id, the sound id and the ownership flag. Comments
 * arrive as SoundCommentsViewModel pages, with older ones requested through onLoadPreviousClick
 * and the current page. Posted comments arrive as PostSoundCommentsViewModel.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.fragments.viewmodel.PostSoundCommentsViewModel;
import com.lorrevik.android.fragments.viewmodel.SoundCommentsViewModel;
import com.lorrevik.android.model.Feed;

import java.util.List;

public interface CommentFragmentInterface {

    interface Presenter {
        void onCreate(View view);

        void onActivityCreated(int soundTypeId, long soundId, boolean isMine);

        void onPause();

        void onResume();

        void onLoadPreviousClick(int currentCommentPage);

        void onAfterTextChanged(String currentText);

        /**
         * Replies are addressed by list position: onCommentReply carries the position and screen
         * name, and the view side has setReplyScreenName, requestCommentBoxFocus and
         * resetReplyToCommentId for the reply target.
         */
        void onSendButtonClickForReply(String message, int position);

        void onSendButtonClickForPost(String message);

        /**
         * Two play entry points, by numeric post id or by string blob id.
         */
        void onReceivePlaySoundFromPostId(long postId);

        void onReceivePlaySoundFromBlobId(String blobId);

        void onCommentReply(int position, String screenName);

        void onCommentDeleteClick(int position);
    }

    interface View {

        void initializeCommentList(SoundCommentsViewModel commentList);

        void showGeneralErrorSnackBar();

        void addPostedCommentList(PostSoundCommentsViewModel commentList);

        void addLoadMoreCommentList(SoundCommentsViewModel commentList);

        void openPlayerScreen(List<Feed> feeds, int position);

        void showNetworkProcessDialog();

        void hideNetworkProcessDialog();

        void showSoundDeletedErrorDialog();

        void showMoreButton();

        void hideMoreButton();

        void disableSendButton();

        void enableSendButton();

        void removeCommentTextSpam();

        void removeDeletedComment(int position);

        void showNoInternetSnackBar();

        void processCommentPostSuccess();

        void clearCommentText();

        void showCommentDeletedMessage();

        void setReplyScreenName(String userName);

        void requestCommentBoxFocus();

        void resetReplyToCommentId();

        void showUserBlockedError();
    }
}
