package unnamed;

import com.lorrevik.android.model.Sound;

/**
 * The search result screen as its pages (popular, latest, caption, instrumental) see it: the part
 * the user filters by, and the notice that a page has loaded its first results.
 */
public interface SearchResultFragmentInteractionInterface {
    Sound.Part getSearchPart();

    void onFirstLoaded();
}
