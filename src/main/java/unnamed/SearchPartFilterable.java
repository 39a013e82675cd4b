package unnamed;

/**
 * A screen whose pages filter their results by a part; the pages reach it as a
 * {@link SearchResultFragmentInteractionInterface}.
 */
public interface SearchPartFilterable extends SearchResultFragmentInteractionInterface {

    void showPartTooltip();

    void hidePartTooltip();
}
