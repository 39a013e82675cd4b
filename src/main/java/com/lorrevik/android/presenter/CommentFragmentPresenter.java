/*
 * Drives the comment screen of a post. It loads the first page of comments, pages back to older
 * ones, posts comments and replies, deletes comments and opens the player for a sound, passing
 * each outcome to the view. Each network call runs a use case on the IO scheduler, delivers on the
 * main thread, shows a progress dialog until doFinally hides it, and is tracked in mDisposable.
 * onCreate has to supply the view before anything else, and onActivityCreated sets the post and
 * user ids that later calls use. The disposable exists only between onResume and onPause, so every
 * request method does nothing while it is null.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.AppsFlyerAnalytics;
import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.fragments.viewmodel.PostSoundCommentsViewModel;
import com.lorrevik.android.fragments.viewmodel.SoundCommentsViewModel;
import com.lorrevik.android.interfaces.CommentFragmentInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.usecase.DeletePostCommentUseCase;
import com.lorrevik.android.usecase.DisplaySoundCommentsUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.PostSoundCommentUseCase;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CommentFragmentPresenter implements CommentFragmentInterface.Presenter {

    /**
     * Set in onCreate; every other method dereferences it without a null check.
     */
    private CommentFragmentInterface.View mView;

    private DisplaySoundCommentsUseCase mDisplaySoundCommentsUseCase;
    private PostSoundCommentUseCase mPostSoundCommentUseCase;
    private DeletePostCommentUseCase mDeletePostCommentUseCase;
    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase;
    private DisplaySoundFeedInfoBlobUseCase mDisplaySoundFeedInfoBlobUseCase;

    /**
     * Screen name of the comment being replied to. The empty string means no reply target, which
     * checkForUserName treats as a no-op because every text contains "".
     */
    private String mReplyScreenName = "";
    private int mUserId;
    private long mPostId;
    /**
     * Guards loadMoreComments against a second page request while one is in flight; cleared in
     * doFinally.
     */
    private boolean mIsLoading = false;
    /**
     * Guards both send methods against double submission; cleared in onCommentPostFinally.
     */
    private boolean mIsPostingComment = false;
    /**
     * Becomes true only when the initial comment load succeeds, so onResume retries the load after
     * a failure or after onPause disposed it mid-flight.
     */
    private boolean mIsLoadedInitialData = false;

    /**
     * Created in onResume and disposed and nulled in onPause; disposing it cancels every pending
     * request.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    public CommentFragmentPresenter(DisplaySoundCommentsUseCase displaySoundCommentsUseCase,
                                    PostSoundCommentUseCase postSoundCommentUseCase,
                                    DeletePostCommentUseCase deletePostCommentUseCase,
                                    DisplaySoundFeedInfoUseCase displaySoundFeedInfoUseCase,
                                    DisplaySoundFeedInfoBlobUseCase displaySoundFeedInfoBlobUseCase) {
        mDisplaySoundCommentsUseCase = displaySoundCommentsUseCase;
        mPostSoundCommentUseCase = postSoundCommentUseCase;
        mDeletePostCommentUseCase = deletePostCommentUseCase;
        mDisplaySoundFeedInfoUseCase = displaySoundFeedInfoUseCase;
        mDisplaySoundFeedInfoBlobUseCase = displaySoundFeedInfoBlobUseCase;
    }

    // Drops the reply target once the text no longer contains the reply screen name
    private void checkForUserName(String text) {
        // Runs only when a reply target is set and the text no longer holds it intact. If the text
        // is exactly the name minus its last character, the user has backspaced once into the
        // name, so the whole box is cleared. For example, the name "@kai " edited to "@kai" clears
        // the text. Any other edit calls removeCommentTextSpam instead.
        if (mReplyScreenName != null && !text.contains(mReplyScreenName)) {
            String first = mReplyScreenName.substring(0, mReplyScreenName.length() - 1);
            if (text.equals(first)) {
                mView.clearCommentText();
                mView.disableSendButton();
            } else {
                mView.removeCommentTextSpam();
            }
            // In both branches the reply target is dropped in the presenter and the view, so the
            // next send is a plain post.
            mReplyScreenName = "";
            mView.resetReplyToCommentId();
        }
    }

    private String getBodyText(String text) {
        String bodyText = text;

        if (bodyText.isEmpty()) {
            bodyText = "";
        } else if (mReplyScreenName != null && bodyText.contains(mReplyScreenName)) {
            // Removes only the first literal occurrence of the name and then trims; Pattern.quote
            // keeps regex characters in a screen name from acting as a pattern. For example, the
            // name "@kai " and the text "@kai  hello " give "hello". With no reply target the name
            // is "", the replacement changes nothing, and the text is only trimmed.
            bodyText = bodyText.replaceFirst(Pattern.quote(mReplyScreenName), "").trim();
        }
        return bodyText;
    }

    private void loadMoreComments(long postId, int commentId) {
        // Does nothing while paused or while a page is already loading, so rapid taps on
        // load-previous send a single request.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showNetworkProcessDialog();
            // commentId is the earliest comment currently shown, passed from onLoadPreviousClick
            // as the point to page back from.
            mDisposable.add(mDisplaySoundCommentsUseCase.execute(postId, commentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideNetworkProcessDialog();
                            mIsLoading = false;
                        }
                    })
                    .subscribe(new Consumer<SoundCommentsViewModel>() {
                        @Override
                        public void accept(@NonNull SoundCommentsViewModel soundCommentsViewModel) throws Exception {
                            // The more button stays visible only while the response reports older
                            // comments beyond this page.
                            toggleMoreButton(soundCommentsViewModel.hasPreviousComment());
                            mView.addLoadMoreCommentList(soundCommentsViewModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // An unresolvable host is reported as no connectivity; any other
                            // failure gets the generic message.
                            if (throwable instanceof UnknownHostException) {
                                mView.showNoInternetSnackBar();
                            } else {
                                mView.showGeneralErrorSnackBar();
                            }
                        }
                    }));
        }
    }

    private void onCommentPostFail(@NonNull Throwable throwable) {
        // Blocking is checked first, so a post involving a blocked user gets its own error instead
        // of the generic one.
        if (throwable instanceof UserBlockedOrBlockingException) {
            mView.showUserBlockedError();
        } else if (throwable instanceof UnknownHostException) {
            mView.showNoInternetSnackBar();
        } else {
            mView.showGeneralErrorSnackBar();
        }
    }

    private void onCommentPostFinally() {
        mView.hideNetworkProcessDialog();
        // Re-enables sending; called from doFinally after success, error or disposal.
        mIsPostingComment = false;
    }

    private void onCommentPostSuccess(@NonNull PostSoundCommentsViewModel viewModel) {
        // Clears the reply target after a successful post, so the next comment is not sent as a
        // reply to the same comment.
        mView.resetReplyToCommentId();
        mReplyScreenName = "";

        mView.addPostedCommentList(viewModel);
        // Analytics separate comments on the user's own sound from comments on others' sounds.
        if (viewModel.isCommentOnMySound()) {
            FlurryAnalytics.Flurry.trackEvent("Comment", "Comment_on", "Self");
        } else {
            FlurryAnalytics.Flurry.trackEvent("Comment", "Comment_on", "Others");
        }

        AppsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.COMMENT);
        // The post response carries its own hasPreviousComment flag, so the more button is
        // refreshed from it.
        toggleMoreButton(viewModel.hasPreviousComment());

        mView.processCommentPostSuccess();
    }

    private void toggleMoreButton(boolean hasPreviousComments) {
        if (hasPreviousComments) {
            mView.showMoreButton();
        } else {
            mView.hideMoreButton();
        }
    }

    @Override
    public void onActivityCreated(int userId, long postId, boolean isOpenedKeyboard) {
        // The ids are stored for later requests; onResume loads comments for mPostId, so this call
        // needs to come before it.
        mUserId = userId;
        mPostId = postId;
        FlurryAnalytics.Flurry.screen("Playback/Comments");
        if (isOpenedKeyboard) {
            mView.requestCommentBoxFocus();
        }
    }

    @Override
    public void onAfterTextChanged(String text) {
        // An all-whitespace box drops any reply target and disables sending.
        if (StringUtils.trimAll(text).isEmpty()) {
            mView.resetReplyToCommentId();
            mReplyScreenName = "";
            mView.disableSendButton();
        } else {
            // Text that is only the reply name leaves an empty body, so sending stays disabled
            // until real content follows. For example, "@kai " with the name "@kai " stays
            // disabled.
            if (StringUtils.trimAll(getBodyText(text)).isEmpty()) {
                mView.disableSendButton();
            } else {
                mView.enableSendButton();
            }
        }

        // Also runs after the empty branch, where the name was just reset to "" and the check does
        // nothing.
        checkForUserName(text);
    }

    @Override
    public void onCommentDeleteClick(final int commentId) {
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            // Uses the post id stored in onActivityCreated together with the tapped comment id.
            mDisposable.add(mDeletePostCommentUseCase.execute(mPostId, commentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideNetworkProcessDialog();
                        }
                    })
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.showCommentDeletedMessage();
                            // The comment leaves the list only after the server confirms the
                            // deletion.
                            mView.removeDeletedComment(commentId);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (throwable instanceof UnknownHostException) {
                                mView.showNoInternetSnackBar();
                            } else {
                                mView.showGeneralErrorSnackBar();
                            }
                        }
                    }));
        }
    }

    @Override
    public void onCommentReply(int commentId, String screenName) {
        // Kept so that getBodyText can strip the name from the sent text and checkForUserName can
        // detect when the user edits it away.
        mReplyScreenName = screenName;
        mView.setReplyScreenName(screenName);
    }

    @Override
    public void onCreate(CommentFragmentInterface.View view) {
        mView = view;
    }

    @Override
    public void onLoadPreviousClick(int earliestCommentId) {
        // The earliest shown comment id serves as the paging point for older comments.
        loadMoreComments(mPostId, earliestCommentId);
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Nulling the container makes every request method a no-op until onResume creates a
            // new one.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            // Resolves a single Feed from a blob id and opens the player on it.
            mDisposable.add(mDisplaySoundFeedInfoBlobUseCase.execute(blobId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideNetworkProcessDialog();
                        }
                    })
                    .subscribe(new Consumer<FeedViewModel>() {
                        @Override
                        public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                            List<Feed> feedList = new ArrayList<>();
                            feedList.add(feedViewModel.getFeed());
                            // The player receives a one-item list, so index 0 is the sound just
                            // fetched.
                            mView.openPlayerScreen(feedList, 0);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // SoundNotFoundException is reported as a deleted-sound dialog rather
                            // than a snackbar.
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showSoundDeletedErrorDialog();
                            } else if (throwable instanceof UnknownHostException) {
                                mView.showNoInternetSnackBar();
                            } else {
                                mView.showGeneralErrorSnackBar();
                            }
                        }
                    }));
        }
    }

    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            // Same flow as the blob-id handler, but the feed is resolved from a post id.
            mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideNetworkProcessDialog();
                        }
                    })
                    .subscribe(new Consumer<FeedViewModel>() {
                        @Override
                        public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                            List<Feed> feedList = new ArrayList<>();
                            feedList.add(feedViewModel.getFeed());
                            mView.openPlayerScreen(feedList, 0);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showSoundDeletedErrorDialog();
                            } else if (throwable instanceof UnknownHostException) {
                                mView.showNoInternetSnackBar();
                            } else {
                                mView.showGeneralErrorSnackBar();
                            }
                        }
                    }));
        }
    }

    @Override
    public void onResume() {
        // Keeps an existing container if one is still held; otherwise creates a fresh one after
        // onPause.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // The first page loads once per presenter; later resumes keep the list already shown.
        if (!mIsLoadedInitialData) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mDisplaySoundCommentsUseCase.execute(mPostId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideNetworkProcessDialog();
                        }
                    })
                    .subscribe(new Consumer<SoundCommentsViewModel>() {
                        @Override
                        public void accept(@NonNull SoundCommentsViewModel viewModel) throws Exception {
                            toggleMoreButton(viewModel.hasPreviousComment());
                            mView.initializeCommentList(viewModel);
                            // Set only on success, so a failed load is retried on the next resume.
                            mIsLoadedInitialData = true;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (throwable instanceof UnknownHostException) {
                                mView.showNoInternetSnackBar();
                            } else {
                                mView.showGeneralErrorSnackBar();
                            }
                        }
                    }));
        }
    }

    @Override
    public void onSendButtonClickForPost(String text) {
        // Ignored while paused or while another post or reply is in flight.
        if (mDisposable != null && !mIsPostingComment) {
            mIsPostingComment = true;
            // The body is computed now, with the reply name removed, before the reply target can
            // change.
            final String bodyText = getBodyText(text);
            mView.showNetworkProcessDialog();

            mDisposable.add(mPostSoundCommentUseCase.execute(mPostId, bodyText, mUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            onCommentPostFinally();
                        }
                    })
                    .subscribe(new Consumer<PostSoundCommentsViewModel>() {
                        @Override
                        public void accept(@NonNull PostSoundCommentsViewModel viewModel) throws Exception {
                            onCommentPostSuccess(viewModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            onCommentPostFail(throwable);
                        }
                    }));
        }
    }

    @Override
    public void onSendButtonClickForReply(String text, int replyToCommentId) {
        if (mDisposable != null && !mIsPostingComment) {
            mIsPostingComment = true;
            final String bodyText = getBodyText(text);
            mView.showNetworkProcessDialog();
            // Same flow as a plain post, but it also sends the id of the comment being answered.
            mDisposable.add(mPostSoundCommentUseCase.executeForReply(mPostId, bodyText, replyToCommentId, mUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            onCommentPostFinally();
                        }
                    })
                    .subscribe(new Consumer<PostSoundCommentsViewModel>() {
                        @Override
                        public void accept(@NonNull PostSoundCommentsViewModel viewModel) throws Exception {
                            onCommentPostSuccess(viewModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            onCommentPostFail(throwable);
                        }
                    }));
        }
    }

}
