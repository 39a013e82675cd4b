/*
 * Shows NewsFragment in R.id.container with the bottom player and records app-start timings. It is
 * reached by an explicit intent, or by a VIEW intent on the news URI that app shortcuts use.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.NewsFragment;

public class NewsActivity extends AbstractActivity {

  public static Intent createIntent(Context context) {

    return new Intent(context, NewsActivity.class);
  }

  /**
   * Needs no context; setPackage limits resolution to the app's own package, so only an activity
   * inside it can handle the URI.
   */
  public static Intent createIntentAppShortcuts() {
    return new Intent(Intent.ACTION_VIEW, Uri.parse("nana://news"))
        .setPackage("com.lorrevik.android");
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    AppStartTrace.setLauncherActivityOnCreateTime(NewsActivity.class.getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_news);

    addFragment(savedInstanceState);
    loadBottomPlayer();
  }

  @Override protected void onStart() {
    AppStartTrace.setLauncherActivityOnStartTime(NewsActivity.class.getName());
    super.onStart();
  }

  @Override protected void onResume() {
    AppStartTrace.setLauncherActivityOnResumeTime(NewsActivity.class.getName());
    super.onResume();
  }

  private void addFragment(Bundle savedInstanceState) {

    // On recreation the fragment manager restores NewsFragment itself, so replacing again is
    // skipped.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, NewsFragment.getInstance(),
          NewsFragment.class.getSimpleName());
      transaction.commit();
    }
  }
}
