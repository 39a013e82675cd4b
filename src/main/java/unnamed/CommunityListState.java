/*
 * Holds a list of communities together with a restore type and a loading flag. The list reference
 * is stored as given, so clearCommunities also empties the caller's list.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.RestoreType;

import java.util.List;

public class CommunityListState {

  @NonNull
  public RestoreType restoreType = RestoreType.MAIN;
  @NonNull
  public List<CommunityList> communities;
  public boolean loading;

  public CommunityListState(@NonNull List<CommunityList> communities) {
    this.communities = communities;
    // An empty list at construction marks the state NETWORK_ERROR; otherwise it stays MAIN.
    if (communities.size() <= 0) {
      this.restoreType = RestoreType.NETWORK_ERROR;
    }
  }

  public void clearCommunities() {
    communities.clear();
  }

  @NonNull
  public RestoreType getRestoreType() {
    return restoreType;
  }

  @NonNull
  public List<CommunityList> getCommunities() {
    return communities;
  }

  public boolean isLoading() {
    return loading;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  public void setRestoreType(@NonNull RestoreType restoreType) {
    this.restoreType = restoreType;
  }

  /**
   * Replaces the reference without touching restoreType, which keeps whatever value it had.
   */
  public void setCommunities(@NonNull List<CommunityList> communities) {
    this.communities = communities;
  }
}
