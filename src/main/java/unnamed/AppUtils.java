/*
 * Static helpers used across screens: freeing memory, building a SoundPool, clamping and mapping
 * numbers, converting dp to pixels, loading and tinting drawables, building the two-colour
 * gradient, making a short time-based code and loading fonts. The methods do not depend on each
 * other, apart from createGradientBackground, which uses getGradientColors. The only shared state
 * is the two typefaces, which stay null until loadFonts has run with a context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrevik.android.common.R;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class AppUtils {
    /**
     * Null until loadFonts has been called, so any reader must run after it.
     */
    public static Typeface nanaTypeface;
    public static Typeface nana2Typeface;

    public static void releaseMemory(@NonNull Activity activity) {
        ((MemoriesClearable) activity.getApplication()).clearMemories();
        // Storing null clears the saved recording feed.
        RecordPreferences.getInstance(activity).saveRecordingFeed(null);
        // Only a request; the runtime may ignore it.
        System.gc();
    }

    public static SoundPool createSoundPool(int maxSimultaneousSounds) {
        // Playback is marked as media music, and the caller's count becomes the cap on streams
        // that play at once.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        return new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(maxSimultaneousSounds)
                .build();
    }

    public static double clamp(double value, double min, double max){
        // The lower bound is applied first, so when min is greater than max the result is max; for
        // example clamp(5, 0, 3) gives 3.
        return Math.min(Math.max(value, min), max);
    }

    public static double mapRange(double x, double inLower, double inUpper, double outLower, double outUpper){
        // Linear interpolation that extrapolates rather than clamps when x is outside the input
        // range, and divides by zero when inLower equals inUpper. For example mapRange(5, 0, 10,
        // 100, 200) = 100 + 0.5 * 100 = 150.
        return outLower + (x - inLower) / (inUpper - inLower) * (outUpper - outLower);
    }

    public static int dpToPx(float dp, @NonNull Resources resources) {
        // applyDimension multiplies by the display density, and the cast truncates toward zero: 10
        // dp at density 2.625 is 26.25, which becomes 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static Drawable loadDrawable(Context context, int originalIconResource) {
        Resources resources = context.getResources();
        // The null theme means theme attributes inside the drawable are not resolved.
        return ResourcesCompat.getDrawable(resources, originalIconResource, null);
    }

    public static GradientDrawable createGradientBackground(int alpha) {
        // RIGHT_LEFT puts the first colour from getGradientColors on the right edge and the second
        // on the left; a radius of 0 gives square corners.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, getGradientColors(alpha));
        gradientDrawable.setCornerRadius(0f);
        return gradientDrawable;
    }

    // Returns the 1-based index of the nearest step (-52, -49.5, ... 3), or 0 for -100.
    public static int findNearestStep(float decibels) {
        // Exact float comparison, so only exactly -100 gets step 0; any other value, however low,
        // falls to step 1 or above.
        if (decibels == -100.0F) {
            return 0;
        }
        // Builds 23 keys, -52 + (i - 1) * 2.5 for i = 1..23, so the last key is -52 + 22 * 2.5 =
        // 3.
        int index = 0;
        Map<Double, Integer> steps = new TreeMap<>();
        double point = -52;
        steps.put(point, ++index);
        while (index < 23) {
            point += 2.5;
            steps.put(point, ++index);
        }

        // Scans the keys in ascending order. The strict comparison sends ties to the lower step:
        // -50.75 is 1.25 from both -52 and -49.5, so it gets step 1. -40 lies between -42 (step 5)
        // and -39.5 (step 6) and gets step 6. Values above 3 get step 23.
        double distance = Double.MAX_VALUE;
        double closest = 0;
        for (double k : steps.keySet()) {
            double difference = Math.abs(decibels - k);
            if (difference < distance) {
                distance = difference;
                closest = k;
            }
        }
        return steps.get(closest);
    }

    public static Drawable tintDrawable(Context context, @DrawableRes int drawableId, @ColorRes int colorId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the resolved
        // colour resource.
        drawable.setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static int[] getGradientColors(int alpha) {
        // Both colours share the caller's alpha, which Color.argb expects in 0..255.
        int gradientLeft = Color.argb(alpha, 243, 91, 94);
        int gradientRight = Color.argb(alpha, 212, 26, 104);
        return new int[]{gradientLeft, gradientRight};
    }

    public static int getWhiteWithAlpha(int alpha) {
        return Color.argb(alpha, 255, 255, 255);
    }

    public static int generateTimeCode() {
        // Keeps the last five decimal digits of the current epoch milliseconds, so the result is
        // in 0..99999 and repeats every 100 seconds. A time ending in 12345 gives 12345, and one
        // ending in 00042 gives 42.
        String timeCode = String.valueOf(new Date().getTime());
        return Integer.valueOf(timeCode.substring(timeCode.length() - 5));
    }

    public static void applySwipeColor(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.green_80cbc4);
    }

    public static void loadFonts(Context context){
        // createFromAsset throws if the font file is missing from the app assets.
        nanaTypeface = Typeface.createFromAsset(context.getAssets(), "Nana.ttf");
        nana2Typeface = Typeface.createFromAsset(context.getAssets(), "Nana2.ttf");
    }
}
