package unnamed;

/**
 * Asked for the next page when an endless list is scrolled near its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
