/*
 * Bridges a font request to an ApplyFontCallback. A retrieved typeface is applied as is, and a
 * failed retrieval applies the fallback given at construction. After cancel, neither outcome
 * reaches the callback.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TypefaceRequestCallback extends FontResultCallback {
    public final ApplyFontCallback callback;
    public final Typeface fallbackTypeface;

    public boolean cancelled;

    public TypefaceRequestCallback(ApplyFontCallback callback, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontWasRetrievedSynchronously) {
        // The synchronous flag is ignored; both ways of retrieval apply the font the same way.
        applyFont(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // The failure reason is ignored; any failure applies the fallback typeface.
        applyFont(fallbackTypeface);
    }

    public final void applyFont(Typeface typeface) {
        // Only a result that arrives after cancel is dropped; a font already applied stays
        // applied.
        if (!cancelled) {
            callback.apply(typeface);
        }
    }

    public interface ApplyFontCallback {
        void apply(Typeface typeface);
    }
}
