package unnamed;

/** {@link ScreenNameTarget} under the name the search result screen uses. */
public interface ScreenNameTypeProvider extends ScreenNameTarget {
}
