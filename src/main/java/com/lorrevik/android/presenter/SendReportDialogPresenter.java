/*
 * Sends a report for a target id and report type while a dialog shows progress, then closes the
 * dialog. Requests only start between onResume and onPause, when the disposable container exists,
 * and pausing cancels a report still in flight. Whatever the outcome, the progress bar is hidden
 * and the dialog is dismissed; errors are split into a missing network and everything else.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.interfaces.SendReportDialogInterface;
import com.lorrevik.android.usecase.impl.SendReportUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class SendReportDialogPresenter implements SendReportDialogInterface.Presenter {
    private SendReportDialogInterface.View mView;

    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * Stores the view used by the callbacks; it must run before onSendReport.
     */
    @Override public void onCreate(SendReportDialogInterface.View view) {
        mView = view;
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
    }

    /**
     * A call made while paused is ignored: nothing is sent and no progress is shown.
     */
    @Override public void onSendReport(long targetId, int type) {
        if (mDisposable == null) {
            return;
        }
        mView.showProgressBar();
        // A new use case instance is created for each report; the result is a completion with no
        // value, so the success callback has nothing to do.
        mDisposable.add(new SendReportUseCaseImpl().execute(targetId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after success, after error and on disposal, so the dialog also closes
                    // when onPause cancels the request.
                    @Override public void run() throws Exception {
                        mView.hideProgressBar();
                        mView.dismissDialog();
                    }
                })
                .subscribe(new Action() {
                               @Override public void run() throws Exception {
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   // An unresolvable host, which is what a missing connection
                                   // usually causes, gets its own message; any other failure shows
                                   // the general one.
                                   if (throwable instanceof UnknownHostException) {
                                       mView.onErrorNoInternet();
                                   } else {
                                       mView.onErrorGeneral();
                                   }
                               }
                           }
                ));
    }
}
