package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

/**
 * Measures text with a {@link TextPaint} and notifies a listener when the applied font changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AutoSizeTextHelper {
    /**
     * A listener that handles an update triggered when the size of the text paint has changed.
     */
    public interface AutoSizeListener {
        /**
         * Notifies that {@link android.graphics.Paint} has changed, which may indicate
         * the view needs to be remeasured.
         */
        void onTextSizeChange();

        /**
         * Returns a state of the view.
         */
        @NonNull
        int[] getState();

        /**
         * Notifies that the state of the view has changed.
         */
        boolean onStateChange(int[] state);
    }

    /**
     * Both outcomes mark the cached width stale and notify the listener, if it still exists.
     */
    private final FontResultCallback mCallback = new FontResultCallback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
            mNeedsMeasure = true;
            AutoSizeListener listener = mAutoSizeListenerRef.get();
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }

        @Override
        public void onFontRetrieved(@NonNull Typeface typeface, boolean fontWasSync) {
            // A font retrieved synchronously is skipped, because setFont already remeasures and
            // notifies after starting the retrieval.
            if (fontWasSync) {
                return;
            }
            mNeedsMeasure = true;
            AutoSizeListener listener = mAutoSizeListenerRef.get();
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }
    };

    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private @Nullable FontLoader mFont;

    // Measuring state
    private float mMeasuredWidth;
    private boolean mNeedsMeasure = true;
    /**
     * Held weakly so the helper does not keep the listener alive. get() can return null at any
     * time.
     */
    @Nullable private WeakReference<AutoSizeListener> mAutoSizeListenerRef = new WeakReference<>(null);

    /**
     * Creates a helper that notifies the given listener.
     */
    public AutoSizeTextHelper(@Nullable AutoSizeListener autoSizeListener) {
        setListener(autoSizeListener);
    }

    /**
     * Measure the width of the text with the current text paint.
     */
    public final float measureTextWidth(@Nullable CharSequence cs) {
        // Null text measures as 0.
        if (cs == null) {
            return 0.0f;
        }
        return mTextPaint.measureText(cs, 0, cs.length());
    }

    /**
     * Return the font set by {@link #setFont(FontLoader, Context)}.
     */
    @Nullable
    public FontLoader getFont() {
        return mFont;
    }

    /**
     * Return the TextPaint.
     */
    @NonNull
    public TextPaint getTextPaint() {
        return mTextPaint;
    }

    /**
     * Return the width of the given text, measuring it again only when a new measure is needed.
     */
    public float getWidth(String text) {
        // The cached width is returned whatever text is passed. Call setNeedsMeasure(true) after
        // the text changes.
        if (!mNeedsMeasure) {
            return mMeasuredWidth;
        }
        mMeasuredWidth = measureTextWidth(text);
        mNeedsMeasure = false;
        return mMeasuredWidth;
    }

    /**
     * Sets the {@link AutoSizeListener}.
     */
    public void setListener(@Nullable AutoSizeListener listener) {
        mAutoSizeListenerRef = new WeakReference<>(listener);
    }

    /**
     * Set the {@link FontLoader} applied to the text paint.
     */
    public void setFont(@Nullable FontLoader font, Context context) {
        // Setting the same font again does nothing. Setting null clears mFont and notifies the
        // listener, but does not mark the width stale.
        if (mFont != font) {
            mFont = font;
            if (font != null) {
                // Start the retrieval.
                font.retrieveFont(context, mTextPaint, mCallback);
                AutoSizeListener listener = mAutoSizeListenerRef.get();
                if (listener != null) {
                    // drawableState is copied from the listener before applyFont runs.
                    mTextPaint.drawableState = listener.getState();
                }
                applyFont(context);
                // Set after applyFont, so the next getWidth measures with the new font.
                mNeedsMeasure = true;
            }
            AutoSizeListener listener = mAutoSizeListenerRef.get();
            if (listener != null) {
                listener.onTextSizeChange();
                listener.onStateChange(listener.getState());
            }
        }
    }

    /**
     * Sets whether the text width must be measured again.
     */
    public void setNeedsMeasure(boolean needsMeasure) {
        mNeedsMeasure = needsMeasure;
    }

    /**
     * Applies the font to the text paint again.
     */
    public void applyFont(Context context) {
        // mFont must be non-null; with null this throws NullPointerException.
        mFont.applyToPaint(context, mTextPaint, mCallback);
    }
}
