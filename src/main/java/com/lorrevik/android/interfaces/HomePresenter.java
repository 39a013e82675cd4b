/*
 * Drives the home screen: onActivityCreated builds the view model synchronously and initializes
 * the view, while onResume and onPause bracket a news receiver and an unread-count subscription.
 * Each resume creates a new CompositeDisposable, and the count refresh adds to it only while one
 * exists, so news updates arriving after pause are ignored. onCreate must be called first because
 * every other method uses the view.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.HomeViewModel;
import com.lorrevik.android.usecase.DisplayHomeUseCase;
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter implements HomeInterface.Presenter {
    private HomeInterface.View mView;
    private DisplayHomeUseCase mDisplayHomeUseCase;
    private UpdateNewsUnreadCountUseCase mUpdateNewsUnreadCountUseCase;
    @Nullable
    private CompositeDisposable mDisposable = null;

    public HomePresenter(DisplayHomeUseCase displayHomeUseCase,
                         UpdateNewsUnreadCountUseCase updateNewsUnreadCountUseCase) {
        mDisplayHomeUseCase = displayHomeUseCase;
        mUpdateNewsUnreadCountUseCase = updateNewsUnreadCountUseCase;
    }

    private void updateNewsUnreadCount() {
        if (mDisposable != null) {
            mDisposable.add(mUpdateNewsUnreadCountUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(unreadCountInteger -> {
                        mView.updateNewsUnreadCount(unreadCountInteger);
                    }, error -> {
                        // errors are ignored; the count stays as it was
                    }));
        }

    }

    @Override
    public void onCreate(HomeInterface.View view) {
        mView = view;
    }

    @Override
    public void onResume() {
        // Created before updateNewsUnreadCount so the first fetch is tracked and cancelled by the
        // next pause.
        mDisposable = new CompositeDisposable();
        mView.registerNewsUpdateReceiver();
        updateNewsUnreadCount();
        mView.confirmResumeForTutorial();
    }

    @Override
    public void onPause() {
        mView.unregisterNewsUpdateReceiver();
        mView.confirmPauseForTutorial();
        // Disposing cancels an in-flight count fetch; nulling makes later receiver callbacks
        // no-ops until the next resume.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onTabReselected(boolean isHomeTab) {
        if (isHomeTab) {
            mView.scrollToTopInHomeFeed();
        } else {
            mView.scrollToTopInFriendFeed();
        }
        mView.showExpandAppBarLayoutAndFab();
    }

    @Override
    public void onClickMenuNews() {
        mView.navigateToNews();
    }

    @Override
    public void onClickMenuSearch() {
        mView.navigateToSearch();
    }

    @Override
    public void onClickMenuMyPage() {
        mView.navigateToMyPage();
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("Feed");
        // Runs on the calling thread; unlike the unread count it is not subscribed, so the view is
        // initialized before this method returns.
        HomeViewModel homeViewModel = mDisplayHomeUseCase.execute();
        mView.initialize(homeViewModel);
    }

    @Override
    public void onReceiveUpdatedNews() {
        updateNewsUnreadCount();
    }

    @Override
    public void onPageSelected(boolean isHomeTab) {
        // Logs the screen view for the tab now shown and makes sure the FAB is visible.
        if (isHomeTab) {
            FlurryAnalytics.Flurry.screen("HomeFeed");
        } else {
            FlurryAnalytics.Flurry.screen("FriendFeed");
        }
        mView.showFab();
    }


}
