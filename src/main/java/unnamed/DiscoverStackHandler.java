package unnamed;

/** The discover tab, whose pages stack up inside it and can be cleared back to its top page. */
public interface DiscoverStackHandler extends ClearStackListener {
}
