package unnamed;

/** Handler of a pager's scroll state, bound through the onPageScrollStateChanged layout attribute. */
public interface OnPageScrollStateChangedListener {
    void onPageScrollStateChanged(int state);
}
