package unnamed;

import com.lorrevik.android.model.CommunityList;

/**
 * Hears a tap on a community of a list. The lists' presenters name it in several ways; each name
 * forwards to the next, so whichever one a listener overrides is reached.
 */
public interface CommunityItemListener {

    default void onCommunityClick(int position, CommunityList community) {
        onItemClicked(position, community);
    }

    default void onItemClicked(int position, CommunityList community) {
        onClickCommunity(position, community);
    }

    default void onClickCommunity(int position, CommunityList community) {
    }
}
