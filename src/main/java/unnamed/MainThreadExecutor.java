/*
 * Executor that posts each command to a Handler bound to one looper, the main looper by default.
 * Commands therefore run in posting order on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    public final Handler handler;

    public MainThreadExecutor() {
        this(Looper.getMainLooper());
    }

    public MainThreadExecutor(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void execute(@Nullable Runnable command) {
        handler.post(command);
    }
}
