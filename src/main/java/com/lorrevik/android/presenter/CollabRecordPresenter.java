/*
 * Loads one feed for a collaboration recording and hands it to the view. onPrepareCreateNaSession
 * must run first, because it stores the view and creates the disposable that
 * onPrepareDataForInitialized needs. onDestroy disposes any pending load. No progress indicator is
 * shown, and a failed load closes the activity.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.interfaces.CollabRecordInterface;
import com.lorrevik.android.usecase.DisplayCollabRecordingUseCase;

import io.fabric.sdk.android.Fabric;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CollabRecordPresenter implements CollabRecordInterface.Presenter {

    @Nullable
    private CompositeDisposable mDisposable = null;

    private CollabRecordInterface.View mView;

    private DisplayCollabRecordingUseCase mDisplayCollabRecordingUseCase;

    public CollabRecordPresenter(DisplayCollabRecordingUseCase displayCollabRecordingUSeCase) {
        mDisplayCollabRecordingUseCase = displayCollabRecordingUSeCase;
    }

    @Override
    public void onPrepareCreateNaSession(CollabRecordInterface.View view) {
        mView = view;
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onPrepareDataForInitialized(long postId) {
        // Without a prior onPrepareCreateNaSession, or after onDestroy, the disposable is null and
        // no load starts.
        if (mDisposable != null) {
            mDisposable.add(mDisplayCollabRecordingUseCase.execute(postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                        @NonNull FeedViewModel viewModel = model;
                        mView.setCollabRecordingInitialInfo(viewModel.getFeed());
                    }, e -> {
                        // Crashlytics is used only when Fabric is initialized. The logged
                        // exception is a new one carrying just the message, so its stack trace
                        // points here and not to the failure.
                        if (Fabric.isInitialized()) {
                            Crashlytics.logException(new Exception(e.getLocalizedMessage()));
                        }
                        // Any load failure ends the activity, whether or not it was logged.
                        mView.finishActivity();
                    }));
        }
    }
}
