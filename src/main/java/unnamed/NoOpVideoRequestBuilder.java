/*
 * Video request that does nothing: every setter ignores its argument and returns this same object
 * for chaining, draw reports true without drawing, and stop and destroy have no effect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class NoOpVideoRequestBuilder implements VideoRequest {

    @Override
    public VideoRequestBuilder setLooping(boolean looping) {
        return this;
    }

    @Override
    public VideoRequestBuilder setMuted(boolean muted) {
        return this;
    }

    @Override
    public VideoRequestBuilder setScale(float scale) {
        return this;
    }

    @Override
    public VideoRequestBuilder setDuration(int duration) {
        return this;
    }

    @Override
    public VideoRequestBuilder setListener(OnVideoPreparedListener listener) {
        return this;
    }

    @Override
    public VideoRequestBuilder setPlaceholder(@Nullable Drawable drawable) {
        return this;
    }

    /**
     * Reports success although nothing is drawn, so callers see a completed draw.
     */
    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
