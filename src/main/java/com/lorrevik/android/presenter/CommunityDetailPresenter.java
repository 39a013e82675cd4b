/*
 * Drives the community detail screen by turning view lifecycle calls and user actions into
 * background requests through use-case objects, then pushing each result back to the view. Every
 * request subscribes on the io scheduler, is observed on the Android main thread, and is added to
 * one shared CompositeDisposable. onResume creates that container and onPause disposes and nulls
 * it, so guarded actions are ignored while paused. Loading the community detail always chains into
 * loading its comment thread. The resulting view model is kept for later actions such as joining,
 * leaving, editing and posting. The pending reply id and attached-sound id persist between calls
 * and decide which kind of comment the send button posts.
 */
package com.lorrevik.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.AppsFlyerAnalytics;
import com.lorrevik.android.fragments.viewmodel.CommunityDetailThreadViewModel;
import com.lorrevik.android.fragments.viewmodel.CommunityDetailViewModel;
import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.fragments.viewmodel.PostCommunityThreadViewModel;
import com.lorrevik.android.interfaces.CommunityDetailInterface;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.usecase.DeleteCommunityCommentUseCase;
import com.lorrevik.android.usecase.DeleteCommunityUseCase;
import com.lorrevik.android.usecase.DisplayCommunityDetailUseCase;
import com.lorrevik.android.usecase.DisplayCommunityThreadUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.JoinCommunityUseCase;
import com.lorrevik.android.usecase.LeaveCommunityUseCase;
import com.lorrevik.android.usecase.PostCommentForCommunityUseCase;
import com.lorrevik.android.usecase.impl.DeleteCommunityCommentUseCaseImpl;
import com.lorrevik.android.usecase.impl.DeleteCommunityUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayCommunityDetailUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayCommunityThreadUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoBlobUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoUseCaseImpl;
import com.lorrevik.android.usecase.impl.JoinCommunityUseCaseImpl;
import com.lorrevik.android.usecase.impl.LeaveCommunityUseCaseImpl;
import com.lorrevik.android.usecase.impl.PostCommentForCommunityUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.StringUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * Presenter to interact between UI and data layer for CommunityDetail screen
 */

public class CommunityDetailPresenter implements CommunityDetailInterface.Presenter {
    /**
     * Zero marks "no sound post attached", so a real post id of 0 could not be told apart from
     * none.
     */
    private static final int NOT_EXIST_POST_ID = 0;
    /**
     * Zero marks "not replying", so a real comment id of 0 would be treated as a plain comment.
     */
    private static final int NOT_EXIST_REPLY_TO_COMMENT_ID = 0;

    @NonNull
    private CommunityDetailInterface.View mView;
    /**
     * Set by either onCreate overload and used as the key for the detail, join, leave, delete,
     * edit, share and report calls.
     */
    private int mCommunityId;
    /**
     * Artist and title shown in the attach-sound field when the screen opens with a preselected
     * post; only onActivityCreated reads them.
     */
    private String mDefaultArtist = "";
    private String mDefaultTitle = "";
    /**
     * True only after the four-argument onCreate; it tells onActivityCreated to fill the
     * attach-sound field.
     */
    private boolean mHasPost = false;
    /**
     * Post to attach to the next comment. It is set by onCreate or a picked post, and cleared by
     * starting a reply, by clearing the attachment, or after a successful send.
     */
    private long mPostId = NOT_EXIST_POST_ID;
    @NonNull
    private DisplayCommunityDetailUseCase mDisplayCommunityDetailUseCase;
    @NonNull
    private DisplayCommunityThreadUseCase mDisplayCommunityThreadUseCase;
    @NonNull
    private PostCommentForCommunityUseCase mPostCommentForCommunityUseCase;
    @NonNull
    private LeaveCommunityUseCase mLeaveCommunityUseCase;
    @NonNull
    private DeleteCommunityUseCase mDeleteCommunityUseCase;
    @NonNull
    private JoinCommunityUseCase mJoinCommunityUseCase;
    @NonNull
    private DeleteCommunityCommentUseCase mDeleteCommunityCommentUseCase;
    /**
     * Comment being replied to. onThreadReply and onActivityResultSelectedPost each clear the
     * other id, so a reply and an attached post are not pending together through those calls.
     */
    private int mReplyToCommentId = NOT_EXIST_REPLY_TO_COMMENT_ID;
    @NonNull
    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase;
    @NonNull
    private DisplaySoundFeedInfoBlobUseCase mDisplaySoundFeedInfoBlobUseCase;

    /**
     * Becomes true only when the first thread list loads. getCommunityDetail checks it, so
     * resuming after a load does not reload. It goes back to false on a thread or refresh failure,
     * so the next onResume retries the full load.
     */
    private boolean mIsLoadedInitialData = false;

    /**
     * Latest detail result, read by join, leave, edit, share, send and load-previous.
     * onDestroyView nulls it, and those actions then do nothing until a load sets it again.
     */
    @Nullable
    private CommunityDetailViewModel mViewModel = null;
    /**
     * Holds every in-flight request. It is null between onPause and the next onResume. Every
     * request method except onActivityResultEditedCommunity does nothing while it is null.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * Set by onRefresh and cleared when the chained thread load finishes, fails or is disposed.
     * While set, it blocks a second refresh and loading older comments.
     */
    private boolean mIsLoading = false;

    /**
     * Builds every use case eagerly. The two sound-feed use cases receive the service from
     * NetworkManager.getServiceV2; the rest take no arguments.
     */
    public CommunityDetailPresenter(@NonNull CommunityDetailInterface.View view) {
        mView = view;

        mDisplayCommunityDetailUseCase = new DisplayCommunityDetailUseCaseImpl();
        mDisplayCommunityThreadUseCase = new DisplayCommunityThreadUseCaseImpl();
        mPostCommentForCommunityUseCase = new PostCommentForCommunityUseCaseImpl();
        mLeaveCommunityUseCase = new LeaveCommunityUseCaseImpl();
        mDeleteCommunityUseCase = new DeleteCommunityUseCaseImpl();
        mJoinCommunityUseCase = new JoinCommunityUseCaseImpl();
        mDeleteCommunityCommentUseCase = new DeleteCommunityCommentUseCaseImpl();
        mDisplaySoundFeedInfoUseCase = new DisplaySoundFeedInfoUseCaseImpl(NetworkManager.getServiceV2());
        mDisplaySoundFeedInfoBlobUseCase = new DisplaySoundFeedInfoBlobUseCaseImpl(NetworkManager.getServiceV2());
    }


    @Override
    public void onCreate(int communityId) {
        // Plain entry with no preselected sound, so onActivityCreated leaves the attach-sound
        // field untouched.
        mCommunityId = communityId;
        mHasPost = false;
    }

    @Override
    public void onCreate(int communityId, long postId, String artist, String title) {
        // Entry with a preselected sound. That post id is attached to the first comment sent,
        // unless the user clears it or starts a reply first.
        mCommunityId = communityId;
        mPostId = postId;
        mDefaultArtist = artist;
        mDefaultTitle = title;
        mHasPost = true;
    }

    @Override
    public void onActivityCreated() {
        // Reported each time this runs, independent of whether data is loaded.
        FlurryAnalytics.Flurry.screen("CommunityDetail");
        if (mHasPost) {
            mView.setAttachSoundText(mDefaultTitle, mDefaultArtist);
        }
    }

    @Override
    public void onResume(final Context context) {
        // A fresh container is needed after onPause, because adding to a disposed
        // CompositeDisposable would immediately dispose the new request.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // Called on every resume, but it only requests anything while the initial data is still
        // missing.
        getCommunityDetail(context);
    }

    private void getCommunityDetail(final Context context) {
        // Only load until the initial data has been loaded once.
        if (mDisposable != null && !mIsLoadedInitialData) {
            // The bar stays up through the chained thread load. doOnDispose hides it only if the
            // request is cancelled; on success, getCommunityThread's doFinally hides it, and on
            // error the handler below does.
            mView.showProgressBar();
            mDisposable.add(mDisplayCommunityDetailUseCase.execute(mCommunityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Runs only when onPause disposes this request mid-flight, so a pause
                            // does not leave the bar showing.
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<CommunityDetailViewModel>() {
                        @Override
                        public void accept(@NonNull CommunityDetailViewModel viewModel) throws Exception {
                            // Stored before chaining, because the send, load-previous and
                            // membership actions read the thread id and community from it.
                            mViewModel = viewModel;
                            mView.initialize(viewModel);
                            // Chained inside the success handler, so the thread id and membership
                            // flag always come from the detail just loaded.
                            getCommunityThread(context, viewModel.getCommunity().getCommunityThread().getThreadId(), viewModel.getCommunity().isMember());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.hideProgressBar();
                            // A failed detail load closes the screen, since no action on it can
                            // work without the view model.
                            mView.showGeneralErrorDialogAndFinish();
                        }
                    })
            );
        }
    }

    /**
     * Shared by the initial load and onRefresh. It shows no progress bar of its own, but its
     * doFinally hides the one the detail load showed.
     */
    private void getCommunityThread(Context context, int threadId, boolean isMember) {
        if (mDisposable != null) {
            mDisposable.add(mDisplayCommunityThreadUseCase.execute(context, threadId, isMember)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // doFinally also runs on dispose, so the refresh guard is cleared in
                            // every outcome, including a pause mid-load.
                            mIsLoading = false;
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<CommunityDetailThreadViewModel>() {
                        @Override
                        public void accept(@NonNull CommunityDetailThreadViewModel viewModel) throws Exception {
                            // Only this point marks the initial data as loaded, so a detail that
                            // loads with a failed thread still counts as not loaded.
                            mIsLoadedInitialData = true;
                            mView.initializeThreadList(viewModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // The header stays visible with a snackbar, and the cleared flag lets
                            // the next onResume repeat the whole detail-then-thread load.
                            mIsLoadedInitialData = false;
                            mView.showLoadThreadListErrorSnackbar();
                        }
                    })
            );
        }
    }

    @Override
    public void onActivityResultSelectedPost(long postId, String artist, String title) {
        // Picking a sound cancels any pending reply, because onClickSendButton checks the reply id
        // before the post id.
        mReplyToCommentId = NOT_EXIST_REPLY_TO_COMMENT_ID;
        mPostId = postId;
        mView.setAttachSoundText(title, artist);
    }

    @Override
    public void onActivityResultEditedCommunity() {
        // The disposable may have been released in onPause.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // Without a view model the screen never finished loading, so there is no header to refresh
        // and the edit result is dropped.
        if (mViewModel != null) {
            mView.showProgressBar();
            // Reloads only the detail, not the thread, since an edit changes the community's
            // header data.
            mDisposable.add(mDisplayCommunityDetailUseCase.execute(mCommunityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<CommunityDetailViewModel>() {
                        @Override
                        public void accept(@NonNull CommunityDetailViewModel viewModel) throws Exception {
                            mViewModel = viewModel;
                            mViewModel.setCommunity(viewModel.getCommunity());
                            // Only the header is redrawn; the thread list and the initial-load
                            // flag are left as they are.
                            mView.updateHeader(viewModel.getCommunity());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.showGeneralErrorDialogAndFinish();
                        }
                    })
            );
        }
    }

    @Override
    public void onClickHeaderMemberCount(int memberCount) {
        mView.navigateToCommunityMemberList(memberCount);
    }

    @Override
    public void onClickButtonJoinCommunity() {
        // The view model is required because success flips its membership flag in place and hands
        // that same object back to the view.
        if (mDisposable != null && mViewModel != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mJoinCommunityUseCase.execute(mCommunityId)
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
                            FlurryAnalytics.Flurry.trackEvent("JoinCommunity");
                            AppsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.JOIN_COMMUNITY);
                            // Membership is updated locally instead of being reloaded, so the view
                            // reflects the join without another request.
                            mViewModel.getCommunity().setIsMember(true);
                            mView.joinedCommunity(mViewModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // On failure the membership flag is left unchanged and the screen
                            // stays as it was.
                            mView.showGeneralErrorSnackbar();
                        }
                    })
            );
        }
    }

    @Override
    public void onClickButtonDeleteCommunityComment(int commentId) {
        // Only the paused check guards this call; the comment id comes straight from the view,
        // with no check against the loaded thread.
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mDeleteCommunityCommentUseCase.execute(commentId)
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
                            // The comment is removed from the view only after the request
                            // completes without error.
                            mView.removeComment(commentId);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.showGeneralErrorSnackbar();
                        }
                    })
            );
        }
    }

    @Override
    public void onClickSendButton(Context context, String comment, int userId) {
        // The view model supplies the thread id needed by all three posting variants.
        if (mDisposable != null && mViewModel != null) {

            mView.showNetworkProcessDialog();
            Single<PostCommunityThreadViewModel> single;
            // A pending reply is checked first, then an attached post, and otherwise a plain
            // comment is posted. For example, a reply id of 42 calls executeForReply, while a post
            // id of 7 with no reply calls executeWithPostedSound.
            if (mReplyToCommentId != NOT_EXIST_REPLY_TO_COMMENT_ID) {
                // Click reply button
                single = mPostCommentForCommunityUseCase.executeForReply(context, mViewModel.getCommunity().getCommunityThread().getThreadId(),
                        userId, mReplyToCommentId, comment);
            } else if (mPostId != NOT_EXIST_POST_ID) {
                // click attach sound button
                single = mPostCommentForCommunityUseCase.executeWithPostedSound(context, mViewModel.getCommunity().getCommunityThread().getThreadId(),
                        userId, mPostId, comment);
            } else {
                // normal post
                single = mPostCommentForCommunityUseCase.execute(context, mViewModel.getCommunity().getCommunityThread().getThreadId(),
                        userId, comment);
            }

            mDisposable.add(single
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mView.hideNetworkProcessDialog();
                                }
                            })
                            .subscribe(new Consumer<PostCommunityThreadViewModel>() {
                                @Override
                                public void accept(@NonNull PostCommunityThreadViewModel viewModel) throws Exception {
                                    // The comment type is classified from the fields as they stand
                                    // when the response arrives. Reply 42 with post 0 gives
                                    // "Reply", any non-zero post gives "Sound", and both zero
                                    // gives "none".
                                    if (mReplyToCommentId == NOT_EXIST_REPLY_TO_COMMENT_ID && mPostId == NOT_EXIST_POST_ID) {
                                        FlurryAnalytics.Flurry.trackEvent("WriteCommunityComment",
                                                "Comment_type", "none");
                                    } else if (mReplyToCommentId != NOT_EXIST_REPLY_TO_COMMENT_ID && mPostId == NOT_EXIST_POST_ID) {
                                        FlurryAnalytics.Flurry.trackEvent("WriteCommunityComment",
                                                "Comment_type", "Reply");
                                    } else if (mPostId != NOT_EXIST_POST_ID) {
                                        FlurryAnalytics.Flurry.trackEvent("WriteCommunityComment",
                                                "Comment_type", "Sound");
                                    }
                                    // Both ids are reset only after success, returning the
                                    // composer to plain comments. After a failure they are kept,
                                    // so resending posts the same kind of comment.
                                    mReplyToCommentId = NOT_EXIST_REPLY_TO_COMMENT_ID;
                                    mPostId = NOT_EXIST_POST_ID;
                                    // The thread list returned by the post call is appended,
                                    // rather than reloading the whole thread.
                                    mView.addNewThreadList(viewModel.getThreadList());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    mView.showGeneralErrorSnackbar();
                                }
                            })
            );
        }
    }

    @Override
    public void onAfterTextChanged(String comment) {
        // Trimming first means whitespace-only input such as "   " keeps the send button disabled.
        if (StringUtils.trimAll(comment).isEmpty()) {
            mView.disableSendButton();
        } else {
            mView.enableSendButton();
        }
    }

    @Override
    public void onClickLoadPreviousThread(Context context, int userId) {
        // Refused while a refresh is running, so older comments are not added to a list that is
        // being rebuilt.
        if (mDisposable != null && mViewModel != null && !mIsLoading) {
            mView.showNetworkProcessDialog();
            // This overload takes the user id instead of the membership flag. Its result says
            // whether still older comments exist.
            mDisposable.add(mDisplayCommunityThreadUseCase.execute(context, mViewModel.getCommunity().getCommunityThread().getThreadId(), userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideNetworkProcessDialog();
                        }
                    })
                    .subscribe(new Consumer<CommunityDetailThreadViewModel>() {
                        @Override
                        public void accept(@NonNull CommunityDetailThreadViewModel viewModel) throws Exception {
                            // hasPreviousThread lets the view decide whether to keep offering to
                            // load more.
                            mView.addPreviousThreadList(viewModel.getThreadList(), viewModel.hasPreviousThread());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.showGeneralErrorSnackbar();
                        }
                    })
            );
        }
    }

    @Override
    public void onClickMenuJoinCommunity() {
        // Shares the button's behaviour, including its paused and missing-view-model guards.
        onClickButtonJoinCommunity();
    }

    @Override
    public void onClickMenuLeaveCommunity() {
        if (mDisposable != null && mViewModel != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mLeaveCommunityUseCase.execute(mCommunityId)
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
                            FlurryAnalytics.Flurry.trackEvent("LeaveCommunity");
                            mViewModel.getCommunity().setIsMember(false);
                            mView.leftCommunity(mViewModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.showGeneralErrorSnackbar();
                        }
                    })
            );
        }
    }

    @Override
    public void onClickMenuEditCommunity() {
        // The loaded detail is required because the edit screen is pre-filled with the current
        // name, description, picture and category id.
        if (mViewModel != null) {
            CommunityList communityList = mViewModel.getCommunity();
            mView.navigateToCommunityEdit(mCommunityId, communityList.getName(), communityList.getDescription(), communityList.getPicUrl(), communityList.getCategory().getCategoryId());
        }
    }

    @Override
    public void onClickMenuDeleteCommunity() {
        // Only asks for confirmation; the delete request itself is sent by
        // onClickButtonDeleteCommunity.
        mView.showConfirmDeleteCommunity();
    }

    @Override
    public void onClickMenuShareCommunity() {
        if (mViewModel != null) {
            // The community id is formatted into the shared text, and sharing is offered only once
            // the detail has loaded.
            mView.showShareDialog(String.format("http://songshare.example/communities/%s/", mCommunityId));
        }
    }

    @Override
    public void onClickMenuReportCommunity() {
        mView.navigateToReport(mCommunityId);
    }

    @Override
    public void onClickButtonDeleteCommunity() {
        // Needs only an active container, not the view model, since the community id was set in
        // onCreate.
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mDeleteCommunityUseCase.execute(mCommunityId)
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
                            FlurryAnalytics.Flurry.trackEvent("DeleteCommunity");
                            // The deleted community id is passed to the view as it finishes the
                            // screen.
                            mView.finishAfterDeletedComment(mCommunityId);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.showGeneralErrorSnackbar();
                        }
                    })
            );
        }
    }

    @Override
    public void onClickMenuMemberList() {
        mView.navigateToCommunityMemberList(mCommunityId);
    }

    @Override
    public void getFeedDataAndPlay(String soundId) {
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mDisplaySoundFeedInfoBlobUseCase.execute(soundId)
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
                            // The player takes a list plus a start index, so the single feed is
                            // wrapped at index 0.
                            List<Feed> feedList = new ArrayList<>();
                            feedList.add(feedViewModel.getFeed());
                            mView.openPlayerScreen(feedList, 0);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // TODO: This Exception should be in dataLayer
                            if (throwable instanceof HttpException && ((HttpException) throwable).response().code() == HttpURLConnection.HTTP_NOT_FOUND) {
                                // An HTTP 404 means the sound no longer exists and gets its own
                                // dialog; any other failure gets the general snackbar.
                                mView.showSoundDeletedErrorDialog();
                            } else {
                                mView.showGeneralErrorSnackbar();
                            }
                        }
                    })
            );
        }
    }

    @Override
    public void onPause() {
        // Disposing cancels every in-flight request. Their doOnDispose and doFinally hooks still
        // run, hiding progress UI and clearing mIsLoading. Nulling then turns the guarded methods
        // into no-ops until onResume.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the view model together with the view. mIsLoadedInitialData is left as it is, so a
        // later onResume does not reload the detail on its own.
        mViewModel = null;
    }

    @Override
    public void onThreadReply(int commentId, String screenName) {
        // Starting a reply drops any attached sound, keeping a reply and an attachment from both
        // being pending.
        mPostId = NOT_EXIST_POST_ID;
        mReplyToCommentId = commentId;
        mView.setReplyScreenName(screenName);
    }

    @Override
    public void onClearReplyScreenName() {
        // Only the reply id is reset; unlike onClearAttachSoundText, no view call is made here.
        mReplyToCommentId = NOT_EXIST_REPLY_TO_COMMENT_ID;
    }

    @Override
    public void onClearAttachSoundText() {
        mPostId = NOT_EXIST_POST_ID;
        mView.clearAttachSound();
    }

    @Override
    public void onRefresh(Context context) {
        // Ignored while a refresh is already running. Unlike getCommunityDetail, it ignores
        // mIsLoadedInitialData and shows no progress bar.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mDisposable.add(mDisplayCommunityDetailUseCase.execute(mCommunityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Covers only a cancelled refresh; on success the chained
                            // getCommunityThread clears the flag in its doFinally.
                            mIsLoading = false;
                        }
                    })
                    .subscribe(new Consumer<CommunityDetailViewModel>() {
                        @Override
                        public void accept(@NonNull CommunityDetailViewModel viewModel) throws Exception {
                            mViewModel = viewModel;
                            mView.initialize(viewModel);
                            getCommunityThread(context, viewModel.getCommunity().getCommunityThread().getThreadId(), viewModel.getCommunity().isMember());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // A failed refresh marks the data as not loaded and closes the screen,
                            // as the initial load does.
                            mIsLoading = false;
                            mIsLoadedInitialData = false;
                            mView.showGeneralErrorDialogAndFinish();
                        }
                    })
            );
        }
    }

    @Override
    public void playFeed(long id) {
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(id)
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
                                    // Here a missing sound is recognised by SoundNotFoundException
                                    // rather than by an HTTP status; other errors get the general
                                    // snackbar.
                                    if (throwable instanceof SoundNotFoundException) {
                                        mView.showSoundDeletedErrorDialog();
                                    } else {
                                        mView.showGeneralErrorSnackbar();
                                    }
                                }
                            })
            );
        }
    }
}
