package unnamed;

import com.lorrevik.android.common.custom.NestedWebView;

/**
 * Turns a web view's scroll steps into hide and show calls: scrolling the page down hides, scrolling
 * it back up shows. A step of 0 calls neither.
 */
public abstract class HidingScrollListener implements NestedWebView.ScrollChangedCallback {

    @Override
    public void onScrollBy(int scrollBy) {
        if (scrollBy > 0) {
            onHide();
        } else if (scrollBy < 0) {
            onShow();
        }
    }

    public abstract void onShow();

    public abstract void onHide();
}
