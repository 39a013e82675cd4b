/*
 * Pairs a community with whether the user may report it; the community can be replaced later while
 * the report permission stays fixed.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.CommunityList;

/**
 * A ViewModel for CommunityDetail.
 */

public class CommunityDetailViewModel {

    private CommunityList mCommunity;
    private boolean mCanReportCommunity;

    /**
     * Create CommunityDetailViewModel.
     *
     * @param community          CommunityList.
     * @param canReportCommunity whether can report Community.
     */
    public CommunityDetailViewModel(CommunityList community, boolean canReportCommunity) {
        mCommunity = community;
        mCanReportCommunity = canReportCommunity;
    }

    public boolean canReportCommunity() {
        return mCanReportCommunity;
    }

    public CommunityList getCommunity() {
        return mCommunity;
    }

    /**
     * Replacing the community leaves mCanReportCommunity unchanged, so callers must build a new
     * instance if permission changes.
     */
    public void setCommunity(CommunityList community) {
        mCommunity = community;
    }
}
