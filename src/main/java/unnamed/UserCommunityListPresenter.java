/*
 * Contract of a user's community list presenter: lifecycle calls, offset paging, refresh and
 * retry, binding and opening rows, and restoring state, plus CommunityItemListener's callbacks.
 */
package unnamed;

public interface UserCommunityListPresenter extends CommunityItemListener {
    void onResume();
    void onPause();
    void onDestroy();
    void onLoadMore(int offset);
    void onRefresh();
    void showItem(UserCommunityListView communityListView, int position);
    void showItemDetails(UserCommunityListView communityListView, int position, long statusBarHeight, String tag, String communityName);
    void showState(RestoreState restoreState);
    void onRetry();
    void onActivityCreated();
}
