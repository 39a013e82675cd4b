/*
 * Posts a report for a sound through the v2 API service and drives a ReportSoundView. The progress
 * bar shows, the request runs on an IO thread and results arrive on the main thread; then the
 * progress hides and the dialog closes. resume() creates the CompositeDisposable and pause()
 * disposes it. report() checks for it, so calls outside that window do nothing. attachView must
 * come before report(), because the view is used without a null check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.SendReportRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the report-a-sound dialog: sends one report per report() call and closes the
 * dialog, whatever the outcome. Requests run only between resume() and pause().
 */
public class ReportSoundPresenter {

    private final NanaApiService nanaApiService;
    private ReportSoundView view;
    @Nullable
    private CompositeDisposable disposables = null;

    public ReportSoundPresenter(@NonNull Context context) {
        this.nanaApiService = NetworkManager.getServiceV2(context);
    }

    public void attachView(@NonNull ReportSoundView view) {
        this.view = view;
    }

    public void resume() {
        disposables = new CompositeDisposable();
    }

    public void pause() {
        if (disposables != null) {
            // Disposing cancels a running report; its doFinally still runs, hiding the progress
            // and closing the dialog, while the success and error callbacks are skipped.
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Reports the sound postId for the given reason (a report type id). Dropped while paused.
     */
    public void report(long postId, int reportType) {
        if (disposables == null) {
            return;
        }
        view.showProgressBar();
        disposables.add(nanaApiService.postPostsPostIdReport(postId, new SendReportRequest(reportType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, failure or disposal, so the dialog closes in every case;
                    // on failure this happens after the error callback below has shown its
                    // message.
                    view.hideProgressBar();
                    view.dismissDialog();
                })
                .subscribe(() -> {
                    // Closing the dialog (doFinally) is the only visible result.
                }, throwable -> ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                    // ErrorHandler sorts the failure into one of these callbacks, and each one
                    // forwards to the matching view method.
                    @Override
                    public void onServerError(String message) {
                        view.onErrorMessage(message);
                    }

                    @Override
                    public void onNoInternet(ErrorHandler.ErrorType type) {
                        view.onErrorNoInternet();
                    }

                    @Override
                    public void onGeneralError(ErrorHandler.ErrorType type) {
                        view.onErrorGeneral();
                    }

                    // Unknown errors use the same general error display as general errors.
                    @Override
                    public void onUnknownError() {
                        view.onErrorGeneral();
                    }
                })));
    }
}
