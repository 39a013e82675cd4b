/*
 * Maps scroll direction onto the bottom tab through the interaction interface: onScrollUp calls
 * updateBottomTab(false) and onScrollDown calls updateBottomTab(true). Each call is skipped when
 * the interface is null or already reports that hiding or showing state.
 */
package com.lorrevik.android.custom;

import com.lorrevik.android.common.fragments.AbstractFragment;

/**
 * Shows or hides the bottom tab depending on the scroll direction
 */
public class ScrollViewScrollDetectorImpl extends ScrollViewScrollDetector {

    private AbstractFragment.MainActivityInteraction mInteractionInterface;

    public ScrollViewScrollDetectorImpl(
            AbstractFragment.MainActivityInteraction interactionInterface) {
        // Null is accepted here, in which case both callbacks do nothing.
        mInteractionInterface = interactionInterface;
    }

    @Override
    public void onScrollUp() {
        if (mInteractionInterface == null) {
            return;
        }

        // This check avoids repeating the same update on every scroll event that passes the
        // threshold.
        if (mInteractionInterface.isHidingBottomTab()) {
            return;
        }

        mInteractionInterface.updateBottomTab(false);
    }

    @Override
    public void onScrollDown() {
        if (mInteractionInterface == null) {
            return;
        }

        if (mInteractionInterface.isShowingBottomTab()) {
            return;
        }

        mInteractionInterface.updateBottomTab(true);
    }
}
