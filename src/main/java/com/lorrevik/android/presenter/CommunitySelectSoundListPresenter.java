/*
 * Presents a paged list of sounds of one SoundListType for the user to pick from, and closes the
 * screen with the chosen item. onCreate stores the view, the type and the use case, so it must
 * come before the other calls. onResume creates a CompositeDisposable and loads the first page,
 * and onPause disposes it, after which loads return early. getSoundList loads page 0 only until it
 * succeeds; an error or onDestroyView clears mIsLoadedInitialData so it can run again. onRefresh
 * and onLoadMore are kept from overlapping by mIsLoadingData. An empty first page picks one of two
 * empty views by list type.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunitySoundViewModel;
import com.lorrevik.android.interfaces.CommunitySelectSoundListInterface;
import com.lorrevik.android.usecase.DisplayCommunitySelectSoundListUseCase;
import com.lorrevik.android.usecase.impl.DisplayCommunitySelectSoundListUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommunitySelectSoundListPresenter implements CommunitySelectSoundListInterface.Presenter {

    private CommunitySelectSoundListInterface.View mView;
    private Community.SoundListType mType;
    private DisplayCommunitySelectSoundListUseCase
            mDisplayCommunitySelectSoundListUseCase;
    /**
     * True after a first page succeeds, and false again after any load error or onDestroyView.
     * getSoundList skips its request while this is true.
     */
    private boolean mIsLoadedInitialData = false;
    /**
     * Checked and set by onLoadMore and onRefresh and cleared in their doFinally. getSoundList is
     * gated by mIsLoadedInitialData instead.
     */
    private boolean mIsLoadingData = false;

    /**
     * Exists only between onResume and onPause. Disposing it cancels in-flight requests, and each
     * load method checks it for null before subscribing.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    @Override
    public void onCreate(CommunitySelectSoundListInterface.View view, Community.SoundListType communitySelectSoundListType) {
        mView = view;
        mType = communitySelectSoundListType;
        // The use case is created here rather than in a constructor, so calling onResume before
        // onCreate would fail on a null use case.
        mDisplayCommunitySelectSoundListUseCase = new DisplayCommunitySelectSoundListUseCaseImpl();
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
        // Runs the first-page load on each resume, but the mIsLoadedInitialData guard makes it a
        // no-op once data has arrived.
        getSoundList();
    }

    @Override
    public void onPause() {
        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Only this flag is reset, so the next onResume or onRetry requests page 0 again for the
        // recreated view.
        mIsLoadedInitialData = false;
    }

    @Override
    public void onRetry() {
        getSoundList();
    }

    @Override
    public void onLoadMore(int page) {
        if (null == mDisposable || mIsLoadingData) {
            return;
        }

        mIsLoadingData = true;
        // The bar is hidden in doFinally, which RxJava runs on success, on error and on dispose.
        mView.showProgressBar();
        mDisposable.add(mDisplayCommunitySelectSoundListUseCase.execute(mType, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoadingData = false;
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<CommunitySoundViewModel>() {
                    @Override
                    public void accept(CommunitySoundViewModel viewModel) throws Exception {
                        // Appends the page. hasNextFeed tells the view whether to keep asking for
                        // more.
                        mView.addItemList(viewModel.getFeedList(), viewModel.hasNextFeed());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error on a later page also clears the flag, so onRetry reloads from
                        // page 0 through getSoundList.
                        mIsLoadedInitialData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    @Override
    public void onRefresh() {
        if (null == mDisposable || mIsLoadingData) {
            return;
        }
        mIsLoadingData = true;
        // Page 0 replaces the list through initialize or an empty view, without the progress bar
        // that the other loads show.
        mDisposable.add(mDisplayCommunitySelectSoundListUseCase.execute(mType, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoadingData = false;
                    }
                })
                .subscribe(new Consumer<CommunitySoundViewModel>() {
                    @Override
                    public void accept(CommunitySoundViewModel viewModel) throws Exception {
                        mIsLoadedInitialData = true;
                        if (viewModel.getFeedList().isEmpty()) {
                            // Example: SOUND_LIST gets showEmptyViewForSoundList, and every other
                            // type gets showEmptyViewForApplausedSoundList.
                            if (mType == Community.SoundListType.SOUND_LIST) {
                                mView.showEmptyViewForSoundList();
                            } else {
                                mView.showEmptyViewForApplausedSoundList();
                            }
                        } else {
                            mView.initialize(viewModel);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mIsLoadedInitialData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    @Override
    public void onFeedClick(long feedId, String feedName, String feedArtist) {
        // Passes the selection straight to the view, which ends the screen with the chosen id,
        // name and artist.
        mView.finishAfterFeedSelected(feedId, feedName, feedArtist);
    }

    private void getSoundList() {
        // After one success, resume and retry do nothing until an error or onDestroyView clears
        // the flag.
        if (null == mDisposable || mIsLoadedInitialData) {
            return;
        }

        mView.showProgressBar();

        mDisposable.add(mDisplayCommunitySelectSoundListUseCase.execute(mType, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<CommunitySoundViewModel>() {
                    @Override
                    public void accept(CommunitySoundViewModel viewModel) throws Exception {
                        // Set even for an empty result, so an empty list is not fetched again on
                        // the next resume.
                        mIsLoadedInitialData = true;
                        if (viewModel.getFeedList().isEmpty()) {
                            if (mType == Community.SoundListType.SOUND_LIST) {
                                mView.showEmptyViewForSoundList();
                            } else {
                                mView.showEmptyViewForApplausedSoundList();
                            }
                        } else {
                            mView.initialize(viewModel);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mIsLoadedInitialData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }
}
