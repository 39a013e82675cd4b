package unnamed;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.fragments.AbstractFragment;

/**
 * Hides the bottom tab while the app bar collapses and shows it again while the app bar expands.
 * A null host makes it a no-op, and nothing is sent when the tab is already in that state.
 */
public class BottomTabHelper implements AppBarLayout.OnOffsetChangedListener {

    @Nullable
    private final AbstractFragment.MainActivityInteraction bottomTabHost;
    private int lastOffset = 0;

    public BottomTabHelper(@Nullable AbstractFragment.MainActivityInteraction bottomTabHost) {
        this.bottomTabHost = bottomTabHost;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int previousOffset = lastOffset;
        lastOffset = verticalOffset;
        if (bottomTabHost == null || verticalOffset == previousOffset) {
            return;
        }
        // The offset goes from 0 (expanded) down to -totalScrollRange (collapsed).
        if (verticalOffset < previousOffset) {
            if (!bottomTabHost.isHidingBottomTab()) {
                bottomTabHost.updateBottomTab(false);
            }
        } else if (!bottomTabHost.isShowingBottomTab()) {
            bottomTabHost.updateBottomTab(true);
        }
    }
}
