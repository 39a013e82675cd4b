/*
 * FirebaseAuth subclass that adds no behaviour of its own: its constructor passes the app, the App
 * Check and heartbeat providers, and the background, blocking, lightweight, scheduled and UI
 * executors unchanged to FirebaseAuth.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CustomFirebaseAuth extends FirebaseAuth {
    public CustomFirebaseAuth(FirebaseApp app, InjectProvider appCheckProvider, InjectProvider heartBeatProvider, @Background Executor backgroundExecutor, @Blocking Executor blockingExecutor, @Lightweight Executor lightweightExecutor, @Lightweight ScheduledExecutorService scheduledExecutorService, @UiThread Executor uiExecutor) {

        super(app, appCheckProvider, heartBeatProvider, backgroundExecutor, blockingExecutor, lightweightExecutor, scheduledExecutorService, uiExecutor);
    }
}
