/*
 * Manages a latency adjustment control for a recording feed. init wires the view, a
 * LatencyRepository over the V2 network service and a preference setter, then lets the view build
 * its widgets. Moving the control only refreshes the displayed level. Finishing a change or
 * resetting applies the level to the view's saved feed and stores it in preferences.
 * onAttachedToWindow creates the container onRippleReset needs, onDetachedFromWindow disposes it,
 * and init must run before the remaining methods because they use view or the services it creates.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.Latency;
import com.lorrevik.android.model.RecordingFeed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class LatencyPresenter implements LatencyContractPresenter {
    public LatencyContractView view;
    public LatencyDataSource latencyService;
    public LatencySetter userPreferencesRepo;
    @Nullable public CompositeDisposable disposable = null;

    @Override
    public void init(Context context, LatencyContractView view) {
        this.view = view;

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        latencyService = new LatencyRepository(NetworkManager.getServiceV2(context));
        userPreferencesRepo = new LatencyPreferenceSetter(userPreferences);
        this.view.initViews();
    }

    @Nullable
    public final RecordingFeed getRecordingFeed() {
        // Null when the view has no saved feed, in which case both callers do nothing.
        return view.getSavedRecordingFeed();
    }

    @Override
    public void onRippleReset() {
        if (disposable == null) {
            return;
        }
        // Does nothing unless attached; the fetched latency arrives on the main thread.
        disposable.add(latencyService.fetchLatency()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Latency>() {
                    @Override
                    public void accept(Latency response) throws Exception {
                        RecordingFeed feed = getRecordingFeed();
                        // With no saved feed by the time the response arrives, it is dropped
                        // without updating, applying or saving.
                        if (feed == null) {
                            return;
                        }
                        view.updateLatency(response);
                        view.applyLatency(response, feed);
                        // Saved after applying, as the response's level number.
                        userPreferencesRepo.saveLatency(response.getLevel());
                    }
                }));
    }

    @Override
    public void onLatencyChanged(int volume) {
        // Only updates the display. Unlike onLatencyChangeFinished, it neither saves nor applies the
        // level.
        view.showDisplayLatencyLevel(LatencyFactory.createFromLevel(volume));
    }

    @Override
    public void onLatencyChangeFinished(int progess) {
        RecordingFeed feed = getRecordingFeed();
        // With no saved feed the final level is neither saved nor applied.
        if (feed == null) {
            return;
        }
        userPreferencesRepo.saveLatency(progess);

        // Converted through the same LatencyFactory.createFromLevel used for the display, so the
        // shown and applied values match.
        view.applyLatency(LatencyFactory.createFromLevel(progess), feed);
    }

    @Override
    public void onAttachedToWindow() {
        if (disposable == null) {
            // Reused if already present, so repeated attach calls keep existing subscriptions.
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
