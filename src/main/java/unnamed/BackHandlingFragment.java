package unnamed;

/** A first-run screen that handles the back key itself, so the set-up activity leaves it alone. */
public interface BackHandlingFragment {
}
