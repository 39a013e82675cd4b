package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.RestoreType;

/**
 * Snapshot of an in-app web page (news detail, discover), taken when its view is destroyed and
 * replayed once when the view comes back: the stack of visited URLs, the scroll position and which
 * layout to restore.
 */
public class WebPageRestoreState {

    @NonNull
    private final WebStack stack;
    private int scrollY = 0;
    @NonNull
    private RestoreType restoreType = RestoreType.MAIN;

    public WebPageRestoreState(@NonNull WebStack stack) {
        this.stack = stack;
    }

    /**
     * The visited URLs; the top one is reloaded on restore.
     */
    @NonNull
    public WebStack getStack() {
        return stack;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }
}
