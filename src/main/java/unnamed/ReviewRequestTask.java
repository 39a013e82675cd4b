/*
 * Requests review info from the service held by the PlayCoreHelper, passing the package name, a
 * bundle from Wrappers.wrap and a callback built from the manager and taskSource. A
 * RemoteException is logged and fails taskSource with a RuntimeException that wraps it.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ReviewRequestTask extends BaseTask {
    public final TaskCompletionWrapper taskSource;
    public final PlayCoreHelper manager;


    public ReviewRequestTask(PlayCoreHelper reviewService, TaskCompletionWrapper Task,
                             TaskCompletionWrapper taskSource) {
        // The Task argument goes to the base class; taskSource is kept separately, and this class
        // completes it on failure.
        super(Task);
        this.manager = reviewService;
        this.taskSource = taskSource;
    }

    @Override
    public final void requestReview() {
        try {
            final Object get = this.manager.serviceProvider.get();
            final String packageName = PlayCoreHelper.getPackageName(this.manager);
            final Bundle wrap = Wrappers.wrap("review");
            ((ReviewService)get).requestReviewInfo(packageName, wrap, new com.google.android.play.core.review.c(this.manager, this.taskSource, PlayCoreHelper.getPackageName(this.manager)));

        } catch (RemoteException ex) {
            PlayCoreHelper.getLogger().error(ex, "error requesting in-app review for %s", PlayCoreHelper.getPackageName(this.manager));
            this.taskSource.trySetException(new RuntimeException(ex));
        }
    }

}
