/*
 * Requests one page of channel submenus and maps it to a HomeFeedViewModel: each submenu becomes
 * an item with its type, URL, label, query map and its posts turned into feeds.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.ChannelSubmenu;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.network.response.FeedResponse;
import com.lorrevik.android.model.network.response.SubmenuResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home feed: the channel submenus from the offset on, each with its sounds. A full page
 * of 20 submenus means more may follow.
 */
public class SoundListRepository {
    private static final int PAGE_SIZE = 20;

    private final NanaApiService nanaApiService;

    public SoundListRepository(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Single<HomeFeedViewModel> getFeed(int offset) {
        return nanaApiService.getChannelsSubmenu(PAGE_SIZE, offset).map(responses -> {
            List<HomeFeedViewModel.HomeFeedSubmenuItem> items = new ArrayList<>();
            for (SubmenuResponse submenu : responses) {
                List<Feed> feeds = new ArrayList<>();
                // A submenu whose posts are null still yields an item, with an empty feed list.
                if (submenu.getPosts() != null) {
                    for (FeedResponse post : submenu.getPosts()) {
                        feeds.add(FeedResponseMapper.toFeed(post));
                    }
                }
                // The type is looked up from the response's id by ChannelSubmenu.Type.forId; the
                // fourth argument is always null here.
                items.add(new HomeFeedViewModel.HomeFeedSubmenuItem(ChannelSubmenu.Type.forId(submenu.getType()),
                        submenu.getUrl(), submenu.getLabel(), null, submenu.getQueryMap(), feeds));
            }
            // hasNext counts submenus, not posts: 20 submenus give true, 19 give false.
            return new HomeFeedViewModel(items, responses.size() >= PAGE_SIZE);
        });
    }
}
