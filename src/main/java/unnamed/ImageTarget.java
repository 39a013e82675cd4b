/*
 * Receives an image load of type R. It reports its size through SizeReadyCallback, stores its
 * request, and gets start, failure, clear and ready calls plus lifecycle events.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget<R> extends LifecycleListener {

    @Nullable
    Req getRequest();

    void getSize(@NonNull SizeReadyCallback cb);

    void onLoadCleared(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onLoadStarted(@Nullable Drawable placeholderDrawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void removeCallback(@NonNull SizeReadyCallback cb);

    void setRequest(@Nullable Req request);
}
