/*
 * Shows NewsHeaderFragment for the URL passed in ARG_URL, plus the bottom player. The fragment is
 * registered under its class name, which is how onKeyDown finds it again to hand it the back key.
 * Because onKeyDown returns true for back, the activity's default back handling does not run
 * there.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.NewsHeaderFragment;

public class NewsHeaderActivity extends AbstractActivity {

  private static final String ARG_URL = "ARG_URL";

  public static Intent createIntent(@NonNull Context context, @NonNull String url) {
    final Intent intent = new Intent(context, NewsHeaderActivity.class);
    intent.putExtra(ARG_URL, url);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    AppStartTrace.setLauncherActivityOnCreateTime(NewsHeaderActivity.class.getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_news_header);

    // A missing extra gives a null url, which is passed to the fragment as is.
    addFragment(savedInstanceState, getIntent().getStringExtra(ARG_URL));
    loadBottomPlayer();
  }

  @Override protected void onStart() {
    AppStartTrace.setLauncherActivityOnStartTime(NewsHeaderActivity.class.getName());
    super.onStart();
  }

  @Override protected void onResume() {
    AppStartTrace.setLauncherActivityOnResumeTime(NewsHeaderActivity.class.getName());
    super.onResume();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key-down of BACK is taken; every other key and action goes to super.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
          final NewsHeaderFragment fragment =
              (NewsHeaderFragment) getSupportFragmentManager().findFragmentByTag(NewsHeaderFragment.class.getSimpleName());
          fragment.onBackPressed();
          // Returning true consumes the key, so whether the screen closes is left to the
          // fragment's onBackPressed.
          return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  private void addFragment(Bundle savedInstanceState, String url) {

    // On recreation the restored fragment keeps its URL, so no new one is created.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, NewsHeaderFragment.getInstance(url),
          NewsHeaderFragment.class.getSimpleName());
      transaction.commit();
    }
  }
}
