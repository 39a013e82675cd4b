/*
 * Checks the search screen's two tap paths: a suggestion row and a history row. Each test seeds
 * data first, either a posted sound or a saved history entry. It then opens search through the
 * shared openSearch steps, taps a row through tapRowAndSearch, and compares the word the results
 * screen searched.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.fragments.DiscoverFragment;
import com.lorrevik.android.fragments.SearchResultFragment;
import com.lorrevik.android.model.SearchHistory;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SearchHistoryRepository;

/** Discover › Search: a tapped suggestion and a tapped history entry each open the search for their word. */
@RunWith(RobolectricTestRunner.class)
public class SearchSuggestTest {
    /**
     * As a JUnit rule, the resource's setup and teardown run around every test in the class.
     */
    @Rule
    public final ExternalResource server = Session.server("seeker");

    private static MainActivity openSearch() throws InterruptedException {
        MainActivity main = MainScreenSupport.start(Session.app());
        Session.tap(main.findViewById(R.id.text_action));
        // The Discover fragment is looked up only after the tap on text_action. requireView throws
        // if that fragment has no view yet.
        DiscoverFragment discover = MainScreenSupport.fragment(main.getSupportFragmentManager(), DiscoverFragment.class);
        Session.tap(discover.requireView().findViewById(R.id.button_search));
        return main;
    }

    /** Taps the first row of the list that shows the word's view, then reads the word that the results screen searched. */
    private static String tapRowAndSearch(MainActivity main, int wordId) {
        View root = main.getWindow().getDecorView();
        // The rows may fill in after the screen opens, so this waits for the row. Only shown views
        // match, so a hidden view with the same id is never tapped.
        Session.runUntil(() -> Session.find(root, v -> v.getId() == wordId && v.isShown()) != null);
        Session.tap(Session.find(root, v -> v.getId() == wordId && v.isShown()));
        // The results screen is checked only after it is attached, so the read below cannot hit a
        // missing fragment.
        Session.runUntil(() -> MainScreenSupport.fragment(main.getSupportFragmentManager(), SearchResultFragment.class) != null);
        return MainScreenSupport.fragment(main.getSupportFragmentManager(), SearchResultFragment.class)
                .mSearchedTextView.getText().toString();
    }

    @Test
    public void aSuggestionOpensTheSearchForItsWord() throws Exception {
        // The sound is posted before the screen opens, so the suggestion list can find it.
        Session.postSound("Morning Song");
        MainActivity main = openSearch();
        ((TextView) main.findViewById(R.id.tv_search)).setText("Morn");
        // The typed prefix is Morn, but the row's tap must search the whole title, Morning Song.
        assertEquals("Morning Song", tapRowAndSearch(main, R.id.text_suggest_keyword));
    }

    @Test
    public void aHistoryEntryOpensTheSearchForItsWord() throws Exception {
        // The entry is saved to the user's preferences before the screen opens, so the history
        // list holds it when it first shows.
        new SearchHistoryRepository(UserPreferences.getInstance(Session.app()))
                .saveSearchHistory(Collections.singletonList(new SearchHistory("rain")));
        MainActivity main = openSearch();
        assertEquals("rain", tapRowAndSearch(main, R.id.text_history_keyword));
    }
}
