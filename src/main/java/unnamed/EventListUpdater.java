/*
 * Static helpers that bring in-memory adapter lists up to date after a delete or follow event. The
 * lookup helpers collect matches by post id into a new list, and the remove helpers build a new
 * list without the items whose id equals the event's. The section and follow helpers change
 * matching objects in place and return a list of those same objects. Each RxJava chain runs
 * synchronously on the calling thread through blockingGet, because no scheduler is set.
 */
package unnamed;

import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.adapters.NewsAdapter;
import com.lorrevik.android.adapters.PlaylistDetailAdapter;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.model.event.DeleteCommunityEvent;
import com.lorrevik.android.model.event.DeletePlaylistEvent;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.FollowUserEvent;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;

public class EventListUpdater {

    /**
     * Collects every feed whose post id equals postId into a new list, keeping order and
     * duplicates; the input list is left unchanged, and an empty result means no match.
     */
    public static List<Feed> getFeedsByPostId(List<Feed> originalFeeds, final long postId) {
        final List<Feed> removeFeeds = new ArrayList<>();
        for (Feed feed : originalFeeds) {
            if (feed.getPostId() == postId) {
                removeFeeds.add(feed);
            }
        }
        return removeFeeds;
    }

    /**
     * Works like getFeedsByPostId, but compares the post id of the feed that each item wraps.
     */
    public static List<PlaylistDetailAdapter.FeedItem2> getPlaylistItemsByPostId(List<PlaylistDetailAdapter.FeedItem2> originalFeeds, final long postId) {
        final List<PlaylistDetailAdapter.FeedItem2> removeFeeds = new ArrayList<>();
        for (PlaylistDetailAdapter.FeedItem2 item : originalFeeds) {
            if (item.getFeed().getPostId() == postId) {
                removeFeeds.add(item);
            }
        }
        return removeFeeds;
    }

    /**
     * Keeps only feeds whose post id differs from the deleted one, so every copy of that post is
     * dropped; returns a new list in input order, and an empty list for empty input.
     */
    public static List<Feed> removeDeletedFeeds(List<Feed> feedItems, final DeleteSoundEvent event) {
        return Observable.fromIterable(feedItems)
                .filter(new FilterPredicate<Feed>() {
                    @Override
                    public boolean test(Feed value) throws Exception {
                        return value.getPostId() != event.getPostId();
                    }
                })
                .toList()
                .blockingGet();
    }

    /**
     * Drops every community whose id equals the event's community id and returns a new list; the
     * original list is not modified.
     */
    public static List<CommunityList> removeDeletedCommunities(List<CommunityList> feedItems, final DeleteCommunityEvent event) {
        return Observable.fromIterable(feedItems)
                .filter(new FilterPredicate<CommunityList>() {
                    @Override
                    public boolean test(CommunityList value) throws Exception {
                        return value.getCommunityId() != event.getCommunityId();
                    }
                })
                .toList()
                .blockingGet();
    }

    /**
     * Drops every playlist that has the event's playlist id and returns the rest as a new list.
     */
    public static List<Playlist> removeDeletedPlaylists(List<Playlist> feedItems, final DeletePlaylistEvent event) {
        return Observable.fromIterable(feedItems)
                .filter(new FilterPredicate<Playlist>() {
                    @Override
                    public boolean test(Playlist value) throws Exception {
                        return value.getPlaylistId() != event.getPlaylistId();
                    }
                })
                .toList()
                .blockingGet();
    }

    /**
     * Given a list of HomeFeedSectionAdapter.FeedSectionItems, remove the deleted sound from all the sections
     * using the correct event
     */
    public static List<HomeFeedSectionAdapter.FeedSectionItem> removeDeletedSoundFromSections(List<HomeFeedSectionAdapter.FeedSectionItem> sections, final DeleteSoundEvent event) {

        // Sections pass through map unchanged, except submenu sections, whose feed lists are
        // filtered; the returned list holds the same section objects, so existing references to
        // them also see the change.
        return Observable.fromIterable(sections).map(new ThrowingFunction<HomeFeedSectionAdapter.FeedSectionItem, HomeFeedSectionAdapter.FeedSectionItem>() {

            @Override
            public HomeFeedSectionAdapter.FeedSectionItem apply(HomeFeedSectionAdapter.FeedSectionItem item) throws Exception {

                if (!(item instanceof HomeFeedSectionAdapter.SubmenuItem)) {
                    return item;
                }

                HomeFeedSectionAdapter.SubmenuItem submenuItem = (HomeFeedSectionAdapter.SubmenuItem) item;

                List<Feed> feedItems = Observable.fromIterable(submenuItem.getSubmenu().getFeedList())
                        .filter(new FilterPredicate<Feed>() {
                            @Override
                            public boolean test(Feed value) throws Exception {
                                return value.getPostId() != event.getPostId();
                            }
                        })
                        .toList()
                        .blockingGet();

                // Replaces the list on the shared submenu instead of copying the item, which is
                // why the same item is returned below.
                submenuItem.getSubmenu().setFeedList(feedItems);

                return item;
            }
        }).toList().blockingGet();
    }

    /**
     * Filters playlist entries through isNotDeletedSound, keeping those whose feed is not the
     * deleted post.
     */
    public static List<PlaylistDetailAdapter.FeedItem2> removeDeletedSoundFromPlaylists(List<PlaylistDetailAdapter.FeedItem2> playlists, final DeleteSoundEvent event) {
        return Observable.fromIterable(playlists)
                .filter(item -> isNotDeletedSound(event, item))
                .toList()
                .blockingGet();
    }

    public static boolean isNotDeletedSound(DeleteSoundEvent event, PlaylistDetailAdapter.FeedItem2 value) throws Exception {
        return value.getFeed().getPostId() != event.getPostId();
    }

    public static List<FeedUser> updateFeedUsersFollowing(List<FeedUser> feedItems, final FollowUserEvent event) {
        // Sets the follow flag on each user whose id matches the event's user id; other users pass
        // through untouched, and the same objects are returned.
        return Observable.fromIterable(feedItems)
                .map(new ThrowingFunction<FeedUser, FeedUser>() {
                    @Override
                    public FeedUser apply(FeedUser value) throws Exception {
                        if (value.getUserId() == event.getUserId()) {
                            value.setFollowing(event.isFollow());
                        }
                        return value;
                    }
                })
                .toList()
                .blockingGet();
    }

    public static List<NewsAdapter.ListEntry> updateNewsUsersFollowing(List<NewsAdapter.ListEntry> entries, final FollowUserEvent event) {

        return Observable.fromIterable(entries)
                .map(new ThrowingFunction<NewsAdapter.ListEntry, NewsAdapter.ListEntry>() {
                    @Override
                    public NewsAdapter.ListEntry apply(NewsAdapter.ListEntry value) throws Exception {

                        // Only news entries carry a user to compare; any other list entry is
                        // returned as it is.
                        if (value instanceof NewsAdapter.NewsEntry) {

                            NewsAdapter.NewsEntry originalNewsEntry = (NewsAdapter.NewsEntry) value;

                            if (originalNewsEntry.getNewsItem().getUserId() == event.getUserId()) {
                                // Changes the shared news item, so the new flag is visible
                                // wherever that item is already referenced.
                                originalNewsEntry.getNewsItem().setFollowing(event.isFollow());
                            }
                        }

                        return value;
                    }
                })
                .toList()
                .blockingGet();
    }


}
