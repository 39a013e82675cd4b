package unnamed;

/** Handler of a pager's page selection, bound through the onPageSelected layout attribute. */
public interface OnPageSelectedListener {
    void onPageSelected(int position);
}
