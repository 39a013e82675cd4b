/*
 * Click callbacks from profile screen cells: tabs, edit profile, share and social buttons,
 * follower and following lists, the follow action and load more. onSoundTap passes the whole feed
 * list with the tapped index.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.Feed;

import java.util.List;

public interface ProfileCellItemClickListener {
    void onPlaylistTabTap();

    void onCommunityTabTap();

    void onEditProfileTap();

    void onShareButtonTap();

    void onTWButtonTap();

    void onFBButtonTap();

    void onFollowersButtonTap();

    void onFollowingButtonTap();

    void onApplauseTabTap();

    void onFollowActionTap();

    void onSoundTap(List<Feed> feedList, int position);

    void onLoadMoreTap();
}
