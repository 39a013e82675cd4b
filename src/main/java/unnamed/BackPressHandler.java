package unnamed;

/** {@link ActivityBackPressHandler} under the name the movie trimmer implements. */
public interface BackPressHandler extends ActivityBackPressHandler {
}
