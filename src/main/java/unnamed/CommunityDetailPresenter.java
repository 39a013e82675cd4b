/*
 * Presenter for a community detail screen: it loads one community through the community source,
 * then its thread list, and pushes the results and any errors to the attached view. It also
 * handles composing a comment, where a reply target or an attached sound is kept both as id fields
 * and as a text prefix in the input, and handles joining, leaving, deleting, reporting and playing
 * sounds. Network work runs on the io scheduler, and results are delivered on the Android main
 * thread into a CompositeDisposable. That container exists only between onResume (or
 * initDisposablesAndLoad) and onPause, so most request methods do nothing while paused. The flags
 * isLoaded and isRefreshing, the cached community and pendingRestore are shared across the load,
 * refresh, restore and bus-event paths.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.R;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.fragments.viewmodel.CommunityDetailViewModel;
import com.lorrevik.android.fragments.viewmodel.PostCommunityThreadViewModel;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.DeleteCommunityEvent;
import com.lorrevik.android.model.event.EditCommunityEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import io.reactivex.disposables.CompositeDisposable;

public class CommunityDetailPresenter implements CommunityDetailContract {

    /**
     * Set by attachView or setArguments and dereferenced without null checks everywhere else, so
     * one of them must run before any lifecycle or click method.
     */
    public CommunityDetailView view;

    public CommunityDetailSource communityRepository;
    public PagedDataSource threadRepository;
    public PostCommunityCommentRepository commentRepository;
    public MembershipRepository membershipRepository;
    public DeleteCommunityRepository deleteCommunityRepository;
    public JoinCommunityRepository joinRepository;
    public DeleteCommentRepository deleteCommentRepository;
    public PostSource soundByPostIdRepository;
    public BlobSoundUseCase soundByBlobIdRepository;
    public CampaignPopupSource campaignRepository;
    public ResourceProvider resourceProvider;
    public AppsFlyerAnalytics appsFlyerAnalytics;
    /**
     * Id used for the community fetch, membership calls, deletion and edit navigation, and to
     * filter bus events down to this community.
     */
    public int communityId;

    // Reply target
    @Nullable
    public String replyScreenName = null;
    /**
     * -1 means no reply target; postComment checks this before attachSoundId, so a reply wins if
     * both are set.
     */
    public int replyCommentId = -1;

    // Sound attached to the comment
    @Nullable
    public String attachSoundText = null;
    /**
     * -1 means no attached sound; setArguments can set it before its display text exists, and
     * onActivityCreated then builds that text.
     */
    public long attachSoundId = -1;
    public String attachSoundTitle = "";
    public String attachSoundArtist = "";

    // Flag to process initialization params
    public boolean hasInitialArgs = false;

    /**
     * Guards loadCommunity against refetching; it becomes true once the community arrives and
     * again once threads load, and turns false on thread or refresh failure, in restoreState, or
     * on an edit event with no pending restore.
     */
    public boolean isLoaded = false;

    /**
     * Last community result from loadCommunity or onRefresh; null until the first success, and
     * methods that need thread ids or URLs return early while it is null.
     */
    @Nullable
    public CommunityDetailViewModel community = null;
    /**
     * Saved screen state handed over in restoreState and consumed once by handlePendingRestore,
     * which releases and clears it.
     */
    @Nullable
    public PendingRestore pendingRestore = null;

    // Resource management
    @Nullable
    public CompositeDisposable disposables = null;
    /**
     * Lives from attachView to onDestroy, so bus events are still handled while the screen is
     * paused.
     */
    @Nullable
    public Disposable busSubscription = null;

    /**
     * True from the start of onRefresh until the thread list request that follows it ends; it
     * blocks a second refresh and paging.
     */
    public boolean isRefreshing = false;

    /**
     * Only stores the collaborators; no view exists yet, so nothing here touches the view or
     * starts requests.
     */
    public CommunityDetailPresenter(
            CommunityDetailSource communityRepository,
            PagedDataSource threadRepository,
            PostCommunityCommentRepository commentRepository,
            MembershipRepository membershipRepository,
            DeleteCommunityRepository deleteCommunityRepository,
            JoinCommunityRepository joinRepository,
            DeleteCommentRepository deleteCommentRepository,
            PostSource soundByPostIdRepository,
            BlobSoundUseCase soundByBlobIdRepository,
            CampaignPopupSource campaignRepository,
            ResourceProvider resourceProvider,
            AppsFlyerAnalytics appsFlyerAnalytics) {
        this.communityRepository = communityRepository;
        this.threadRepository = threadRepository;
        this.commentRepository = commentRepository;
        this.membershipRepository = membershipRepository;
        this.deleteCommunityRepository = deleteCommunityRepository;
        this.joinRepository = joinRepository;
        this.deleteCommentRepository = deleteCommentRepository;
        this.soundByPostIdRepository = soundByPostIdRepository;
        this.soundByBlobIdRepository = soundByBlobIdRepository;
        this.campaignRepository = campaignRepository;
        this.resourceProvider = resourceProvider;
        this.appsFlyerAnalytics = appsFlyerAnalytics;
    }

    /**
     * Creates the container only when missing, so a resume without a pause keeps running requests;
     * loadCommunity then does nothing if the community is already loaded.
     */
    @Override
    public void onResume() {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.view.setFabPlayerBottomMargin();
        loadCommunity();
    }

    /**
     * Each call subscribes to the bus again and resets hasInitialArgs, which is why setArguments
     * has to follow it.
     */
    @Override
    public void attachView(@NonNull CommunityDetailView view, int communityId) {
        this.view = view;
        this.communityId = communityId;

        // Flag to handle passed values through bundle
        this.hasInitialArgs = false;

        // Register events from other screens
        subscribeToBusEvents();
    }

    /**
     * Stores a sound to attach once the view is ready; unlike attachView it does not subscribe to
     * the bus.
     */
    @Override
    public void setArguments(@NonNull CommunityDetailView view, int communityId, long postId, String title, String artist) {
        this.view = view;
        this.communityId = communityId;
        this.attachSoundId = postId;
        this.attachSoundTitle = title;
        this.attachSoundArtist = artist;
        //This is set to true to ensure the attach sound text will be set when the activity loads.
        this.hasInitialArgs = true;
    }

    /**
     * Builds the sound prefix from the passed arguments, then applies any state left by
     * restoreState.
     */
    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("CommunityDetail");
        if (this.hasInitialArgs) {
            // For artist "A" and title "B" this gives "<A/B>\n"; stripPrefixes and
            // clearSoundPrefixIfEdited later look for this exact string in the input.
            this.attachSoundText = String.format("<%s/%s>\n", this.attachSoundArtist, this.attachSoundTitle);
            this.view.setAttachSoundText(this.attachSoundText);
        }
        handlePendingRestore();
    }

    /**
     * Disposing cancels any request in flight; their doFinally or doOnDispose hooks hide progress
     * and reset isRefreshing, and nulling the field makes later request methods return early.
     */
    @Override
    public void onPause() {
        if (this.disposables != null) {
            this.disposables.dispose();
            this.disposables = null;
        }
        this.view.removeFabPlayerBottomMargin();
    }

    /**
     * Ends the bus subscription made in attachView; the per-request container has already been
     * handled by onPause.
     */
    @Override
    public void onDestroy() {
        if (this.busSubscription != null) {
            this.busSubscription.dispose();
            this.busSubscription = null;
        }
    }

    @Override
    public void onClickHeaderMemberCount(int memberCount) {
        this.view.navigateToCommunityMemberList(memberCount);
    }

    /**
     * Fetches one post and opens the player on a list that holds just that feed, starting at index
     * 0.
     */
    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        if (this.disposables == null) {
            return;
        }

        this.view.showProgressBar();
        this.disposables.add(this.soundByPostIdRepository.getPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.view.hideProgressBar())
                .subscribe(feedWrapper -> {
                    List<Feed> feeds = new ArrayList<>();
                    feeds.add(feedWrapper.getFeed());
                    this.view.openPlayerScreen(feeds, 0, PlaybackRefererType.COMMUNITY_DETAIL);
                }, throwable -> {
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showInternetErrorSnackBar();
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showNotFoundSoundSnackBar();
                        }
                    });
                }));
    }

    /**
     * Same flow as the post-id variant but fetched by blob id; a network error here shows the
     * no-internet string as a plain snackbar.
     */
    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        if (this.disposables == null) {
            return;
        }

        this.view.showProgressBar();
        this.disposables.add(this.soundByBlobIdRepository.getSound(blobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.view.hideProgressBar())
                .subscribe(feedWrapper -> {
                    List<Feed> feeds = new ArrayList<>();
                    feeds.add(feedWrapper.getFeed());
                    this.view.openPlayerScreen(feeds, 0, PlaybackRefererType.COMMUNITY_DETAIL);
                }, throwable -> {
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showSnackBar(CommunityDetailPresenter.this.resourceProvider.getString(R.string.lbl_no_internet));
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showNotFoundSoundSnackBar();
                        }
                    });
                }));
    }

    /**
     * Results other than RESULT_OK are ignored; request codes 200 and 210 are handled the same
     * way, both carrying the chosen post in extras.
     */
    @Override
    public void onActivityResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
        case 200:
        case 210:
            if (data == null) {
                return;
            }
            // A missing id extra becomes 0, which is not the -1 "none" value, so a sound comment
            // would still be sent with that id.
            attachSound(data.getLongExtra("SELECTED_POST_ID", 0L),
                    data.getStringExtra("SELECTED_POST_TITLE"),
                    data.getStringExtra("SELECTED_POST_ARTIST"));
            break;
        default:
            break;
        }
    }

    /**
     * Updates the send button and drops reply or sound targets whose prefix the user has typed
     * over.
     */
    @Override
    public void onAfterTextChanged(String text) {

        // Text without content clears the reply target and the attached sound
        if (StringUtils.removeIdeographicSpaces(text).isEmpty()) {
            clearReplyTarget();
            clearSoundAttachment();
            this.view.disableSendButton();
        } else if (StringUtils.removeIdeographicSpaces(stripPrefixes(text)).isEmpty()) {
            this.view.disableSendButton();
        } else {
            this.view.enableSendButton();
        }

        clearReplyPrefixIfEdited(text);
        clearSoundPrefixIfEdited(text);
    }

    /**
     * Stores the saved state for handlePendingRestore and forces the next load to run.
     */
    @Override
    public void restoreState(PendingRestore restore) {
        // When nothing was loaded yet the restore is marked NETWORK_ERROR, which makes
        // handlePendingRestore fetch again instead of rebuilding the view.
        if (this.community == null || !this.isLoaded) {
            restore.restore(RestoreType.NETWORK_ERROR);
        }
        // Runs independently of the check above, so a cached but not fully loaded community is
        // both saved and marked for reload.
        if (this.community != null) {
            restore.restoreCommunity(this.community.getCommunity());
        }
        this.pendingRestore = restore;
        this.isLoaded = false;
        this.isRefreshing = false;
    }

    /**
     * Asks for a campaign popup for the community-joined placement and shows it if the request
     * succeeds.
     */
    @Override
    public void checkJoinedCampaign() {
        if (this.disposables == null) {
            return;
        }

        final PlaceType placeType = PlaceType.COMMUNITY_JOINED;
        this.disposables.add(this.campaignRepository.getCampaignPopupData(placeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(campaignPopupData -> showCampaignPopup(placeType, campaignPopupData), throwable -> {
                    // The campaign popup is optional, so a failed request shows nothing.
                }));
    }

    // Attach a Sound to a response, etc.
    public void attachSound(long id, String title, String artist) {
        // A reply target and an attached sound are kept mutually exclusive, so attaching a sound
        // drops the reply.
        clearReplyTarget();
        // Here the title comes first, so title "T" and artist "R" give "<T/R>\n" as the prefix
        // placed in the input.
        this.attachSoundText = String.format("<%s/%s>\n", title, artist);
        this.attachSoundId = id;
        this.view.setAttachSoundText(this.attachSoundText);
    }

    /**
     * Loads an earlier page of the community thread and appends it, along with whether still
     * earlier pages exist.
     */
    @Override
    public void loadPreviousThreads(int nextPage) {
        if (this.disposables == null) {
            return;
        }
        if (this.community == null) {
            return;
        }
        // Skipped during a refresh so that older pages are not appended to a list that the refresh
        // is about to replace.
        if (this.isRefreshing) {
            return;
        }
        this.view.showProgressBar();
        this.disposables.add(this.threadRepository.fetchPageRange(this.community.getCommunity().getCommunityThread().getThreadId(), nextPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.view.hideProgressBar())
                .subscribe(threadListData -> this.view.addPreviousThreadList(threadListData.getThreadList(), threadListData.isLoadPreviousEnabled()), throwable -> {
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showInternetErrorSnackBar();
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showNotFoundSoundSnackBar();
                        }
                    });
                }));
    }

    /**
     * Sends the comment text with any reply or sound prefix removed, choosing the request by the
     * current target.
     */
    @Override
    public void postComment(String comment, int threadId) {
        // Computed before the guards; it only reads fields, so an early return loses nothing.
        String stripped = stripPrefixes(comment);
        if (this.disposables == null) {
            return;
        }
        if (this.community == null) {
            return;
        }
        // Prevents a second send while the repository reports a post in progress, for example on a
        // double tap.
        if (this.commentRepository.isLoading()) {
            return;
        }
        this.view.showProgressBar();
        Single<PostCommunityThreadViewModel> response;
        // A reply is checked first; because replyToComment and attachSound each clear the other,
        // normally only one id is set.
        if (this.replyCommentId != -1) {
            response = this.commentRepository.postReplyComment(this.community.getCommunity().getCommunityThread().getThreadId(), threadId, this.replyCommentId, stripped);
        } else if (this.attachSoundId != -1) { // comment and sound
            response = this.commentRepository.postSoundComment(this.community.getCommunity().getCommunityThread().getThreadId(), threadId, this.attachSoundId, stripped);
        } else {
            response = this.commentRepository.postComment(this.community.getCommunity().getCommunityThread().getThreadId(), threadId, stripped);
        }
        this.disposables.add(response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.view.hideProgressBar())
                .subscribe(commentResponse2 -> {
                    // Remember what was sent before the targets are cleared
                    int sentReplyCommentId = this.replyCommentId;
                    long sentAttachSoundId = this.attachSoundId;
                    clearReplyTarget();
                    clearSoundAttachment();

                    // No ids gives "none", a reply alone gives "Reply", and any attached sound
                    // gives "Sound".
                    if (sentReplyCommentId == -1 && sentAttachSoundId == -1) {
                        FlurryAnalytics.Flurry.trackEvent("WriteCommunityComment", "Comment_type", "none");
                    } else if (sentReplyCommentId != -1 && sentAttachSoundId == -1) {
                        FlurryAnalytics.Flurry.trackEvent("WriteCommunityComment", "Comment_type", "Reply");
                    } else if (sentAttachSoundId != -1) {
                        FlurryAnalytics.Flurry.trackEvent("WriteCommunityComment", "Comment_type", "Sound");
                    }

                    // The server response carries the updated thread list, which the view adds.
                    this.view.addNewThreadList(commentResponse2.getThreadList());
                }, throwable -> {
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showSnackBar(CommunityDetailPresenter.this.resourceProvider.getString(R.string.lbl_no_internet));
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }
                    });
                }));

    }

    /**
     * Does nothing until a community has loaded, because the URL comes from the cached model.
     */
    @Override
    public void copyCommunityUrl() {
        if (this.community == null) {
            return;
        }
        this.view.copyCommunityUrl(this.community.getCommunity().getUrl());
    }

    /**
     * Leaves the community on the server and, on success, updates the cached model before
     * notifying the view.
     */
    @Override
    public void leaveCommunity() {
        if (this.disposables == null) {
            return;
        }
        if (this.community == null) {
            return;
        }
        this.view.showNetworkProcessDialog();
        this.disposables.add(this.membershipRepository.leave(this.communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.view.hideNetworkProcessDialog())
                .subscribe(() -> {
                    FlurryAnalytics.Flurry.trackEvent("LeaveCommunity");
                    // Changes the cached object in place so later reads of membership see the new
                    // value without a refetch.
                    this.community.getCommunity().setIsMember(false);
                    this.view.leftCommunity(this.community);
                }, throwable -> {
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showInternetErrorSnackBar();
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showNotFoundSoundSnackBar();
                        }
                    });
                }));
    }

    /**
     * Joins the community on the server, records the join for both analytics services and flips
     * the cached membership flag.
     */
    @Override
    public void joinCommunity() {
        if (this.disposables == null) {
            return;
        }
        if (this.community == null) {
            return;
        }
        this.view.showNetworkProcessDialog();
        this.disposables.add(this.joinRepository.join(this.communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.view.hideNetworkProcessDialog())
                .subscribe(() -> {
                    FlurryAnalytics.Flurry.trackEvent("JoinCommunity");
                    this.appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.JOIN_COMMUNITY);
                    this.community.getCommunity().setIsMember(true);
                    this.view.joinedCommunity(this.community);
                }, throwable -> {
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showInternetErrorSnackBar();
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showNotFoundSoundSnackBar();
                        }
                    });
                }));
    }

    /**
     * Passes the cached name, description, picture and category id so the edit screen starts with
     * the current values.
     */
    @Override
    public void navigateToEdit() {
        if (this.community == null) {
            return;
        }
        CommunityList communityList = this.community.getCommunity();
        this.view.navigateToCommunityEdit(this.communityId,
                communityList.getName(),
                communityList.getDescription(),
                communityList.getPicUrl(),
                communityList.getCategory().getCategoryId());
    }

    /**
     * Refetches the community and its threads, like loadCommunity but ignoring isLoaded and
     * without showing the progress bar.
     */
    @Override
    public void onRefresh() {
        if (this.disposables == null) {
            return;
        }
        if (this.isRefreshing) {
            return;
        }
        // Stays true until loadThreadList's doFinally, the error branch below or a dispose resets
        // it.
        this.isRefreshing = true;
        this.disposables.add(this.communityRepository.getCommunity(this.communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> this.isRefreshing = false)
                .subscribe(communityDetailData -> {
                    this.community = communityDetailData;
                    this.view.initialize(communityDetailData);
                    this.isLoaded = true;
                    // Chaining the thread fetch here keeps isRefreshing set until the threads
                    // arrive too.
                    loadThreadList(communityDetailData.getCommunity().getCommunityThread().getThreadId(), communityDetailData.getCommunity().isMember());
                }, throwable -> {
                    // Clearing isLoaded lets the next onResume try loadCommunity again.
                    this.isRefreshing = false;
                    this.isLoaded = false;

                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showErrorResponseDialogAndFinish(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showInternetErrorDialogAndFinish();
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorDialogAndFinish();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showCommunityNotFoundDialog();
                        }
                    });
                }));
    }

    /**
     * Deletes the community, then tells other screens through the bus before closing this one.
     */
    @Override
    public void deleteCommunity() {
        if (this.disposables == null) {
            return;
        }
        this.view.showNetworkProcessDialog();
        this.disposables.add(this.deleteCommunityRepository.delete(this.communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.view.hideNetworkProcessDialog())
                .subscribe(() -> {
                    FlurryAnalytics.Flurry.trackEvent("DeleteCommunity");
                    // This presenter also receives the event; it only acts on it when a pending
                    // restore exists.
                    RxBusProvider.getInstance().send(new DeleteCommunityEvent(this.communityId));
                    this.view.finishAfterDeletedComment(this.communityId);
                }, throwable -> {
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showInternetErrorSnackBar();
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showNotFoundSoundSnackBar();
                        }
                    });
                }));
    }

    @Override
    public void navigateToReport() {
        this.view.navigateToReport(this.communityId);
    }

    @Override
    public void showDeleteConfirm() {
        this.view.showConfirmDeleteCommunity();
    }

    @Override
    public void showShareDialog() {
        if (this.community == null) {
            return;
        }
        this.view.showShareDialog(this.community.getCommunity().getUrl());
    }

    @Override
    public void navigateToMemberList() {
        this.view.navigateToCommunityMemberList(this.communityId);
    }

    /**
     * The same id is sent to the delete request and, on success, used to remove the row from the
     * view.
     */
    @Override
    public void deleteComment(final int threadId) {
        if (this.disposables == null) {
            return;
        }
        this.view.showProgressBar();
        this.disposables.add(this.deleteCommentRepository.delete(threadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.view.hideProgressBar())
                .subscribe(() -> this.view.removeComment(threadId), throwable -> {
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showInternetErrorSnackBar();
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showNotFoundSoundSnackBar();
                        }
                    });
                }));
    }

    /**
     * Sets the reply target and shows its prefix; for screen name "bob" the prefix is ">>bob "
     * with a trailing space.
     */
    @Override
    public void replyToComment(int commentId, String screenName) {
        // Cleared first because a reply and an attached sound are kept mutually exclusive.
        clearSoundAttachment();
        this.replyScreenName = String.format(">>%s ", screenName);
        this.replyCommentId = commentId;
        this.view.setReplyScreenName(this.replyScreenName);
    }

    /**
     * Positive button of the dialog shown to non-members; it joins the community.
     */
    @Override
    public void onReceivePositiveBtn() {
        //Join The community
        joinCommunity();
    }

    /**
     * Declared to throw Exception so it fits RxJava 2's Consumer, whose accept may throw.
     */
    private void showCampaignPopup(PlaceType placeType, CampaignPopupData campaignPopupData) throws Exception {
        this.view.showCampaignPopupDialog(campaignPopupData, placeType);
    }

    /**
     * Used as the Action for doOnDispose in loadCommunity, which is why it declares throws
     * Exception.
     */
    private void hideProgress() throws Exception {
        this.view.hideProgressBar();
    }

    // Process the received events
    private void handleBusEvent(Object event) throws Exception {
        // A deletion of this community marks any pending restore DELETED, so handlePendingRestore
        // will leave the screen.
        if (event instanceof DeleteCommunityEvent) {
            DeleteCommunityEvent deleteEvent = (DeleteCommunityEvent) event;
            if (deleteEvent.getCommunityId() != this.communityId) {
                return;
            }
            PendingRestore restore = this.pendingRestore;
            if (restore != null) {
                restore.restore(RestoreType.DELETED);
            }
        } else if (event instanceof EditCommunityEvent) {
            EditCommunityEvent communityEvent = (EditCommunityEvent) event;
            // Events for other communities are ignored.
            if (communityEvent.getCommunityId() != this.communityId) {
                return;
            }
            PendingRestore restore = this.pendingRestore;
            // With no pending restore, clearing isLoaded makes the next onResume refetch the
            // edited community.
            if (restore == null) {
                this.isLoaded = false;
                return;
            }
            // With a pending restore, marking it NETWORK_ERROR makes handlePendingRestore reload
            // instead of restoring stale data.
            restore.restore(RestoreType.NETWORK_ERROR);
        }
    }

    /**
     * Fetches the community once per load cycle, then chains the thread list request.
     */
    public final void loadCommunity() {
        if (this.disposables == null) {
            return;
        }
        if (this.isLoaded) {
            return;
        }
        // Not hidden in the success path; loadThreadList's doFinally hides it after the threads
        // arrive.
        this.view.showProgressBar();

        this.disposables.add(this.communityRepository.getCommunity(this.communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(this::hideProgress)
                .subscribe(communityDetailData -> {
                    this.community = communityDetailData;
                    this.view.initialize(communityDetailData);
                    // Set before the threads load so a second loadCommunity call during that time
                    // does nothing.
                    this.isLoaded = true;
                    // Membership is passed along, letting the thread source fetch differently for
                    // members and non-members.
                    loadThreadList(communityDetailData.getCommunity().getCommunityThread().getThreadId(), communityDetailData.getCommunity().isMember());
                }, throwable -> {
                    // Errors here show dialogs that end the screen, since there is no community to
                    // display.
                    this.view.hideProgressBar();
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showErrorResponseDialogAndFinish(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showInternetErrorDialogAndFinish();
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorDialogAndFinish();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showCommunityNotFoundDialog();
                        }
                    });
                }));
    }

    /**
     * Loads the first page of a thread and hands the result to the view; it finishes both the
     * initial load and the refresh.
     */
    public final void loadThreadList(int threadId, boolean isMember) {
        if (this.disposables == null) {
            return;
        }
        this.disposables.add(this.threadRepository.fetchPage(threadId, isMember)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Ends any refresh begun in onRefresh, whether this request succeeded, failed
                    // or was cancelled.
                    this.isRefreshing = false;
                    this.view.hideProgressBar();
                })
                .subscribe(threadListData -> {
                    this.isLoaded = true;
                    this.view.initializeThreadList(threadListData);
                }, throwable -> {
                    // A thread failure allows a later loadCommunity to fetch everything again.
                    this.isLoaded = false;
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            CommunityDetailPresenter.this.view.showErrorSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showInternetErrorSnackBar();
                        }

                        @Override
                        public void onUnexpectedError(ErrorHandler.ErrorType errorType) {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }

                        @Override
                        public void onNotFound() {
                            CommunityDetailPresenter.this.view.showGeneralErrorSnackbar();
                        }
                    });
                }));
    }

    // The filter exists as a pair, so we remove both at the same time
    public final void clearReplyPrefixIfEdited(String comment) {
        // Called on each text change; it only acts once the reply prefix is no longer found whole
        // in the input.
        if (this.replyScreenName == null) {
            return;
        }
        if (comment.contains(this.replyScreenName)) {
            return;
        }
        // Only the prefix without its last character is left
        if (comment.equals(this.replyScreenName.substring(0, this.replyScreenName.length() - 1))) {
            this.view.clearCommentText();
            this.view.disableSendButton();
        } else {
            this.view.removeCommentTextSpan();
        }
        // Both targets are cleared together, matching the exclusive reply-or-sound rule.
        clearReplyTarget();
        clearSoundAttachment();
    }

    // The filters exist as a pair, so we remove both at the same time
    public final void clearSoundPrefixIfEdited(String comment) {
        // Same check as the reply version, applied to the sound prefix.
        if (this.attachSoundText == null) {
            return;
        }
        if (comment.contains(this.attachSoundText)) {
            return;
        }
        // Only the prefix without its last character is left
        if (comment.equals(this.attachSoundText.substring(0, this.attachSoundText.length() - 1))) {
            this.view.clearCommentText();
            this.view.disableSendButton();
        } else {
            this.view.removeCommentTextSpan();
        }
        clearReplyTarget();
        clearSoundAttachment();
    }

    /**
     * Returns the input with the first reply prefix and then the first sound prefix removed,
     * trimming after each removal; for example ">>bob hi" with reply target "bob" gives "hi".
     */
    public final String stripPrefixes(String comment) {
        if (comment.isEmpty()) {
            return "";
        }

        if (this.replyScreenName != null) {
            if (comment.contains(this.replyScreenName)) {
                // Pattern.quote makes the prefix match literally, so characters such as "<" or "/"
                // in names are not treated as regex.
                comment = comment.replaceFirst(Pattern.quote(this.replyScreenName), "").trim();
            }
        }

        if (this.attachSoundText != null) {
            if (comment.contains(this.attachSoundText)) {
                // Returns here once the sound prefix is removed; if it is absent, the
                // reply-stripped text from above is returned.
                return comment.replaceFirst(Pattern.quote(this.attachSoundText), "").trim();
            }
        }

        return comment;
    }

    /**
     * Resets only the id and prefix; attachSoundTitle and attachSoundArtist keep their last
     * values.
     */
    public final void clearSoundAttachment() {
        this.attachSoundId = -1;
        this.attachSoundText = null;
    }

    /**
     * Sets replyCommentId back to -1 so postComment no longer sends a reply.
     */
    public final void clearReplyTarget() {
        this.replyCommentId = -1;
        this.replyScreenName = null;
    }

    /**
     * Applies the state saved in restoreState once, then releases it and marks the screen as
     * loaded.
     */
    public final void handlePendingRestore() {
        PendingRestore restore = this.pendingRestore;
        if (restore == null) {
            return;
        }

        switch (restore.getType()) {
        case MAIN:
            // MAIN restores the view from saved data without a network call.
            this.view.initializeForRestore(this.pendingRestore);
            break;
        case NETWORK_ERROR:
            // NETWORK_ERROR can arrive before onResume, so the container is created here before
            // loading.
            initDisposablesAndLoad();
            break;
        case DELETED:
            // DELETED leaves the screen because the community no longer exists.
            this.view.onBackPressed();
            break;
        default:
            break;
        }

        this.pendingRestore.release();
        this.pendingRestore = null;
        // Set after loading has started so a later onResume does not fetch again; a failed load
        // then relies on loadThreadList or onRefresh to clear it.
        this.isLoaded = true;
    }

    /**
     * Lets handlePendingRestore start a load even when called outside the resume-to-pause window.
     */
    public final void initDisposablesAndLoad() {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        loadCommunity();
    }

    /**
     * Handles bus events on the main thread, so handleBusEvent can change fields and the view in
     * step with the request callbacks.
     */
    public final void subscribeToBusEvents() {
        this.busSubscription = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBusEvent);
    }
}
