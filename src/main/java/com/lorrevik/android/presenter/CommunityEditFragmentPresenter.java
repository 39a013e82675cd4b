/*
 * Runs the community edit screen. It keeps the community's current values and asks the view to
 * show them, loads the category choices in the background, and on save sends an update only when
 * something changed. Requests run on the io scheduler, report back on the Android main thread, and
 * are added to one CompositeDisposable. onCreate must run before onActivityCreated, because the
 * stored name and description fill the view and are the baseline for change detection. The
 * container exists only from onActivityCreated until onDestroyView, and the load and the save both
 * do nothing while it is null.
 */
package com.lorrevik.android.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.CommunityEditViewModel;
import com.lorrevik.android.interfaces.CommunityEditFragmentInterface;
import com.lorrevik.android.usecase.DisplayCommunityEditUseCase;
import com.lorrevik.android.usecase.UpdateCommunityUseCase;
import com.lorrevik.android.usecase.impl.DisplayCommunityEditUseCaseImpl;
import com.lorrevik.android.usecase.impl.UpdateCommunityUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommunityEditFragmentPresenter implements CommunityEditFragmentInterface.Presenter {

    private CommunityEditFragmentInterface.View mView;
    private DisplayCommunityEditUseCase mDisplayCommunityEditUseCase;
    private UpdateCommunityUseCase mUpdateCommunityUseCase;

    /**
     * Null before onActivityCreated and after onDestroyView; the null checks below use this to
     * drop calls made outside the view's lifetime.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * The values from onCreate are the baseline that onClickSaveButton compares the edited fields
     * against.
     */
    private int mCommunityId;
    private int mCategoryId;
    private String mName;
    private String mDescription;
    private String mIconUrl;
    /**
     * Set only when a crop returns. A non-null path counts as a change by itself and is sent with
     * the update.
     */
    @Nullable
    private String mCommunityIconPath = null;

    public CommunityEditFragmentPresenter(@NonNull final CommunityEditFragmentInterface.View view) {
        mView = view;
        mDisplayCommunityEditUseCase = new DisplayCommunityEditUseCaseImpl();
        mUpdateCommunityUseCase = new UpdateCommunityUseCaseImpl();
    }

    @Override
    public void onCreate(final int communityId, final int categoryId, final String name, final String description,
                         final String iconUrl) {
        mCommunityId = communityId;
        mCategoryId = categoryId;
        mName = name;
        mDescription = description;
        mIconUrl = iconUrl;
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.trackEvent("EditCommunity");
        mView.initialize(mName, mDescription, mIconUrl);
        // Created before loadInitialData, because that method skips its request while the
        // container is null.
        mDisposable = new CompositeDisposable();
        loadInitialData();
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            // Disposing cancels in-flight requests so their callbacks do not reach a destroyed
            // view. Nulling makes later save calls no-ops.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onCancelProgressDialog() {
        if (mDisposable != null) {
            // A disposed CompositeDisposable immediately disposes anything added later, so it is
            // replaced; without the new one, the next save would be cancelled at once.
            mDisposable.dispose();
            mDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onAfterTextChanged(String name, String description) {
        // Both fields must be non-empty. For example, name "a" with description "" disables save.
        // Whitespace-only text counts as non-empty.
        mView.toggleSaveButton(!name.isEmpty() && !description.isEmpty());
    }

    @Override
    public void onClickSaveButton(String communityName, String communityDescription, int categoryId) {
        if (mDisposable != null) {
            // Any one of these triggers an update: a name or description that differs by equals
            // (so "Cats" to "cats" counts), a different category, or a newly cropped icon.
            if (!mName.equals(communityName) || !mDescription.equals(communityDescription)
                    || mCategoryId != categoryId || mCommunityIconPath != null) {
                // doFinally hides this dialog after success, after error, and also when the
                // request is disposed by cancel or destroy.
                mView.showUpdatingProgressDialog();
                mDisposable.add(
                        mUpdateCommunityUseCase
                                .execute(mCommunityId, communityName, communityDescription, categoryId, mCommunityIconPath)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        mView.hideUpdatingProgressDialog();
                                    }
                                })
                                .subscribe(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        mView.finishForUpdated();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull final Throwable throwable) throws Exception {
                                        // On failure the screen stays open with its edits, so the
                                        // user can save again.
                                        mView.showGeneralErrorForSnackbar();
                                    }
                                })
                );
            } else {
                // Nothing changed, so the screen finishes without a network request.
                mView.finishForNotUpdated();
            }
        }
    }

    @Override
    public void onClickCommunityIcon() {
        mView.navigateToActionPick();
    }

    @Override
    public void onActivityResultCroppedImage(final Uri uri) {
        // The file path of the cropped image is kept for the next save.
        mCommunityIconPath = uri.getPath();
        mView.showCommunityIcon(uri.getPath());
    }

    @Override
    public void onActivityResultSelectedImage(final Uri uri) {
        // A picked image is cropped first; only the crop result changes the icon.
        mView.navigateToCropArthurCommunityIcon(uri);
    }

    private void loadInitialData() {
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(
                    mDisplayCommunityEditUseCase
                            .execute()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mView.hideNetworkProcessDialog();
                                }
                            })
                            .subscribe(new Consumer<CommunityEditViewModel>() {
                                           @Override
                                           public void accept(CommunityEditViewModel communityEditViewModel) throws Exception {
                                               // The stored category id is passed so the view can
                                               // mark the community's current category in the list.
                                               mView.addCategoryList(communityEditViewModel.getCategoryList(), mCategoryId);
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A failed load ends the screen through an error
                                            // dialog instead of leaving it without categories.
                                            mView.showGeneralErrorDialogAndFinish();
                                        }
                                    })
            );
        }
    }

}
