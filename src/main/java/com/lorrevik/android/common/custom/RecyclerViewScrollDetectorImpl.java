package com.lorrevik.android.common.custom;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.common.fragments.AbstractFragment;

/**
 * Hides the bottom tab through MainActivityInteraction on positive dy and shows it on negative dy.
 * It does nothing when there is no interface or the tab is already in the target state. In profile
 * mode it also ignores moves of SCROLL_OFFSET pixels or less.
 */
public class RecyclerViewScrollDetectorImpl extends RecyclerViewScrollDetector {

    /**
     * Profile-mode threshold: with it, dy 3 is ignored and dy 5 acts.
     */
    private static final int SCROLL_OFFSET = 4;

    private boolean mShouldShowFab;
    private AbstractFragment.MainActivityInteraction mInteractionInterface;
    private boolean mIsProfile;

    /**
     * This constructor always sets profile mode off.
     */
    public RecyclerViewScrollDetectorImpl(boolean shouldShowFab,
                                          @Nullable final AbstractFragment.MainActivityInteraction interactionInterface) {
        mIsProfile = false;
        mShouldShowFab = shouldShowFab;
        mInteractionInterface = interactionInterface;
    }

    public RecyclerViewScrollDetectorImpl(boolean shouldShowFab, boolean isProfile,
                                          @Nullable final AbstractFragment.MainActivityInteraction interactionInterface) {
        mShouldShowFab = shouldShowFab;
        mIsProfile = isProfile;
        mInteractionInterface = interactionInterface;
    }

    @Override
    public void onScrollUp(int dy) {
        if (mInteractionInterface == null) {
            return;
        }
        // Skips the call when the tab is already hiding, so repeated scroll events do not keep
        // sending the same update.
        if (mInteractionInterface.isHidingBottomTab()){
            return;
        }
        if (mIsProfile && Math.abs(dy) <= SCROLL_OFFSET) {
            return;
        }
        if (mShouldShowFab) {
            mInteractionInterface.updateBottomTab(false);
        } else {
            mInteractionInterface.updateBottomTab(false);
        }

    }

    @Override
    public void onScrollDown(int dy) {

        if (mInteractionInterface == null) {
            return;
        }
        // Mirror of the hide check: no show request while the tab is already showing.
        if (mInteractionInterface.isShowingBottomTab()){
            return;
        }
        if (mIsProfile && Math.abs(dy) <= SCROLL_OFFSET) {
            return;
        }

        if (mShouldShowFab) {
            mInteractionInterface.updateBottomTab(true);

        } else {
            mInteractionInterface.updateBottomTab(true);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

}
