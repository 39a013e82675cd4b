package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * The pages that a web screen has opened, oldest first, so that its back key returns through them
 * instead of through the WebView's own history. The first page is the screen's root.
 */
public class WebStack {

    private final ArrayList<String> mUrls = new ArrayList<>();

    public void push(String url) {
        mUrls.add(url);
    }

    /** Drops the current page and returns the one under it, or null when no page is left. */
    @Nullable
    public String pop() {
        if (!mUrls.isEmpty()) {
            mUrls.remove(mUrls.size() - 1);
        }
        return peek();
    }

    /** The current page, or null when the stack is empty. */
    @Nullable
    public String peek() {
        return mUrls.isEmpty() ? null : mUrls.get(mUrls.size() - 1);
    }

    @Nullable
    public String getCurrentUrl() {
        return peek();
    }

    public boolean isEmpty() {
        return mUrls.isEmpty();
    }

    /** True when at most the root page is on the stack. */
    public boolean isAtRoot() {
        return mUrls.size() <= 1;
    }

    public void clear() {
        mUrls.clear();
    }
}
