package unnamed;

/** The friends' feed screen: the feed screen that {@link FriendFeedPresenter} drives ({@link FriendFeedScreenView}). */
public interface FriendFeedView extends FriendFeedScreenView {
}
