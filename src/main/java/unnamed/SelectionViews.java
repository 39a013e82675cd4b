package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Shows or hides the "selected" overlay of a selectable item at once (a bound row must not animate
 * on recycling); the callback, when given, runs once the overlay is in its new state.
 */
public final class SelectionViews {

    private SelectionViews() {
    }

    public static void showSelected(View view, @Nullable ViewAnimUtils.FinishCallback callback) {
        setShown(view, true, callback);
    }

    public static void showUnselected(View view, @Nullable ViewAnimUtils.FinishCallback callback) {
        setShown(view, false, callback);
    }

    private static void setShown(View view, boolean shown, @Nullable ViewAnimUtils.FinishCallback callback) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (callback != null) {
            callback.onFinished();
        }
    }
}
