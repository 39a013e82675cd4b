package unnamed;

/** A tab that holds a stack of screens: pops it back to its first screen, true if there was anything to pop. */
public interface ClearStackListener {

    boolean onClearStack();
}
