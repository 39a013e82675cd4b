/*
 * Provides static helpers used across the app: display lookups (screen, status bar and toolbar
 * sizes, density-based picture URLs and text sizes), toolbar gradient and tinted drawables, number
 * mapping and clamping, cache deletion, sound pool setup, a user agent string, a broadcast and
 * analytics events. Several helpers reach the application through NanaApplication's static context
 * instead of taking a parameter, so they work only once the application object is running. The two
 * shared typefaces stay null until setTypeFace has loaded them.
 */
package com.lorrevik.android.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import com.lorrevik.android.R;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.PlayListThumbnailUser;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 *Class handles common application level methods
 *
 */


public class AppUtils {
    /**
     * Written only by setTypeFace; code that reads these before that call gets null.
     */
    public static  Typeface sTtfNana;
    public static Typeface sTtfNana2;

    private AppUtils(){

    }


    /**
     * Adds a view and its transition name as a shared-element pair, skipping null views so the
     * list holds only real views; getTransitionName needs API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void addNonNullViewToTransitionParticipants(final View view,
                                                               final List<Pair> pairs) {
        if (view != null) {
            pairs.add(new Pair<>(view, view.getTransitionName()));
        }
    }

    /**
     * Method to be invoked before recording flow
     */
    public static void beforeRecording(){
        // Runs before recording starts: it clears the app's in-memory caches and the saved
        // recording feed, then asks the VM for a garbage collection, which is only a request.
        NanaApplication.getCurrentApp().clearMemories();
        RecordPreferences.getInstance(NanaApplication.getContext()).saveFeed(null);
        System.gc();

    }

    /** Builds a SoundPool for simple sound effects.
     *
     * @param maxStream is maximum stream can add
     * @return SoundPool object
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static SoundPool buildSoundPool(int maxStream) {
        SoundPool spSoundEffect;
        // Below API 21 it uses the old constructor with the music stream type and a quality
        // argument of 0; from API 21 on, the builder takes media/music audio attributes. Either
        // way, maxStream caps how many sounds can play at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            spSoundEffect = new SoundPool(maxStream, AudioManager.STREAM_MUSIC, 0);
        } else {
            final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            spSoundEffect = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(maxStream)
                    .build();
        }
        return spSoundEffect;
    }

    public static double clamp(double value, double inMin, double inMax) {
        // Applies max first, then min, so when inMin > inMax the result is always inMax. Examples:
        // clamp(5, 0, 3) = 3 and clamp(-1, 0, 3) = 0.
        return Math.min(Math.max(value, inMin), inMax);
    }

    /**
     * deleteDir also removes the cache directory itself, not only its contents. Exceptions are
     * swallowed and logged only when Log.checkNull(ex) returns true.
     */
    public static void clearCacheDirectory(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception ex){
            if(Log.checkNull(ex)){
                Log.e(AppUtils.class.getName(),ex.getMessage());
            }
        }
    }

    /**
     * Deletes depth-first, children before their parent, because a directory must be empty before
     * delete succeeds. It stops at the first child that fails, which leaves the rest in place, and
     * returns false for a null argument.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        return dir != null && dir.delete();
    }

    public static int dpToPx(float dp, Resources resources) {
        // The cast truncates rather than rounds. For example, 3.3 dp at density 1.5 gives 4.95,
        // which becomes 4 px, while 48 dp at density 2.0 gives 96 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, resources.getDisplayMetrics());
        return px;
    }

    /**
     * Returns a new animation on each call that fades from 30% to full opacity over 500 ms;
     * fillAfter keeps the view at full opacity once it ends.
     */
    public static AlphaAnimation getAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.00f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

    public static final int getColor(Context context, int id) {
        // From API 23 it uses ContextCompat; older versions fall back to Resources.getColor, which
        // ignores the theme.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? ContextCompat.getColor(context, id) : context.getResources().getColor(id);
    }

    public static String getDisplayNewsCount(int unReadCount) {
        // Counts above 999 collapse to "999+", so 1000 gives "999+" and 999 gives "999"; other
        // values, including negative ones, are returned as plain text.
        return (unReadCount > AppConstant.NEWS_UNREAD_MAX_COUNT) ?
                AppConstant.NEWS_UNREAD_MAX_VALUE : unReadCount + "";
    }

    public static Drawable getDrawableResource(int drawableRes) {
        // Resolves the drawable against the application context with no theme, so theme attributes
        // inside the drawable are not applied.
        return ResourcesCompat.getDrawable(NanaApplication.getContext().getResources(), drawableRes, null);
    }

    public static String getFeedProfilePicUrl(Feed feed) {
        // The feed must not be null; the density choice is made in getFeedUserProfilePicUrl.
        return getFeedUserProfilePicUrl(feed.getFeedUser());
    }

    public static String getFeedUserProfilePicUrl(FeedUser feedUser) {
        String feedUserPic;
        DisplayMetrics displayMetrics = NanaApplication.getCurrentApp().getResources().getDisplayMetrics();
        int densityDpi = displayMetrics.densityDpi;

        // Low, medium and high densities use the basic picture URL. Every other densityDpi value,
        // including xhigh and up and in-between values such as tvdpi, falls to the medium-sized
        // URL.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_HIGH:
                feedUserPic = feedUser.getPicUrl();
                break;
            default:
                feedUserPic = feedUser.getPicUrlMedium();

        }
        return feedUserPic;
    }

    /**
     * Passes the colors from getToolbarGradient in order, so with RIGHT_LEFT the first color sits
     * at the right edge; a radius of 0 keeps the corners square.
     */
    public static GradientDrawable getGradientDrawable(int alpha) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                getToolbarGradient(alpha));
        gradientDrawable.setCornerRadius(0f);
        return gradientDrawable;
    }

    /**
     * Builds 23 keys spaced 2.5 apart, from -52 up to 3, mapped to 1 through 23, and returns the
     * value of the key nearest the input. An input of -100 returns 0 without searching.
     */
    public static int getImageCountVintage(float valueImageCount) {
        int result = 0;

        if (valueImageCount != -100) {
            Map<Double, Integer> intHashMap = new TreeMap<>();

            double countInitial = -52;
            int initialValue = 1;

            intHashMap.put(countInitial, initialValue);

            for (int i = 0; i < 22; i++) {

                countInitial = countInitial + 2.5;
                initialValue = initialValue + 1;

                intHashMap.put(countInitial, initialValue);

            }

            Set set = intHashMap.keySet();
            double minDiff = Double.MAX_VALUE;
            double keyTmp = 0;
            Iterator i = set.iterator();

            // The TreeMap yields keys in ascending order and the test is strict, so a tie keeps
            // the smaller key. For example, -50.75 is 1.25 from both -52 and -49.5, so it returns
            // 1. An input of -45 is nearest -44.5 and returns 4; anything above 3 gives 23, and
            // anything below -52 gives 1.
            while (i.hasNext()) {
                double key = (Double) i.next();

                double diff = Math.abs(valueImageCount - key);
                if (diff < minDiff) {
                    minDiff = diff;
                    keyTmp = key;
                }
            }

            result = intHashMap.get(keyTmp);
        }

        return result;
    }

    public static String getPlayListThumbnailUserProfilePicUrl(PlayListThumbnailUser playListThumbnailUser) {
        String feedUserPic;
        DisplayMetrics displayMetrics = NanaApplication.getCurrentApp().getResources().getDisplayMetrics();
        int densityDpi = displayMetrics.densityDpi;

        // Uses the same density rule as getFeedUserProfilePicUrl: low, medium and high get the
        // basic URL, and everything else gets the medium one.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_HIGH:
                feedUserPic = playListThumbnailUser.getPicUrl();
                break;
            default:
                feedUserPic = playListThumbnailUser.getPicUrlMedium();

        }
        return feedUserPic;
    }

    /**
     * Return screen height
     */
    public static int getScreenHeight() {
        // Reads from system resources, so it needs no Context.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * Return screen width
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }


    public static int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension by name; if that resource id is
        // not found, the method returns 0.
        int resourceId = NanaApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = NanaApplication.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getTextSize(int densityDpi) {
        int textSize;
        // Densities not listed here, such as tvdpi, fall to the default of 48, and low density
        // gets the same 24 as medium.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_XXXHIGH:
                Log.i(AppUtils.class.getSimpleName(), "XXHDPI");
                textSize = 72;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                Log.i(AppUtils.class.getSimpleName(), "XXHDPI");
                textSize = 64;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                Log.i(AppUtils.class.getSimpleName(), "XHDPI");
                textSize = 48;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                Log.i(AppUtils.class.getSimpleName(), "HDPI");
                textSize = 36;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                Log.i(AppUtils.class.getSimpleName(), "MDPI");
                textSize = 24;
                break;
            case DisplayMetrics.DENSITY_LOW:
                Log.i(AppUtils.class.getSimpleName(), "LDPI");
                Log.i(AppUtils.class.getSimpleName(), "MDPI");
                textSize = 24;
                break;
            default:
                textSize = 48;
        }
        return textSize;
    }

    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableRes, @ColorRes int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        int originalColor = ContextCompat.getColor(context, color);
        // SRC_IN keeps the drawable's shape and alpha and replaces its color with the resolved
        // color.
        drawable.setColorFilter(originalColor, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * Both ends share the same alpha (0–255), so a single value fades the whole gradient;
     * getToolbarTitleColor takes the same alpha for the white title.
     */
    public static int[] getToolbarGradient(int alpha) {
        int toolbarColorStart = Color.argb(alpha, 243, 91, 94);
        int toolbarColorEnd = Color.argb(alpha, 212, 26, 104);
        return new int[]{toolbarColorStart, toolbarColorEnd};
    }

    public static int getToolbarHeight(Context context) {
        int actionBarHeight;
        // Reads the theme's actionBarSize and returns 0 if the attribute does not resolve. The 48
        // dp fallback applies only when there is no context or theme.
        if (context != null && context.getTheme() != null) {
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                    new int[]{R.attr.actionBarSize});
            actionBarHeight = (int) styledAttributes.getDimension(0, 0);
            styledAttributes.recycle();
        } else {
            actionBarHeight = AppUtils.dpToPx(AppConstant.DEFAULT_TOOLBAR_HEIGHT, NanaApplication
                    .getContext().getResources());
        }
        return actionBarHeight;
    }

    public static int getToolbarTitleColor(int alpha) {
        return Color.argb(alpha, 255, 255, 255);
    }

    /**
     * Keeps the last five digits of the current time in milliseconds, so the result lies between 0
     * and 99999 and values repeat every 100,000 ms. Leading zeros are lost in parsing: a time
     * ending in 00042 gives 42.
     */
    public static int getUniqueId() {
        Date date = new Date();
        String reString = String.valueOf(date.getTime());
        reString = reString.substring(reString.length() - 5);
        return Integer.valueOf(reString);
    }

    /***
     * Builds the user agent string with app version, device, Android version and screen size
     *
     * @return user agent string
     */
    public static String getUserAgentString() {
        // Produces text of the form app name and version, then "(Manufacturer Model; Android
        // release; Size WxH)", using the default display's size in pixels.
        WindowManager windowManager = (WindowManager) NanaApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        String screenWidth = Integer.toString(size.x);
        String screenHeight = Integer.toString(size.y);
        String deviceInfo = Build.MANUFACTURER
                + " " + Build.MODEL + "; ";
        String androidVersion = Build.VERSION.RELEASE;
        String windowSize = screenWidth + "x" + screenHeight;
        return "nana/2.14.0 ("
                + deviceInfo + "Android " + androidVersion + "; Size "
                + windowSize + ")";
    }

    /** Check if genre is empty or no_select.
     *
     * @param genres is genre object that want check
     * @return true if has sound, otherwise false
     */
    public static boolean hasGenreSound(@Nullable Genres genres){
        // The checks run in order (null object, null label, empty label, then isNoSelect), so each
        // later call runs only after the earlier ones have passed.
        return genres != null && genres.getLabel() != null
                && !genres.getLabel().isEmpty() && !genres.isNoSelect();
    }

    // "release" is this build's type, "production" its flavor
    public static boolean isDebugMode(){
        return "release".equals(AppConstant.DEBUG_MODE);
    }
    public static boolean isDevelopment() {
        return "production".equals(AppConstant.ENVIRONMENT_DEVELOPMENT);
    }

    /**
     * Each of these checks compares a string literal with an AppConstant value, so its result is
     * decided by those two strings and not by anything at run time. DebugPreferences gates its
     * options on isDevelopment and isDebugMode.
     */
    public static boolean isProduction() {
        return "production".equals(AppConstant.ENVIRONMENT_PRODUCTION);
    }

    public static boolean isStaging() {
        return "production".equals(AppConstant.ENVIRONMENT_STAGING);
    }
    /** Map value from range to another range
     *
     * @param value is value
     * @param oldMin old min value
     * @param oldMax old max value
     * @param newMin new min value
     * @param newMax new max value
     * @return value in the new range
     */
    public static double mapValueFromRangeToRange(double value, double oldMin, double oldMax,
                                                  double newMin, double newMax){
        // Linear mapping: 5 in 0..10 maps to 150 in 100..200. Inputs outside the old range
        // extrapolate beyond the new one, and oldMin == oldMax divides by zero, which gives
        // Infinity or NaN rather than an exception.
        return  ((value - oldMin) / (oldMax - oldMin)) * (newMax - newMin) + newMin;

    }
    public static void sendFinishPlayerBroadcast() {
        // Sends a broadcast with only the FINISH_PLAYER action, through the application context;
        // it reaches receivers registered for that action.
        Intent intent = new Intent();
        intent.setAction(AppConstant.FINISH_PLAYER);
        NanaApplication.getContext().sendBroadcast(intent);
    }

    public static void sendFlurryApplauseEvent(int layoutRes, boolean isOn) {
        // Only the two applause view ids log an event, each with an on or off label; any other id
        // logs nothing.
        switch (layoutRes) {
            case R.id.applause_center_button:
                if (isOn) {
                    FlurryAnalytics.Flurry.trackEvent("ClickApplause", "Name", "InsidePlayerOn");
                } else {
                    FlurryAnalytics.Flurry.trackEvent("ClickApplause", "Name", "InsidePlayerOff");
                }
                break;
            case R.id.img_pnl_applause_bottom:
                if (isOn) {
                    FlurryAnalytics.Flurry.trackEvent("ClickApplause", "Name", "PlayerOn");
                } else {
                    FlurryAnalytics.Flurry.trackEvent("ClickApplause", "Name", "PlayerOff");
                }
                break;
            default:
                break;
        }
    }

    public static void setDrawable(View v, Drawable drawable) {
        // View.setBackground needs API 16.
        v.setBackground(drawable);
    }
    public static void setSwipeRefreshLayoutColor(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.green_80cbc4);
    }

    public static void setTypeFace(Context context) {
        // Loads both fonts from assets on every call; if either asset is missing,
        // Typeface.createFromAsset throws a RuntimeException before the fields are set.
        sTtfNana = Typeface.createFromAsset(context.getAssets(), "Nana.ttf");
        sTtfNana2 = Typeface.createFromAsset(context.getAssets(), "Nana2.ttf");
    }

}
