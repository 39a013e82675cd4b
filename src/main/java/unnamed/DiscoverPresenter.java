/*
 * Drives the Discover web screen: it forwards lifecycle and retry events to a DiscoverView,
 * restores saved page state once, and opens the player for a sound looked up by blob id or post
 * id. onFilterChanged must run first, because it sets the view and starts a main-thread RxBus
 * subscription that reloads the top section on a HideAdEvent. Sound lookups run on the IO
 * scheduler and are collected in a CompositeDisposable that exists only between onResume and
 * onPause, so requests arriving while paused are dropped. onDestroy releases the web view and ends
 * the bus subscription.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.HideAdEvent;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class DiscoverPresenter implements NewsContract {

    public BlobSoundUseCase soundRepository;
    public PostSource postRepository;
    public DiscoverView view;
    /**
     * Pending state set by onNewsScreenChanged and consumed by the next restoreOrLoad, which
     * clears it so a restore happens at most once.
     */
    @Nullable
    public WebPageRestoreState restoreState = null;
    /**
     * Holds the RxBus subscription made in subscribeToRxBus; onDestroy disposes it and sets it
     * back to null.
     */
    @Nullable
    public Disposable feedDisposable = null;
    /**
     * Set to true by showLoading and back to false by clearState; reload reads it to choose
     * between showing and hiding the no-internet view.
     */
    public boolean hasNoInternet = false;
    /**
     * Null while paused: onResume creates it, onPause disposes and clears it, and both play
     * methods return early when it is null.
     */
    @Nullable
    public CompositeDisposable blobDisposable = null;
    public BillingPreferences billingPreferences;
    public FlurryTrackScreenEventUseCase analytics;

    public DiscoverPresenter(BlobSoundUseCase soundRepository,
            PostSource postRepository,
            BillingPreferences billingPreferences,
            FlurryTrackScreenEventUseCase analytics){
        this.soundRepository = soundRepository;
        this.postRepository = postRepository;
        this.billingPreferences = billingPreferences;
        this.analytics = analytics;
    }

    /**
     * Ignores every event except HideAdEvent; it runs on the main thread because of observeOn in
     * subscribeToRxBus.
     */
    private void onRxBusEvent(Object event) throws Exception{
        if(event instanceof HideAdEvent){
            this.view.reloadDiscoveryTopIfNeeded();
        }
    }

    public final void loadUrl(){
        this.view.loadUrl();
    }

    @Override
    public void clearState(){
        this.hasNoInternet = false;
        this.view.showProgressbar();
    }

    // Restores the saved screen state if there is one, otherwise loads the page.
    public final void restoreOrLoad(){
        if(this.restoreState == null){
            this.loadUrl();
        }else{
            // MAIN hands the saved state to the view, NETWORK_ERROR retries by loading the page
            // again, and any other type does nothing but still clears the state below.
            switch(this.restoreState.getRestoreType()){
                case MAIN:
                    this.view.initializeForRestore(this.restoreState);
                    break;
                case NETWORK_ERROR:
                    this.onRetry();
                    break;
                default:
                    break;
            }
            this.restoreState = null;
        }
    }

    @Override
    public void reload(){
        if(this.hasNoInternet){
            this.view.showNoInternetView();
        }else{
            this.view.hideNoInternetView();
        }

        this.view.hideProgressbar();
    }

    public final void trackScreen(String screenName){
        this.analytics.execute(screenName);
    }

    public final void subscribeToRxBus(){
        // observeOn moves event handling to the main thread so onRxBusEvent can touch the view.
        Disposable disposable = RxBusProvider.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(event -> this.onRxBusEvent(event));
        this.feedDisposable = disposable;
    }

    @Override
    public void showLoading(){
        this.hasNoInternet = true;
    }

    @Override
    public void onNewsScreenChanged(WebPageRestoreState restoreState){
        this.restoreState = restoreState;
    }

    @Override
    public void onFilterChanged(DiscoverView view){
        this.view = view;
        this.subscribeToRxBus();
    }

    /**
     * Records a Discover screen view first, then restores the saved state or loads the page.
     */
    @Override
    public void onActivityCreated(){
        this.trackScreen("Discover");
        this.restoreOrLoad();
    }

    /**
     * Releases the web view before disposing the bus subscription; the null check means a repeated
     * call disposes nothing.
     */
    @Override
    public void onDestroy(){
        this.view.releaseWebView();
        Disposable disposable = this.feedDisposable;
        if(disposable != null){
            disposable.dispose();
            this.feedDisposable = null;
        }
    }

    @Override
    public void onPause(){
        CompositeDisposable disposables = this.blobDisposable;
        if(disposables != null){
            disposables.dispose();
            this.blobDisposable = null;
        }
    }

    /**
     * Returns without any feedback while paused, since no CompositeDisposable exists to hold the
     * request.
     */
    @Override
    public void onReceivePlaySoundFromBlobId(String blobId){
        if(this.blobDisposable == null){
            return;
        }
        this.view.showProgressbar();
        // Fetches on the IO scheduler and delivers on the main thread; doFinally hides the
        // progress bar after success, error or disposal, and adding to blobDisposable lets onPause
        // cancel the request.
        this.blobDisposable.add(this.soundRepository.getSound(blobId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                DiscoverPresenter.getView(DiscoverPresenter.this).hideProgressbar();
            }
        }).subscribe(new Consumer<FeedWrapper>() {
            @Override
            public void accept(@NonNull FeedWrapper feedWrapper) throws Exception {
                // The player gets a one-item list, so index 0 selects the fetched feed.
                List<Feed> list = new ArrayList<>();
                list.add(feedWrapper.getFeed());
                DiscoverPresenter.getView(DiscoverPresenter.this).openPlayer(list, 0, PlaybackRefererType.DISCOVER);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable it) throws Exception {
                // Each ErrorHandler callback shows its own view message: the error text, a network
                // dialog, a general snackbar or a not-found snackbar.
                ErrorHandler.handle(it, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onErrorMessage(String message) {
                        DiscoverPresenter.getView(DiscoverPresenter.this).showErrorSnackBar(message);
                    }

                    @Override
                    public void onNetworkError(ErrorHandler.ErrorType errorType) {
                        DiscoverPresenter.getView(DiscoverPresenter.this).showNetworkErrorDialog();
                    }

                    @Override
                    public void onGeneralError(ErrorHandler.ErrorType errorType) {
                        DiscoverPresenter.getView(DiscoverPresenter.this).showGeneralErrorSnackBar();
                    }

                    @Override
                    public void onNotFound() {
                        DiscoverPresenter.getView(DiscoverPresenter.this).showNotFoundSoundSnackBar();
                    }
                });
            }
        }));
    }

    /**
     * Same flow as the blob-id path, but the FeedWrapper comes from postRepository.getPost.
     */
    @Override
    public void onReceivePlaySoundFromPostId(long postId){
        if(this.blobDisposable == null){
            return;
        }
        this.view.showProgressbar();
        this.blobDisposable.add(this.postRepository.getPost(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                DiscoverPresenter.getView(DiscoverPresenter.this).hideProgressbar();
            }
        }).subscribe(new Consumer<FeedWrapper>() {
            @Override
            public void accept(@NonNull FeedWrapper feedWrapper) throws Exception {
                List<Feed> list = new ArrayList<>();
                list.add(feedWrapper.getFeed());
                DiscoverPresenter.getView(DiscoverPresenter.this)
                        .openPlayer(list, 0, PlaybackRefererType.DISCOVER);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable it) throws Exception {
                ErrorHandler.handle(it, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onErrorMessage(String message) {
                        DiscoverPresenter.getView(DiscoverPresenter.this).showErrorSnackBar(message);
                    }

                    @Override
                    public void onNetworkError(ErrorHandler.ErrorType errorType) {
                        DiscoverPresenter.getView(DiscoverPresenter.this).showNetworkErrorDialog();
                    }

                    @Override
                    public void onGeneralError(ErrorHandler.ErrorType errorType) {
                        DiscoverPresenter.getView(DiscoverPresenter.this).showGeneralErrorSnackBar();
                    }

                    @Override
                    public void onNotFound() {
                        DiscoverPresenter.getView(DiscoverPresenter.this).showNotFoundSoundSnackBar();
                    }
                });
            }
        }));
    }

    /**
     * Creates the container only if absent, so a resume without a pause keeps pending requests.
     */
    @Override
    public void onResume(){
        if(this.blobDisposable == null){
            this.blobDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onRetry(){
        this.loadUrl();
    }

    /**
     * Static accessor used by the anonymous callbacks; it reads the view at callback time, so it
     * sees any view set later by onFilterChanged.
     */
    public static DiscoverView getView(DiscoverPresenter presenter) {
        return presenter.view;
    }
}
