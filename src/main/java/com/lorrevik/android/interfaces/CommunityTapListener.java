package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.CommunityList;

/**
 * Listener for when a user clicks on a community
 */
public interface CommunityTapListener {

    /**
     * Passes the full CommunityList together with the id, so handlers need not look the community
     * up again.
     */
    void onCommunityClick(int postId, CommunityList community);

}
