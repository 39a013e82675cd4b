/*
 * Adapts PageChangeListener to a shared Callback, tagging each selection with the pageIndexOwner
 * given at construction so one callback can tell its sources apart.
 */
package unnamed;

public final class PageSelectedListener implements PageChangeListener {
  public final Callback callback;
  public final int pageIndexOwner;

  public PageSelectedListener(Callback callback, int pageIndexOwner) {
    this.callback = callback;
    this.pageIndexOwner = pageIndexOwner;
  }

  /**
   * Reports the selected position together with the fixed pageIndexOwner.
   */
  @Override
  public void onPageSelected(int position) {
    callback._internalCallbackOnPageSelected(pageIndexOwner, position);
  }

  public interface Callback {
    void _internalCallbackOnPageSelected(int pageIndexOwner, int position);
  }
}
