/*
 * Screen operations for sound post settings: action bar setup, navigation to the genre and music
 * key lists (optionally with a genre), and showing the chosen genre and key.
 */
package unnamed;

public interface PostSoundDetailSettingsView {
    void initActionBar();

    void navigateToGenreList();

    void navigateToGenreList(int genre);

    void navigateToMusicKeyList();

    void setGenreNameView(String genreName);

    void setTextSelectedMusicKey(String musicKey);
}
