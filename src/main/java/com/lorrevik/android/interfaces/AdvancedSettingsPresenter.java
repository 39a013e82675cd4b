/*
 * Drives the advanced settings view. Latency slider levels become Latency objects through
 * LatencyFactory, and released levels are saved through RegisterUserLatencyUseCase. Reset loads a
 * Latency through DisplayUserLatencyUseCase off the main thread. onCreate must run first, because
 * it sets the view and both use cases that the other methods dereference.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.Latency;
import com.lorrevik.android.factory.LatencyFactory;
import com.lorrevik.android.usecase.DisplayUserLatencyUseCase;
import com.lorrevik.android.usecase.RegisterUserLatencyUseCase;
import com.lorrevik.android.usecase.impl.DisplayUserLatencyUseCaseImpl;
import com.lorrevik.android.usecase.impl.RegisterUserLatencyUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AdvancedSettingsPresenter implements AdvancedSettingsInterface.Presenter {
    private AdvancedSettingsInterface.View mView;
    /**
     * Exists only between onAttachedToWindow and onDetachedFromWindow; disposing it on detach
     * cancels a pending reset, so its callback no longer reaches the view.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    private DisplayUserLatencyUseCase mDisplayUserLatencyUseCase;
    private RegisterUserLatencyUseCase mRegisterUserLatencyUseCase;

    @Override
    public void onCreate(AdvancedSettingsInterface.View view) {
        mView = view;
        mDisplayUserLatencyUseCase = new DisplayUserLatencyUseCaseImpl();
        mRegisterUserLatencyUseCase = new RegisterUserLatencyUseCaseImpl();
        mView.initViews();
    }

    @Override
    public void onAttachedToWindow() {
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onDetachedFromWindow() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Only updates the displayed level while dragging; nothing is saved until the touch ends.
     */
    @Override
    public void onLatencyProgressChanged(int progress) {
        Latency latency = LatencyFactory.createWithLatencyLevel(progress);
        mView.showDisplayLatencyLevel(latency);
    }

    @Override
    public void onLatencyStopTrackingTouch(int progress) {
        mRegisterUserLatencyUseCase.executeForLatencyLevel(progress);
        mView.updateLatency(LatencyFactory.createWithLatencyLevel(progress));
    }

    /**
     * The volume is only forwarded to the view; the presenter stores nothing.
     */
    @Override
    public void onBgmVolumeStopTrackingTouch(double volume) {
        mView.updateBgmVolume(volume);
    }

    /**
     * Does nothing when not attached, since there is no disposable to hold the subscription. The
     * reset Latency is read on the io scheduler and applied on the main thread: view reset,
     * displayed latency, then the level is saved.
     */
    @Override
    public void onClickButtonReset() {
        if (mDisposable != null) {
            mDisposable.add(
                    mDisplayUserLatencyUseCase
                            .executeToReset()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Latency>() {
                                @Override
                                public void accept(Latency latency) throws Exception {
                                    mView.initLatency(latency);
                                    mView.updateLatency(latency);
                                    mRegisterUserLatencyUseCase.executeForLatencyLevel(latency.getLevel());
                                }
                            }));
        }
    }
}
