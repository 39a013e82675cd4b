package unnamed;

/** {@link OnLoadMoreListener} under the name the mute-user list's binding uses. */
public interface ScrollLoadMoreListener extends OnLoadMoreListener {
}
