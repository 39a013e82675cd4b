/*
 * Declares variable setup, action bar setup and progress-bar hiding callbacks for a screen.
 */
package unnamed;

public interface ProgressView {
    void initVariables();

    void initActionBar();

    void hideProgressbar();
}
