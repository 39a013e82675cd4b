/*
 * Turns HidingScrollListener's onShow and onHide callbacks into show and hide requests for an
 * optional bottom-tab host. Both callbacks do nothing while the host is null, and they skip
 * updateBottomTab when the host already reports the target state.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.common.fragments.AbstractFragment;

public class BottomTabVisibilityController extends HidingScrollListener {

  @Nullable
  public AbstractFragment.MainActivityInteraction bottomTabHost;

  public BottomTabVisibilityController(@Nullable AbstractFragment.MainActivityInteraction bottomTabHost) {
    this.bottomTabHost = bottomTabHost;
  }

  @Override
  public void onShow() {
    if (bottomTabHost == null) {
      return;
    }
    if (bottomTabHost.isShowingBottomTab()) {
      return;
    }
    bottomTabHost.updateBottomTab(true);
  }

  @Override
  public void onHide() {
    if (bottomTabHost == null) {
      return;
    }
    if (bottomTabHost.isHidingBottomTab()) {
      return;
    }
    bottomTabHost.updateBottomTab(false);
  }
}
