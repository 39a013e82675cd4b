/*
 * Shows a search-detail screen that hosts one SearchDetailFragment and hands the user's choice of
 * genre, part or sort type back to the screen that started it. Callers build the launch intent
 * with one of the createIntent overloads, whose extras addFragment reads to pick the matching
 * fragment factory. The fragment reports its choice through the three finishFor callbacks, each of
 * which sets an OK result and closes the screen. Activity results are passed on to the fragment,
 * which is looked up by the same tag addFragment gave it. Each lifecycle override records an
 * AppStartTrace timestamp before calling super.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song.Genre;
import com.lorrevik.android.data.Song.Part;
import com.lorrevik.android.fragments.SearchDetailFragment;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.SortType;

public class SearchDetailActivity extends AbstractActivity implements SearchDetailFragment.OnFragmentInteractionListener {

    /**
     * Extra keys of the result intent that the finishFor callbacks return to the caller.
     */
    public static final String RET_GENRE_ID = "RET_GENRE_ID";
    public static final String RET_GENRE_NAME = "RET_GENRE_NAME";
    public static final String RET_PART_ID = "RET_PART_ID";
    public static final String RET_SORT_NAME = "RET_SORT_NAME";

    /**
     * Set to true on every genre or part result, even when the choice is null and no id or name is
     * written, so a null choice can still be told apart from a sort-type result.
     */
    public static final String RET_HAS_GENRE = "RET_HAS_GENRE";
    public static final String RET_HAS_PART = "RET_HAS_PART";

    /**
     * Launch-intent keys are private, so only the createIntent overloads below write them and
     * addFragment reads them.
     */
    private static final String ARG_GENRE_ID = "ARG_GENRE_ID";
    private static final String ARG_GENRE_NAME = "ARG_GENRE_NAME";
    private static final String ARG_PART_ID = "ARG_PART_ID";
    private static final String ARG_SEARCH_RESULT_TYPE = "ARG_SEARCH_RESULT_TYPE";
    private static final String ARG_SORT_NAME = "ARG_SORT_NAME";

    private void addFragment(final Bundle savedInstanceState) {
        // A saved state is present only when the activity is recreated; the fragment manager has
        // then restored the fragment already, and skipping this keeps that fragment instead of a
        // fresh one built from the intent.
        if (savedInstanceState == null) {
            // The type travels as its ordinal; if the extra is missing, AllAndInst's ordinal is
            // the default.
            final SearchResultType searchResultType = SearchResultType.forOrdinal(getIntent().getIntExtra(ARG_SEARCH_RESULT_TYPE, SearchResultType.AllAndInst.ordinal()));
            final SortType sortType = SortType.forName(getIntent().getStringExtra(ARG_SORT_NAME));

            SearchDetailFragment fragment;
            // Presence is tested with hasExtra, so the 0 defaults below never apply to intents
            // built by createIntent. The case with both extras must be tested first, otherwise the
            // part-only branch would catch intents from the part-and-genre overload.
            if (getIntent().hasExtra(ARG_PART_ID) && getIntent().hasExtra(ARG_GENRE_ID)) {
                final Part part = Part.forId(getIntent().getIntExtra(ARG_PART_ID, 0));
                final int genreId = getIntent().getIntExtra(ARG_GENRE_ID, 0);
                final String genreName = getIntent().getStringExtra(ARG_GENRE_NAME);
                // Only the id and name travel in the intent, so the Genre is rebuilt from those
                // two values.
                final Genre genre = new Genre(genreId, genreName);
                fragment = SearchDetailFragment.getInstance(searchResultType, sortType, part, genre);
            } else if (getIntent().hasExtra(ARG_PART_ID)) {
                final Part part = Part.forId(getIntent().getIntExtra(ARG_PART_ID, 0));
                fragment = SearchDetailFragment.getInstance(searchResultType, sortType, part);
            } else if (getIntent().hasExtra(ARG_GENRE_ID)) {
                final int id = getIntent().getIntExtra(ARG_GENRE_ID, 0);
                final String name = getIntent().getStringExtra(ARG_GENRE_NAME);
                final Genre genre = new Genre(id, name);
                fragment = SearchDetailFragment.getInstance(searchResultType, sortType, genre);
            } else {
                fragment = SearchDetailFragment.getInstance(searchResultType, sortType);
            }
            // The tag is the class's simple name, and onActivityResult finds the fragment by this
            // same tag, so the two must stay the same.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, SearchDetailFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * Intent with neither part nor genre, which leads addFragment to the two-argument fragment
     * factory.
     */
    public static Intent createIntent(@NonNull final Context context, @NonNull final SearchResultType searchResultType, @NonNull final SortType sortType) {
        final Intent intent = new Intent(context, SearchDetailActivity.class);
        intent.putExtra(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        intent.putExtra(ARG_SORT_NAME, sortType.getQueryName());
        return intent;
    }

    /**
     * Adds the genre's id and name, which addFragment turns back into a Genre.
     */
    public static Intent createIntent(@NonNull final Context context, @NonNull final SearchResultType searchResultType, @NonNull final SortType sortType, @NonNull final Genre genre) {
        final Intent intent = new Intent(context, SearchDetailActivity.class);
        intent.putExtra(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        intent.putExtra(ARG_SORT_NAME, sortType.getQueryName());
        intent.putExtra(ARG_GENRE_ID, genre.getId());
        intent.putExtra(ARG_GENRE_NAME, genre.getName());
        return intent;
    }

    /**
     * The part travels only as its id and is resolved again through Part.forId.
     */
    public static Intent createIntent(@NonNull final Context context, @NonNull final SearchResultType searchResultType, @NonNull final SortType sortType, @NonNull final Part part) {
        final Intent intent = new Intent(context, SearchDetailActivity.class);
        intent.putExtra(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        intent.putExtra(ARG_SORT_NAME, sortType.getQueryName());
        intent.putExtra(ARG_PART_ID, part.getId());
        return intent;
    }

    /**
     * Writes both part and genre, the combination that addFragment tests first.
     */
    public static Intent createIntent(@NonNull final Context context, @NonNull final SearchResultType searchResultType, @NonNull final SortType sortType, @NonNull final Part part, @NonNull final Genre genre) {
        final Intent intent = new Intent(context, SearchDetailActivity.class);
        intent.putExtra(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        intent.putExtra(ARG_SORT_NAME, sortType.getQueryName());
        intent.putExtra(ARG_PART_ID, part.getId());
        intent.putExtra(ARG_GENRE_ID, genre.getId());
        intent.putExtra(ARG_GENRE_NAME, genre.getName());
        return intent;
    }

    @Override
    public void finishForGenre(@Nullable final Genre genre) {
        final Intent intent = new Intent();
        intent.putExtra(RET_HAS_GENRE, true);
        if (genre != null) {
            intent.putExtra(RET_GENRE_ID, genre.getId());
            intent.putExtra(RET_GENRE_NAME, genre.getName());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishForPart(@Nullable final Part part) {
        final Intent intent = new Intent();
        intent.putExtra(RET_HAS_PART, true);
        if (part != null) {
            intent.putExtra(RET_PART_ID, part.getId());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishForSortType(final SortType sortType) {
        final Intent intent = new Intent();
        intent.putExtra(RET_SORT_NAME, sortType.getQueryName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SearchDetailFragment fragment = (SearchDetailFragment) getSupportFragmentManager().findFragmentByTag(SearchDetailFragment.class.getSimpleName());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Records the timestamp under this class's fully qualified name before super.onCreate
        // runs.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.SearchDetailActivity");
        super.onCreate(savedInstanceState);
        // The layout must be set before addFragment, because the fragment goes into its
        // R.id.container.
        setContentView(R.layout.activity_search_detail);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.SearchDetailActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.SearchDetailActivity");
        super.onStart();
    }
}
