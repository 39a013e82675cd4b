package unnamed;

/** A screen of the main container that handles the back key itself; true when it did. */
public interface ActivityBackPressHandler {

    boolean onBackPressedFromActivity();
}
