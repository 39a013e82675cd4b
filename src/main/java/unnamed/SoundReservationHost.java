package unnamed;

/**
 * The sound reservation sheet, as its home, search and search result screens see it: it shows the
 * progress bar and the keyboard, moves between the screens and hears the rows' taps.
 */
public interface SoundReservationHost extends CollabLaterListener {

    void navigateToSearch();

    void navigateToSearchResult(String keyword);

    void showKeyboard();

    void hideKeyboard();

    void onManualBackPressed();
}
