package unnamed;

/** The friends' feed screen: the feed screen that {@link FriendFeedPresenter} drives ({@link FeedView2}). */
public interface FriendFeedView extends FeedView2 {
}
