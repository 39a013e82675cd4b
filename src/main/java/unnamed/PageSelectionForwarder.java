/*
 * Adapts page selection to Callback, adding the fixed position given at construction: with
 * position 3, selecting page 1 calls _internalCallbackOnPageSelected(3, 1).
 */
package unnamed;

public final class PageSelectionForwarder implements PageChangeListener {
    public final Callback callback;
    public final int position;

    public interface Callback {
        void _internalCallbackOnPageSelected(int i, int i2);
    }

    public PageSelectionForwarder(Callback target, int index) {
        this.callback = target;
        this.position = index;
    }

    @Override
    public void onPageSelected(int page) {
        this.callback._internalCallbackOnPageSelected(this.position, page);
    }
}
