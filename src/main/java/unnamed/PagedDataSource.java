/*
 * Supplies ThreadListData asynchronously, either by single page or by a start and end range.
 */
package unnamed;

import io.reactivex.Single;

public interface PagedDataSource {
    Single<ThreadListData> fetchPage(int page, boolean isProgress);

    Single<ThreadListData> fetchPageRange(int start, int end);
}
