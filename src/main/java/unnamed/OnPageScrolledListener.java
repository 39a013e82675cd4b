package unnamed;

/** Handler of a pager's scrolling, bound through the onPageScrolled layout attribute. */
public interface OnPageScrolledListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
