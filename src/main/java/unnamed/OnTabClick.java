package unnamed;

/**
 * Told when a tab of a sliding tab layout is tapped.
 */
public interface OnTabClick {
    void onTabClick();
}
