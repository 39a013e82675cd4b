/*
 * A debug screen whose buttons run helpers from AppUtils, TimeUtils, Scheme.Search,
 * ActivityNavigator and Song.Part, and report the results in the log, in toasts or on bound views.
 * onCreate inflates the layout and binds views with ButterKnife. Every button then reaches the one
 * click handler, which switches on the view id. Quick cases log once. Animated cases collect items
 * and step through them with a runnable posted every WAIT_FOR_LONG milliseconds; they share the
 * index and runnable fields, so each begins with stopRunningSequence. The nested DateUtils turns
 * sample date strings into Date objects for the date case.
 */
package com.lorrevik.android.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.data.Scheme;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.helper.ActivityHelper;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.SelectFragment;
import com.lorrevik.android.util.TimeUtils;
import com.lorrevik.android.util.UserPreferences;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Class Description
 * appUtils test screen
 *
 */
public class AppUtilsTestActivity extends AbstractActivity {
    /**
     * Delay in milliseconds between steps of every animated case, so a sequence of N items runs
     * for about N × 250 ms; 40 drawables take roughly 10 seconds.
     */
    public static final long WAIT_FOR_LONG = 250L;

    private static final String TAG = AppUtilsTestActivity.class.getSimpleName();

    /**
     * Bound by ButterKnife.bind in onCreate and used only as the action bar background; onDestroy
     * drops the reference.
     */
    @BindDrawable(R.drawable.ab_gradient) Drawable mAbGradient;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.scrollView) ScrollView mScrollView;

    @BindView(R.id.getDrawableResource) Button mBtnGetDrawableResource;
    @BindView(R.id.imgDrawableResource) ImageView mImgDrawableResource;

    @BindView(R.id.getTintedDrawable) Button mBtnGetTintedDrawable;
    @BindView(R.id.imgTintedDrawable) ImageView mImgTintedDrawable;

    /**
     * Shared by both typeface cases: each sets its own typeface on this view before stepping
     * through its strings, so the last case run decides the face shown.
     */
    @BindView(R.id.txtSetTypeFace) TextView mTxtSetTypeFace;

    @BindView(R.id.setDrawable) Button mBtnSetDrawable;
    @BindView(R.id.imgSetDrawable) ImageView mImgSetDrawable;

    @BindView(R.id.getColor) Button mBtnGetColor;

    @BindView(R.id.imgSetFeedPartId) ImageView mImgSetFeedPartId;

    /**
     * index and runnable are shared by every animated case. Each case resets index to 0 and
     * replaces runnable. Each step reposts the field, not itself, so each case first stops any
     * sequence that is still running.
     */
    Runnable runnable;
    int index = 0;

    /**
     * Stops any animated sequence still posted and re-enables every sequence's button.
     */
    private void stopRunningSequence() {
        // runnable is still null when no animated case has run yet.
        if (runnable != null) {
            mScrollView.removeCallbacks(runnable);
        }
        // Each animated case disables only its own button, so every button is re-enabled here,
        // because the cancelled sequence will never reach the step that would have re-enabled it.
        mBtnGetDrawableResource.setEnabled(true);
        mBtnGetTintedDrawable.setEnabled(true);
        findViewById(R.id.setTypeFace).setEnabled(true);
        findViewById(R.id.setTypeFace2).setEnabled(true);
        mBtnSetDrawable.setEnabled(true);
        mBtnGetColor.setEnabled(true);
        findViewById(R.id.setFeedPartId).setEnabled(true);
    }

    /**
     * setSupportActionBar must run before getSupportActionBar, which then returns the action bar
     * backed by mToolbar; the navigation icon is set last so it replaces the default up arrow that
     * setDisplayHomeAsUpEnabled installs.
     */
    private void initActionBar() {
        mToolbar.setTitle("AppUtilsTestActivity");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setBackgroundDrawable(mAbGradient);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_action_back);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Hands this activity's fully qualified class name to Firebase Performance's AppStartTrace
        // before super runs; onStart and onResume do the same for their own stages.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.AppUtilsTestActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_utils);
        // Binding must follow setContentView because ButterKnife looks the ids up in the inflated
        // layout; every bound field used by the click handler depends on this call.
        ButterKnife.bind(this);

        initActionBar();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returns true without adding items, so the options menu is allowed to show but holds no
        // entries.
        return true;
    }

    @Override
    public void onDestroy() {
        // The root view is passed to the inherited cleanupView before the toolbar and gradient
        // references are cleared, and super.onDestroy runs last.
        View allview = findViewById(R.id.allview);
        cleanupView(allview);
        mToolbar = null;
        mAbGradient = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.AppUtilsTestActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.AppUtilsTestActivity");
        super.onStart();
    }

    /**
     * One handler serves every listed id; ButterKnife wires these clicks during bind, so ids
     * missing from this list never reach the switch below.
     */
    @OnClick({
            R.id.getAnimationTrue, R.id.clearCacheDirectoryActivityContext,
            R.id.clearCacheDirectoryAppContext, R.id.clearCacheDirectoryNull,
            R.id.getImageCountVintage, R.id.getDrawableResource,

            R.id.getToolbarHeightActivityContext, R.id.getToolbarHeightAppContext, R.id.getToolbarHeightNull,
            R.id.dpToPx, R.id.dpToPxNull, R.id.getTintedDrawable,
            R.id.getCalculateDifferenceBetweenTime, R.id.getDateHMString,
            R.id.getTextSize, R.id.getDeviceId, R.id.searchTermAndType,
            R.id.setTypeFace, R.id.setTypeFace2, R.id.openSearchScreen,
            R.id.setDrawable, R.id.getUserAgentString, R.id.getColor,
            R.id.setFeedPartId
    })
    public void setAllOnClickListener(View view) {
        switch (view.getId()) {

            case R.id.getAnimationTrue:
                // Test getAnimation
                view.startAnimation(AppUtils.getAnimation());
                break;

            case R.id.getCalculateDifferenceBetweenTime:
                // Each sample is passed along with the current time formatted by getDateHMString,
                // so every log line pairs a fixed sample with its result against now.
                String[] arrTime = {
                        "Wed, 07 Feb 2017 10:04:39 GMT+00:00"
                        ,"Wed, 07 Feb 2017 10:04 GMT+00:00"
                        ,"2017-02-07T10:04:39+0000"
                        ,"2017-02-07T10:04:39.565GMT+00:00"

                        ,"2017-02-07T10:04:39GMT+00:00"
                        ,"2017-02-07T10:04:39 GMT+00:00"
                        ,"2017-02-07T10:04:39GMT+00:00"
                        ,"2017-02-07T10:04:39"

                        ,"2017-02-07T100439.567GMT+00:00"
                        ,"2017-02-07"
                };

                for (int j = 0; j < arrTime.length; j++) {
                    Log.i(TAG, "calculateDifferenceBetweenTime=" + arrTime[j]
                            + "<--->" + TimeUtils.calculateDifferenceBetweenTime(getResources(), arrTime[j],
                            TimeUtils.getDateHMString(new Date())));
                }
                break;

            case R.id.getDateHMString:
                // The ten samples follow, in order, the ten patterns of DateUtils.dateFormats.
                // parseDate tries the patterns from the first, though, so a sample can be matched
                // by an earlier pattern than its own.
                String[] arrTime2 = {
                        "Wed, 07 Feb 2017 10:04:39 GMT+00:00"
                        ,"Wed, 07 Feb 2017 10:04 GMT+00:00"
                        ,"2017-02-07T10:04:39+0000"
                        ,"2017-02-07T10:04:39.565GMT+00:00"

                        ,"2017-02-07T10:04:39GMT+00:00"
                        ,"2017-02-07T10:04:39 GMT+00:00"
                        ,"2017-02-07T10:04:39GMT+00:00"
                        ,"2017-02-07T10:04:39"

                        ,"2017-02-07T100439.567GMT+00:00"
                        ,"2017-02-07"
                };

                // parseDate returns null when no pattern accepts a sample, and that null is passed
                // straight on to getDateHMString.
                for (int j = 0; j < arrTime2.length; j++) {
                    Log.i(TAG, "getDateHMString=" + arrTime2[j]
                            + "<--->" + TimeUtils.getDateHMString(
                            DateUtils.parseDate(arrTime2[j])));
                }
                break;

            case R.id.clearCacheDirectoryActivityContext:
                AppUtils.clearCacheDirectory(this);
                break;

            case R.id.clearCacheDirectoryAppContext:
                AppUtils.clearCacheDirectory(NanaApplication.getContext());
                break;

            // The three clearCacheDirectory cases differ only in the context passed: this
            // activity, the application context, or null.
            case R.id.clearCacheDirectoryNull:
                AppUtils.clearCacheDirectory(null);
                break;

            case R.id.getImageCountVintage:
                // Logs the result for every input from -100 through 0, 101 calls, covering
                // negative values and zero.
                for (int i = -100; i <= 0; i++) {
                    Log.i(TAG, "getImageCountVintage= " + i + " <--->" + AppUtils.getImageCountVintage(i));
                }
                break;

            case R.id.getDrawableResource:
                // Cancels any running sequence first, because the new runnable and the index reset
                // below would otherwise be shared with the old sequence's pending steps.
                stopRunningSequence();
                index = 0;
                mBtnGetDrawableResource.setEnabled(false);
                // Reflection over the generated R.drawable class: each public field is a static
                // int resource id, read with getInt(null).
                Field[] fields = R.drawable.class.getFields();
                final ArrayList<Drawable> mDrawables = new ArrayList<>();
                for (Field field:fields) {
                    // Failures are caught per field, so one unreadable resource only skips that
                    // entry. Null drawables are left out, so the list holds only drawables that
                    // can be shown.
                    try {
                        Log.i(TAG, "R.drawable." + field.getName());
                        Drawable drawable = AppUtils.getDrawableResource(field.getInt(null));
                        if (drawable != null) {
                            mDrawables.add(drawable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Each step shows the drawable at index, scrolls so the button stays in view, then
                // either finishes or reposts the field runnable. With three drawables, steps fire
                // at 250, 500 and 750 ms, and the third step re-enables the button and shows the
                // toast.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        mImgDrawableResource.setImageDrawable(mDrawables.get(index));
                        mScrollView.scrollTo(0, mBtnGetDrawableResource.getBottom());
                        index++;
                        if (index >= mDrawables.size()) {
                            mBtnGetDrawableResource.setEnabled(true);
                            Toast.makeText(NanaApplication.getContext(), "FINISHED loading getDrawableResource", Toast.LENGTH_SHORT).show();
                        } else {
                            mImgDrawableResource.postDelayed(runnable, WAIT_FOR_LONG);
                        }
                    }
                };

                // The first step is delayed too, so the first drawable appears WAIT_FOR_LONG ms
                // after the click.
                mImgDrawableResource.postDelayed(runnable, WAIT_FOR_LONG);
                break;

            case R.id.getToolbarHeightActivityContext:
                Log.i(TAG, "getToolbarHeightActivityContext = " + AppUtils.getToolbarHeight(this));
                break;

            case R.id.getToolbarHeightAppContext:
                Log.i(TAG, "getToolbarHeightAppContext = " + AppUtils.getToolbarHeight(NanaApplication.getContext()));
                break;

            case R.id.getToolbarHeightNull:
                Log.i(TAG, "getToolbarHeightNull = " + AppUtils.getToolbarHeight(null));
                break;

            case R.id.dpToPx:
                // Converts 1 dp with this activity's resources; the next case passes null
                // resources instead.
                Log.i(TAG, "dpToPx = " + AppUtils.dpToPx(1.0F, getResources()));
                break;

            case R.id.dpToPxNull:
                Log.i(TAG, "dpToPxNull = " + AppUtils.dpToPx(1.0F, null));
                break;

            case R.id.getTintedDrawable:
                stopRunningSequence();
                index = 0;
                mBtnGetTintedDrawable.setEnabled(false);
                Field[] fieldsTinted = R.drawable.class.getFields();
                final ArrayList<Drawable> mDrawablesTinted = new ArrayList<>();
                for (Field field:fieldsTinted) {
                    try {
                        Log.i(TAG, "R.drawable." + field.getName());
                        // Same scan as the getDrawableResource case, but each drawable is loaded
                        // through getTintedDrawable with this activity and R.color.red_80ff0402.
                        Drawable drawable = AppUtils.getTintedDrawable(this, field.getInt(null),
                                R.color.red_80ff0402);
                        if (drawable != null) {
                            mDrawablesTinted.add(drawable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Steps work as in the getDrawableResource case, writing to mImgTintedDrawable and
                // scrolling to this case's button.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        mImgTintedDrawable.setImageDrawable(mDrawablesTinted.get(index));
                        mScrollView.scrollTo(0, mBtnGetTintedDrawable.getBottom());
                        index++;
                        if (index >= mDrawablesTinted.size()) {
                            mBtnGetTintedDrawable.setEnabled(true);
                            Toast.makeText(NanaApplication.getContext(), "FINISHED loading getTintedDrawable", Toast.LENGTH_SHORT).show();
                        } else {
                            mImgTintedDrawable.postDelayed(runnable, WAIT_FOR_LONG);
                        }
                    }
                };

                mImgTintedDrawable.postDelayed(runnable, WAIT_FOR_LONG);
                break;

            case R.id.getTextSize:
                // Logs getTextSize for this device's densityDpi, then for each of the six
                // DisplayMetrics density constants from LOW to XXXHIGH, for comparison.
                Log.i(TAG, "getTextSize YOUR DEVICE DENSITY = " +
                        AppUtils.getTextSize(getResources().getDisplayMetrics().densityDpi));
                Log.i(TAG, "getTextSize DisplayMetrics.DENSITY_LOW = " +
                        AppUtils.getTextSize(DisplayMetrics.DENSITY_LOW));
                Log.i(TAG, "getTextSize DisplayMetrics.DENSITY_MEDIUM = " +
                        AppUtils.getTextSize(DisplayMetrics.DENSITY_MEDIUM));
                Log.i(TAG, "getTextSize DisplayMetrics.DENSITY_HIGH = " +
                        AppUtils.getTextSize(DisplayMetrics.DENSITY_HIGH));
                Log.i(TAG, "getTextSize DisplayMetrics.DENSITY_XHIGH = " +
                        AppUtils.getTextSize(DisplayMetrics.DENSITY_XHIGH));
                Log.i(TAG, "getTextSize DisplayMetrics.DENSITY_XXHIGH = " +
                        AppUtils.getTextSize(DisplayMetrics.DENSITY_XXHIGH));
                Log.i(TAG, "getTextSize DisplayMetrics.DENSITY_XXXHIGH = " +
                        AppUtils.getTextSize(DisplayMetrics.DENSITY_XXXHIGH));

                break;

            case R.id.getDeviceId:
                Log.i(TAG, "getDeviceId YOUR DEVICE ID = " +
                        UserPreferences.getInstance(this).getDeviceId());
                break;

            case R.id.searchTermAndType:
                // The openSearchScreen case reuses the same URL list. Here each URL is only
                // parsed, and its keyword and isOnlyInst flag are logged, with no navigation.
                String[] arrUrl = {
                        "com.nana-music://posts/29062"
                        ,"com.nana-music://users/6272"
                        ,"com.nana-music://communities/596/thread/596"
                        ,"com.nana-music://playlists/85810"

                        ,"nana://playlists/85810"

                        ,"http://app.example/sounds/01b5a631/"
                        ,"http://app.example/users/6272"
                        ,"http://app.example/communities/596/"
                        ,"http://app.example/playlists/85810"

                        ,"nana://search/search_caption/#テスト"
                        ,"nana://portal/info_user/6272"
                        ,"nana://portal/info_post/29062"
                        ,"nana://playlists/85810"

                        ,"nana://search/search_caption/テスト"
                        ,"nana://search/search_caption/test"
                        ,"nana://search/search_artist/テスト"
                        ,"nana://search/search_artist/test"
                        ,"nana://search/search_title/テスト"
                        ,"nana://search/search_title/test"
                        ,"nana://search/search_screenname/テスト"
                        ,"nana://search/search_screenname/test"

                        ,"nana://recording/abc29062"
                        ,"nana://recording/29062"
                        ,"nana://recording/99999"
                };

                for (String url:arrUrl) {
                    Scheme.Search search = Scheme.Search.parse(url);
                    Log.i(TAG, "searchTermAndType = " +
                            search.getKeyword() + ":" +
                            search.isOnlyInst());
                }
                break;

            case R.id.setTypeFace:
                stopRunningSequence();
                index = 0;
                findViewById(R.id.setTypeFace).setEnabled(false);

                // Thirty code points, shown one per step in the typeface AppUtils.sTtfNana; the
                // array length sets how many steps run.
                final String[] nanaFontText = {
                    "\ue613"
                    ,"\ue608"
                    ,"\ue087"
                    ,"\ue208"
                    ,"\ue621"
                    ,"\ue60f"
                    ,"\ue020"
                    ,"\ue606"
                    ,"\ue622"
                    ,"\ue617"
                    ,"\ue623"
                    ,"\ue254"
                    ,"\ue60c"
                    ,"\ue60d"
                    ,"\ue000"
                    ,"\ue709"
                    ,"\ue710"
                    ,"\ue601"
                    ,"\ue600"
                    ,"\ue602"
                    ,"\ue207"
                    ,"\ue611"
                    ,"\ue209"
                    ,"\ue25a"
                    ,"\ue638"
                    ,"\ue20b"
                    ,"\ue210"
                    ,"\ue610"
                    ,"\ue2ca"
                    ,"\ue620"
                };

                // The typeface is set once, before the first step, because every step only changes
                // the text.
                mTxtSetTypeFace.setTypeface(AppUtils.sTtfNana);

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        mTxtSetTypeFace.setText(nanaFontText[index]);
                        mScrollView.scrollTo(0, mTxtSetTypeFace.getBottom());
                        index++;
                        if (index >= nanaFontText.length) {
                            findViewById(R.id.setTypeFace).setEnabled(true);
                            Toast.makeText(NanaApplication.getContext(), "FINISHED loading setTypeFace", Toast.LENGTH_SHORT).show();
                        } else {
                            mTxtSetTypeFace.postDelayed(runnable, WAIT_FOR_LONG);
                        }
                    }
                };

                mTxtSetTypeFace.postDelayed(runnable, WAIT_FOR_LONG);
                break;

            case R.id.setTypeFace2:
                stopRunningSequence();
                index = 0;
                findViewById(R.id.setTypeFace2).setEnabled(false);

                // Fifteen code points for the AppUtils.sTtfNana2 face. The steps work like the
                // setTypeFace case but re-enable the setTypeFace2 button.
                final String[] nanaFont2Text = {
                    "\ue711"
                    ,"\ue712"
                    ,"\ue719"
                    ,"\ue723"
                    ,"\ue721"
                    ,"\ue720"
                    ,"\ue709"
                    ,"\ue710"
                    ,"\ue717"
                    ,"\ue718"
                    ,"\ue714"
                    ,"\ue716"
                    ,"\ue727"
                    ,"\ue728"
                    ,"\ue726"
                };
                mTxtSetTypeFace.setTypeface(AppUtils.sTtfNana2);

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        mTxtSetTypeFace.setText(nanaFont2Text[index]);
                        mScrollView.scrollTo(0, mTxtSetTypeFace.getBottom());
                        index++;
                        if (index >= nanaFont2Text.length) {
                            findViewById(R.id.setTypeFace2).setEnabled(true);
                            Toast.makeText(NanaApplication.getContext(), "FINISHED loading setTypeFace2", Toast.LENGTH_SHORT).show();
                        } else {
                            mTxtSetTypeFace.postDelayed(runnable, WAIT_FOR_LONG);
                        }
                    }
                };

                mTxtSetTypeFace.postDelayed(runnable, WAIT_FOR_LONG);
                break;

            case R.id.openSearchScreen:
                String[] arrUrl3 = {
                        "com.nana-music://posts/29062"
                        ,"com.nana-music://users/6272"
                        ,"com.nana-music://communities/596/thread/596"
                        ,"com.nana-music://playlists/85810"

                        ,"nana://playlists/85810"

                        ,"http://app.example/sounds/01b5a631/"
                        ,"http://app.example/users/6272"
                        ,"http://app.example/communities/596/"
                        ,"http://app.example/playlists/85810"

                        ,"nana://search/search_caption/#テスト"
                        ,"nana://portal/info_user/6272"
                        ,"nana://portal/info_post/29062"
                        ,"nana://playlists/85810"

                        ,"nana://search/search_caption/テスト"
                        ,"nana://search/search_caption/test"
                        ,"nana://search/search_artist/テスト"
                        ,"nana://search/search_artist/test"
                        ,"nana://search/search_title/テスト"
                        ,"nana://search/search_title/test"
                        ,"nana://search/search_screenname/テスト"
                        ,"nana://search/search_screenname/test"

                        ,"nana://recording/abc29062"
                        ,"nana://recording/29062"
                        ,"nana://recording/99999"
                };

                for (String url:arrUrl3) {
                    // Dispatches on substrings of the raw URL, checked in order: title, caption or
                    // artist searches, then screen-name searches, then info_post, then info_user.
                    // URLs matching none, such as the posts, users and recording ones, are parsed
                    // and then skipped. Each matching URL starts its own navigation, so one click
                    // can launch several screens.
                    Scheme.Search search = Scheme.Search.parse(url);

                    // search_caption
                    // search_title
                    // search_screenname
                    // search_artist
                    if (url.contains("/search_title/") ||
                        url.contains("/search_caption/") ||
                        url.contains("/search_artist/")) {
                        Log.i(TAG, "openSearchScreen = " + url);
                        // isOnlyInst picks between the two search entry points; both receive the
                        // keyword parsed from the same URL.
                        if (search.isOnlyInst()) {
                            ActivityNavigator.navigateToSearchWithSelectOnlyInst(this, search.getKeyword());
                        } else {
                            ActivityNavigator.navigateToSearch(this, search.getKeyword());
                        }
                    } else if (url.contains("/search_screenname/")) {
                        Log.i(TAG, "openSearchScreen = " + url);
                        ActivityNavigator.navigateToSearchResultUser(this, search.getKeyword());

                    } else if (url.contains("info_post")) {
                        // info_post URLs are only logged; no screen is opened for them.
                        Log.i(TAG, "openSearchScreen = " + url);

                    } else if (url.contains("info_user")) {
                        // open the profile of the user id at the end of the url
                        Log.i(TAG, "openSearchScreen = " + url);
                        String[] splitUrl = url.split("/");
                        String userId = splitUrl[splitUrl.length-1];
                        Intent i = ActivityHelper.getIntent(NanaApplication.getContext(), FragmentControllerActivity.class);
                        i.putExtra("ARG_SELECT_FRAGMENT", SelectFragment.PROFILE);
                        i.putExtra("ARG_USER_ID", userId);
                        // The intent is built from the application context, but startActivity is
                        // called on this activity.
                        startActivity(i);
                    }
                }
                break;

            case R.id.setDrawable:
                stopRunningSequence();
                index = 0;
                mBtnSetDrawable.setEnabled(false);
                Field[] fieldSetDrawables = R.drawable.class.getFields();
                final ArrayList<Drawable> arrDrawables = new ArrayList<>();
                for (Field field:fieldSetDrawables) {
                    try {
                        Log.i(TAG, "R.drawable." + field.getName());
                        Drawable drawable = AppUtils.getDrawableResource(field.getInt(null));
                        if (drawable != null) {
                            arrDrawables.add(drawable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Same drawable scan as the getDrawableResource case; here each step hands
                        // the drawable to AppUtils.setDrawable instead of setting it on the view
                        // directly.
                        AppUtils.setDrawable(mImgSetDrawable, arrDrawables.get(index));
                        mScrollView.scrollTo(0, mBtnSetDrawable.getBottom());
                        index++;
                        if (index >= arrDrawables.size()) {
                            mBtnSetDrawable.setEnabled(true);
                            Toast.makeText(NanaApplication.getContext(), "FINISHED loading getDrawableResource", Toast.LENGTH_SHORT).show();
                        } else {
                            mImgSetDrawable.postDelayed(runnable, WAIT_FOR_LONG);
                        }
                    }
                };

                mImgSetDrawable.postDelayed(runnable, WAIT_FOR_LONG);
                break;

            case R.id.getUserAgentString:
                Log.i(TAG, "getUserAgentString = " + AppUtils.getUserAgentString());
                break;

            case R.id.getColor:
                stopRunningSequence();
                mBtnGetColor.setEnabled(false);

                index = 0;
                // Holds color resource ids, not resolved colors; each step resolves its id through
                // AppUtils.getColor.
                final ArrayList<Integer> arrColors = new ArrayList<>();
                // One try covers the whole loop, so an IllegalAccessException ends the scan but
                // keeps the ids already collected.
                try {
                    Field[] fieldStrings = R.color.class.getFields();
                    for (Field field : fieldStrings) {
                        String colorName = field.getName();
                        int colorCode = field.getInt(null);
                        // The resolved value is computed only for the log line, next to the id.
                        int colorCode2 = getResources().getColor(colorCode);
                        arrColors.add(colorCode);
                        Log.i(TAG, colorName + " => " + colorCode + " => " + colorCode2);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The button itself shows each color as its background, and keeps the last
                        // one when the sequence ends.
                        mBtnGetColor.setBackgroundColor(AppUtils.getColor(NanaApplication.getContext(), arrColors.get(index)));
                        mScrollView.scrollTo(0, mBtnGetColor.getBottom());
                        index++;
                        if (index >= arrColors.size()) {
                            mBtnGetColor.setEnabled(true);
                            Toast.makeText(NanaApplication.getContext(), "FINISHED loading getColor", Toast.LENGTH_SHORT).show();
                        } else {
                            mBtnGetColor.postDelayed(runnable, WAIT_FOR_LONG);
                        }
                    }
                };

                mBtnGetColor.postDelayed(runnable, WAIT_FOR_LONG);
                break;

            case R.id.setFeedPartId:
                stopRunningSequence();
                // cycles through part ids 0..11: feed style, then round, then not round
                index = 0;
                findViewById(R.id.setFeedPartId).setEnabled(false);

                // Three phases of 12 steps run in a chain, 36 steps or about 9 seconds in all.
                // When a phase reaches 12, it resets index, assigns the next phase to the runnable
                // field and posts it. The reassignment has to come first because every step
                // reposts the field.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        Song.Part.setFeedPartId(mImgSetFeedPartId, index);
                        mScrollView.scrollTo(0, mImgSetFeedPartId.getBottom());
                        index++;
                        if (index >= 12) {
                            // The button is re-enabled at the end of each phase, so it is
                            // clickable while the next phase still runs.
                            findViewById(R.id.setFeedPartId).setEnabled(true);
                            Toast.makeText(NanaApplication.getContext(), "FINISHED loading setFeedPartId", Toast.LENGTH_SHORT).show();

                            index = 0;
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // Second phase: setPartId with true on the same view, for ids
                                    // 0 through 11.
                                    Song.Part.setPartId(mImgSetFeedPartId, index, true);
                                    mScrollView.scrollTo(0, mImgSetFeedPartId.getBottom());
                                    index++;
                                    if (index >= 12) {
                                        findViewById(R.id.setFeedPartId).setEnabled(true);
                                        Toast.makeText(NanaApplication.getContext(), "FINISHED loading setPartId is Round = true", Toast.LENGTH_SHORT).show();

                                        index = 0;
                                        runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                // Third phase: setPartId with false; this phase ends
                                                // the chain because it does not replace runnable.
                                                Song.Part.setPartId(mImgSetFeedPartId, index, false);
                                                mScrollView.scrollTo(0, mImgSetFeedPartId.getBottom());
                                                index++;
                                                if (index >= 12) {
                                                    findViewById(R.id.setFeedPartId).setEnabled(true);
                                                    Toast.makeText(NanaApplication.getContext(), "FINISHED loading setPartId is Round = false", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    mImgSetFeedPartId.postDelayed(runnable, WAIT_FOR_LONG);
                                                }
                                            }
                                        };

                                        mImgSetFeedPartId.postDelayed(runnable, WAIT_FOR_LONG);
                                    } else {
                                        mImgSetFeedPartId.postDelayed(runnable, WAIT_FOR_LONG);
                                    }
                                }
                            };

                            mImgSetFeedPartId.postDelayed(runnable, WAIT_FOR_LONG);
                        } else {
                            mImgSetFeedPartId.postDelayed(runnable, WAIT_FOR_LONG);
                        }
                    }
                };

                // Starts phase one; its first part id, 0, is applied WAIT_FOR_LONG ms after the
                // click.
                mImgSetFeedPartId.postDelayed(runnable, WAIT_FOR_LONG);
                break;
            default:
                break;
        }
    }

    /**
     * Parses and formats dates with a fixed, ordered list of SimpleDateFormat patterns, all set to
     * GMT. parseDate is called from the getDateHMString case. The formatters are shared static
     * objects, so calls have to stay on one thread, as they do from the UI-thread click handler.
     */
    static class DateUtils {

        private static final String TAG = "DateUtils";

        /**
         * Index into dateFormats used by formatDate for an out-of-range index; 7 is the pattern
         * yyyy-MM-dd'T'HH:mm:ss, which has no zone.
         */
        private static final int dateFormat_default = 7;

        /**
         * Built once in the static block, one formatter per pattern, in the same order;
         * parseDate's results depend on this order.
         */
        private static final SimpleDateFormat[] dateFormats;

        static {
            String[] arrTimeFormat = {
                    "EEE, dd MMM yyyy HH:mm:ss z"
                    ,"EEE, dd MMM yyyy HH:mm zzzz"
                    ,"yyyy-MM-dd'T'HH:mm:ssZ"
                    ,"yyyy-MM-dd'T'HH:mm:ss.SSSzzzz"

                    ,"yyyy-MM-dd'T'HH:mm:sszzzz"
                    ,"yyyy-MM-dd'T'HH:mm:ss z"
                    ,"yyyy-MM-dd'T'HH:mm:ssz"
                    ,"yyyy-MM-dd'T'HH:mm:ss"

                    ,"yyyy-MM-dd'T'HHmmss.SSSz"
                    ,"yyyy-MM-dd"
            };
            dateFormats = new SimpleDateFormat[arrTimeFormat.length];
            TimeZone gmtzone = TimeZone.getTimeZone("GMT");
            for (int i = 0; i < arrTimeFormat.length; i++) {
                // Locale.ENGLISH keeps day and month names such as Wed and Feb parseable whatever
                // the device locale. The GMT zone applies to parsed text without its own zone and
                // to formatting.
                dateFormats[i] = new SimpleDateFormat(arrTimeFormat[i], Locale.ENGLISH);
                dateFormats[i].setTimeZone(gmtzone);
            }
        }

        /**
         * No instances can be made outside this class; everything in it is static.
         */
        private DateUtils() {
        }

        /**
         * Indexes 0 to 9 cover all ten patterns. Any other index, including a negative one, falls
         * back to pattern 7, so formatDate(d, 12) returns the yyyy-MM-dd'T'HH:mm:ss form in GMT.
         */
        public static String formatDate(Date date, int formatIndex) {
            return formatIndex >= 0 && formatIndex <= 9 ?
                    dateFormats[formatIndex].format(date)
                    : dateFormats[dateFormat_default].format(date);
        }

        /**
         * Normalizes a trailing numeric offset so the patterns can read it, then returns the
         * result of the first pattern that parses. A null date throws at trim, and a string no
         * pattern accepts gives null.
         */
        public static Date parseDate(String date) {
            String df = date.trim();
            // Strings of 10 characters or fewer, such as 2017-02-07, skip normalization; the guard
            // also keeps the substring(length - 9) below in range.
            if (df.length() > 10) {

                // Matches a one-digit-hour offset in the last five characters (a sign, one digit,
                // then a colon), such as +5:30.
                if ((df.substring(df.length() - 5).indexOf("+") == 0
                        || df.substring(df.length() - 5).indexOf("-") == 0)
                        && df.substring(df.length() - 5).indexOf(":") == 2) {

                    // Inserts a zero after the sign, so ...10:04:39+5:30 becomes
                    // ...10:04:39+05:30, which the next step can then handle.
                    df = df.substring(0, df.length() - 5)
                            + df.substring(df.length() - 5, df.length() - 4)
                            + "0"
                            + df.substring(df.length() - 4);
                }

                // znText is the last six characters; the test below matches the sign, two digits,
                // colon form, such as +05:30.
                String znText = df.substring(df.length() - 6);
                if ((znText.indexOf("-") == 0 || znText.indexOf("+") == 0)
                        && znText.indexOf(":") == 3) {
                    // When GMT precedes the offset, as in 10:04:39GMT+00:00, the text is left as
                    // it is for the patterns that read a general time zone.
                    if ("GMT".equals(df.substring(df.length() - 9, df.length() - 6))) {
                        Log.d(TAG, "General time zone with offset, no change");
                    } else {
                        //  Required format "-HHmm", Example "-0530"
                        znText = znText.substring(0, 3) + znText.substring(4);
                        // Drops the colon, so ...10:04:39+05:30 becomes ...10:04:39+0530, which
                        // yyyy-MM-dd'T'HH:mm:ssZ reads.
                        df = df.substring(0, df.length() - 6) + znText;
                    }
                }
            }

            // DateFormat.parse(String) may stop before the end of the text, so the first pattern
            // in the list that reads a leading part wins, and order decides the result; yyyy-MM-dd
            // comes last, after all the patterns with time fields.
            for (SimpleDateFormat format : dateFormats) {
                try {
                    return format.parse(df);
                } catch (ParseException pe) {
                    // try next
                }
            }
            // Reached only when every pattern threw ParseException.
            return null;
        }
    }
}
