/*
 * Hosts a GenreListFragment for picking a genre, optionally with a preselected genre id, and
 * closes shortly after a pick. A selection is stored, and a finish task is posted 500 ms later.
 * That task logs the choice, tells the fragment, sets RESULT_OK with an empty intent and finishes.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.navigation.ui.R;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.fragments.GenreListFragment;

import unnamed.GenreListViewModel;

public class GenreListActivity extends AbstractDaggerAppCompatActivity
    implements GenreListFragment.OnSelectGenreListener {

  private static final String ARG_SELECT_GENRE_ID = "ARG_SELECT_GENRE_ID";

  private Handler mHandler = new Handler();

  private GenreListViewModel.GenreListItem mGenre;

  /**
   * A single Runnable instance is kept so that removeCallbacks can match and cancel the pending
   * post.
   */
  private Runnable mFinishRunnable = this::finishRunnable;

  public GenreListActivity() {
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, GenreListActivity.class);
  }

  public static Intent createIntent(Context context, int selectedGenreId) {
    return new Intent(context, GenreListActivity.class).putExtra(ARG_SELECT_GENRE_ID, selectedGenreId);
  }

  private void addFragment(Bundle savedInstanceState) {
    // On recreation, the fragment manager restores the existing fragment, so adding another here
    // would duplicate it.
    if (savedInstanceState != null) {
      return;
    }
    // The default of 0 is never used, because hasExtra is checked first. Without the extra, the
    // fragment starts with no preselection.
    GenreListFragment fragment = getIntent().hasExtra(ARG_SELECT_GENRE_ID)
        ? GenreListFragment.getInstance(getIntent().getIntExtra(ARG_SELECT_GENRE_ID, 0))
        : GenreListFragment.getInstance();

    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, fragment, GenreListFragment.class.getSimpleName())
        .commit();
  }

  private void finishRunnable() {
    FlurryAnalytics.Flurry.trackEvent("SelectedGenre", "Name",
            mGenre.getName());
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    if (fragment instanceof GenreListFragment) {
      ((GenreListFragment) fragment).onFinishSelectGenre(mGenre);
    }
    setResult(RESULT_OK, new Intent());
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_genre_list);

    addFragment(savedInstanceState);
  }

  @Override
  public void onPause() {
    super.onPause();

    // Pausing cancels a pending finish, so a pick made just before leaving the screen does not
    // close the activity.
    mHandler.removeCallbacks(mFinishRunnable);
  }

  @Override
  public void onSelectGenre(GenreListViewModel.GenreListItem genre) {
    mGenre = genre;

    // ハンドラで遅延させてから終了する
    mHandler.removeCallbacks(mFinishRunnable);
    // Posting again restarts the delay. For example, picks at 0 ms and 300 ms finish at 800 ms
    // with the second genre, since mGenre holds only the last pick.
    mHandler.postDelayed(mFinishRunnable, 500);
  }

}
