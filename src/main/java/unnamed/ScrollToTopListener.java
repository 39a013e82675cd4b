package unnamed;

/**
 * Callback used to move a scrollable view back to its top.
 */
public interface ScrollToTopListener {

  void onScrollToTop();

}
