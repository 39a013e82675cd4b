/*
 * Decides when the RefreshScheduler built in the constructor may run: only while at least one
 * activity is counted and the tracker is not suspended. Activity-count changes and new expiry data
 * both go through that same isForeground check before scheduling, and dropping to zero activities
 * cancels. Both flags are volatile, so a write on one thread is seen by reads on others.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.internal.firebase_auth_api.zzade;

public final class AppForegroundTracker {
    public final RefreshScheduler refreshScheduler;
    public volatile boolean suspended = false;
    public volatile int activityCount = 0;

    public AppForegroundTracker(ContextProvider contextProvider) {
        Context context = contextProvider.getContext();
        RefreshScheduler myRefreshScheduler = new RefreshScheduler(contextProvider);
        refreshScheduler = myRefreshScheduler;
        // BackgroundDetector is initialized with the Application, hence the cast of the
        // application context, before the listener is added below.
        BackgroundDetector.initialize((Application) context.getApplicationContext());

        // Register a listener for background state changes.
        BackgroundDetector.getInstance()
                .addListener(
                        new AppForegroundListener(this));
    }

    public final boolean isForeground() {
        return activityCount > 0 && !suspended;
    }

    public final void cancelRefresh() {
        refreshScheduler.cancel();
    }

    /**
     * Only the 0-to-positive edge can schedule and only the positive-to-0 edge cancels; for
     * example 0→2 schedules, 2→3 just stores 3, and 2→0 cancels.
     */
    public final void onActivityCountChanged(int activityCount) {
        if (activityCount > 0 && this.activityCount == 0) {
            // Stored before isForeground() because that check reads this field; without it the
            // first transition would still see 0 and never schedule.
            this.activityCount = activityCount;
            if (isForeground()) {
                refreshScheduler.schedule();
            }
        } else if (activityCount == 0 && this.activityCount != 0) {
            refreshScheduler.cancel();
        }
        this.activityCount = activityCount;
    }

    public final void updateExpiry(zzade idTokenResponse) {
        // A null response leaves the expiry, the retry delay and scheduling untouched.
        if (idTokenResponse == null) {
            return;
        }

        // If no positive expiry was given, default to one hour.
        long expiresIn = idTokenResponse.zzb();
        // Example: a value of 0 or below becomes 3600, so 3,600,000 ms is added to the value from
        // zzc().
        long refreshDurationSeconds =
                expiresIn <= 0L ? 3600L : expiresIn;

        // Record the expiry time and reset the retry delay.
        refreshScheduler.expiryMillis = idTokenResponse.zzc() + refreshDurationSeconds * 1000L;
        // Reset together with the new expiry and before any schedule() call below, so scheduling
        // sees both values.
        refreshScheduler.retryDelayMillis = -1L;

        // Allow the scheduler to do its thing.
        if (isForeground()) {
            refreshScheduler.schedule();
        }
    }

    public static RefreshScheduler getRefreshScheduler(AppForegroundTracker tracker) {
        return tracker.refreshScheduler;
    }

    public static void setSuspended(AppForegroundTracker tracker, boolean suspended) {
        tracker.suspended = suspended;
    }

    public static boolean shouldSchedule(AppForegroundTracker tracker) {
        return tracker.isForeground();
    }
}
