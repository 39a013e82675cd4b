/*
 * Presenter contract for a list of feed users. It receives lifecycle, restore, paging and refresh
 * calls, plus network retries and user-item clicks through its two inherited listener interfaces.
 */
package unnamed;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.RestoreType;

public interface FeedUserListPresenter extends NetworkErrorView.RetryListener, FeedUserListAdapter.UserItemClickListener {

    void onItemSelected(ApplauseByUserListView member, long id);
    void onPause();
    void onResume();
    void onDestroy();
    void onActivityCreated();
    void onRestore(FeedUserState state, RestoreType type);
    void onLoadMore(int items);
    void onRefresh();
}
