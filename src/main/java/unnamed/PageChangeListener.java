package unnamed;

/** The page-selection handler under the name that the generated bindings give it. */
public interface PageChangeListener extends OnPageSelectedListener {
}
