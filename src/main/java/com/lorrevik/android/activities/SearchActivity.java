/*
 * Hosts the search screen. onCreate places a SearchFragment built from the intent's search type
 * and optional keyword. Callbacks from the suggestion fragment, keyword clicks and activity
 * results are forwarded to that fragment, found by its tag. The back key, back press and toolbar
 * home button all finish with RESULT_OK. The search type travels in the intent as its enum ordinal
 * and is turned back into the enum by forOrdinal.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.lorrevik.android.R;
import com.lorrevik.android.custom.DetectableKeyboardEventLayout;
import com.lorrevik.android.fragments.SearchFragment;
import com.lorrevik.android.fragments.SearchSuggestSoundFragment;
import com.lorrevik.android.util.Log;

import io.fabric.sdk.android.Fabric;

public class SearchActivity extends AbstractActivity implements SearchSuggestSoundFragment.OnFragmentInteractionListener {

    @BindView(R.id.root_view) DetectableKeyboardEventLayout mRootLayout;

    private final static String ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE";
    private final static String ARG_KEYWORD = "ARG_KEYWORD";
    private final static String ARG_IS_SELECT_ONLY_INST = "ARG_IS_SELECT_ONLY_INST";
    private static final String TAG = SearchActivity.class.getSimpleName();

    public enum SearchType {
        SoundAndUser,
        SoundInstOnly;

        /**
         * Scans the values in declaration order; an ordinal with no match, such as 2 or -1, throws
         * instead of falling back to a default.
         */
        public static SearchType forOrdinal(int ordinal) {
            for (SearchType type : SearchType.values()) {
                if (type.ordinal() == ordinal) {
                    return type;
                }
            }
            throw new IllegalArgumentException("no enum found for the ordinal.");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.SearchActivity");
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        addFragment(savedInstanceState);
    }

    private void addFragment(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }

        // A missing type extra defaults to SoundAndUser's ordinal, 0, so a plain intent searches
        // both sounds and users.
        SearchType searchType = SearchType.forOrdinal(getIntent().getIntExtra(ARG_SEARCH_TYPE, SearchType.SoundAndUser.ordinal()));
        SearchFragment searchFragment;
        if (getIntent().hasExtra(ARG_KEYWORD)) {
            // The select-only flag is checked only when a keyword is present, and its presence,
            // not its value, picks the variant.
            if (getIntent().hasExtra(ARG_IS_SELECT_ONLY_INST)) {
                searchFragment = SearchFragment.getInstanceWithSelectOnlyInst(searchType, getIntent().getStringExtra(ARG_KEYWORD));
            } else {
                searchFragment = SearchFragment.getInstance(searchType, getIntent().getStringExtra(ARG_KEYWORD));
            }
        } else {
            searchFragment = SearchFragment.getInstance(searchType);
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, searchFragment, SearchFragment.class.getSimpleName())
                .commit();
    }

    public static Intent createIntent(@NonNull final Context context, @NonNull final SearchType searchType) {
        return new Intent(context, SearchActivity.class).putExtra(ARG_SEARCH_TYPE, searchType.ordinal());
    }

    public static Intent createIntent(@NonNull final Context context, @NonNull final SearchType searchType, @NonNull final String keyword) {
        return new Intent(context, SearchActivity.class).putExtra(ARG_SEARCH_TYPE, searchType.ordinal()).putExtra(ARG_KEYWORD, keyword);
    }

    public static Intent createIntentWithSelectOnlyInst(@NonNull final Context context, @NonNull final SearchType searchType, @NonNull final String keyword) {
        return new Intent(context, SearchActivity.class)
                .putExtra(ARG_SEARCH_TYPE, searchType.ordinal())
                .putExtra(ARG_KEYWORD, keyword)
                .putExtra(ARG_IS_SELECT_ONLY_INST, true);
    }

    public static Intent createIntentAppShortcuts() {
        // Targets this app's own search deep link, and setPackage keeps other apps from resolving
        // it.
        Uri intentUri = Uri.parse("nana://search/shortcut");
        return new Intent(Intent.ACTION_VIEW, intentUri).setPackage("com.lorrevik.android");
    }

    @Override
    protected void onStart() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.SearchActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.SearchActivity");
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            // The back key finishes the activity with RESULT_OK, yet the method still returns
            // false for it.
            case KeyEvent.KEYCODE_BACK:
                setResultAndFinish();
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    @Override
    public void onInitialize() {
        // Found by the tag used in addFragment; if the fragment is not attached, the call is
        // skipped.
        SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName());
        if (searchFragment != null) {
            searchFragment.onInitialize();
        }
    }

    public void onClickSearchHistoryKeyword(String keyword) {
        SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName());
        if (searchFragment != null) {
            searchFragment.onClickSearchHistoryKeyword(keyword);
        }
    }

    public void onClickSuggestKeyword(String keyword) {
        SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName());
        if (searchFragment != null) {
            searchFragment.onClickSuggestKeyword(keyword);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            //noinspection ResourceType
            case android.R.id.home:
                setResultAndFinish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        setResultAndFinish();
        try {
            // If the base back handling throws IllegalStateException, the message is logged and
            // sent to Crashlytics when Fabric is initialized, and the activity finishes anyway.
            super.onBackPressed();
        } catch (IllegalStateException e) {
            String message = String.format("%s : onBackPressed", TAG);
            Log.e(TAG, message);
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception(message));
            }
            finish();
        }
    }

    private void setResultAndFinish() {
        // Every exit path uses RESULT_OK, so the caller sees the same result however search was
        // left.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the search fragment found by tag, which handles the request
        // codes.
        SearchFragment fragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName());
        fragment.onActivityResultFromActivity(requestCode, resultCode, data);
    }
}
