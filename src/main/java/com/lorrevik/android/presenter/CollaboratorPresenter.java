/*
 * Shows the collaborators of one post and opens tapped feeds in the player. onCreate stores the
 * view, post id and descendant count, and each onResume creates a CompositeDisposable and runs the
 * first load unless it already succeeded. onPause disposes pending requests. mIsLoadedInitialData
 * decides whether a resume or retry reloads, and onDestroyView clears it. Pull-to-refresh reloads
 * page 0 with no progress bar, and mIsLoading stops refreshes from overlapping. A tapped feed is
 * fetched by id, wrapped in a one-item list and passed to the player.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.CollaboratorListViewModel;
import com.lorrevik.android.interfaces.CollaboratorInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.usecase.DisplayCollaboratorListUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.impl.DisplayCollaboratorListUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class CollaboratorPresenter implements CollaboratorInterface.Presenter {

    @Nullable
    private CompositeDisposable mDisposable = null;

    private CollaboratorInterface.View mView;

    private long mPostId;

    /**
     * Passed unchanged to view.initialize with each loaded list.
     */
    private int mDescendantCount;

    /** variable which has information whether First request succeed or not */
    private boolean mIsLoadedInitialData = false;

    /**
     * True only while a refresh is in flight; only onRefresh reads or sets it.
     */
    private boolean mIsLoading = false;

    /**
     * Both use cases are built here, the second with the v2 service, so the no-arg constructor
     * takes no dependencies.
     */
    private DisplayCollaboratorListUseCase mDisplayCollaboratorListUseCase = new DisplayCollaboratorListUseCaseImpl();

    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase = new DisplaySoundFeedInfoUseCaseImpl(NetworkManager.getServiceV2());

    public CollaboratorPresenter() {
    }

    @Override
    public void onCreate(CollaboratorInterface.View view, long postId, int descendantCount) {
        mView = view;
        mPostId = postId;
        mDescendantCount = descendantCount;
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
        getCollaboratorFeedData();
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Clearing the flag makes the next resume reload the list, since a recreated view holds no
     * data.
     */
    @Override

    public void onDestroyView() {
        mIsLoadedInitialData = false;
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("Playback/Collaborators");
        mView.initActionBar();
        mView.initViews();
    }

    @Override
    public void onClickTextHeader() {
        mView.navigateToDescendantActivity(mPostId);
    }

    @Override
    public void onClickFeed(long feedId) {
        // Taps between onPause and the next onResume are ignored.
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(feedId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mView.hideProgressBar())
                    .subscribe(
                            feedViewModel -> {
                                Feed feed = feedViewModel.getFeed();
                                // The player takes a list plus a start index, so the single feed
                                // goes in a one-element list played from index 0.
                                List<Feed> feeds = new ArrayList<>();
                                feeds.add(feed);
                                mView.openPlayerScreen(feeds, 0);
                            }, e -> {
                                // A deleted sound gets a dialog, no connection gets a network
                                // snackbar, and any other error gets the general snackbar.
                                if (e instanceof SoundNotFoundException) {
                                    mView.showSoundDeletedErrorDialog();
                                } else if (e instanceof UnknownHostException) {
                                    mView.showNetworkErrorForSnackBar();
                                } else {
                                    mView.showGeneralErrorSnackBar();
                                }
                            }
                    )
            );
        }
    }

    @Override
    public void onRefresh() {
        // A refresh started while another is running is dropped, not queued.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            // Always asks for page 0, so a refresh replaces the list from its start.
            mDisposable.add(mDisplayCollaboratorListUseCase.execute(mPostId, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    // doFinally also runs when the request is disposed, so a pause during a
                    // refresh still clears the flag.
                    mIsLoading = false;
                    })
                    .subscribe(
                            model -> {
                                CollaboratorListViewModel collaboratorListViewModel = model;
                                mIsLoadedInitialData = true;
                                mView.initialize(collaboratorListViewModel, mDescendantCount);
                            },
                            e -> {
                                // Clearing the flag lets the next resume or retry try the first
                                // load again.
                                mIsLoadedInitialData = false;
                                if (e instanceof SoundNotFoundException) {
                                    mView.showSoundDeletedErrorDialog();
                                } else {
                                    mView.showNetworkErrorView();
                                }
                            }
                    ));
        }
    }

    @Override
    public void onRetry() {
        // Runs only if the first load has not succeeded, because getCollaboratorFeedData checks
        // mIsLoadedInitialData.
        getCollaboratorFeedData();
    }

    private void getCollaboratorFeedData() {
        // Once a load has succeeded, later resumes show the existing list without fetching it
        // again.
        if (mDisposable != null && !mIsLoadedInitialData) {
            mView.showProgressBar();
            mDisposable.add(mDisplayCollaboratorListUseCase.execute(mPostId, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mView.hideProgressBar())
                    .subscribe(
                            model -> {
                                CollaboratorListViewModel collaboratorListViewModel = model;
                                mIsLoadedInitialData = true;
                                mView.initialize(collaboratorListViewModel, mDescendantCount);
                            },
                            e -> {
                                mIsLoadedInitialData = false;
                                if (e instanceof SoundNotFoundException) {
                                    mView.showSoundDeletedErrorDialog();
                                } else {
                                    mView.showNetworkErrorView();
                                }
                            }
                    ));
        }
    }
}
