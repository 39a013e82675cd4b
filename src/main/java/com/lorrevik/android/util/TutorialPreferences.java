/*
 * Tracks tutorial progress as four booleans in the same "com.lorrevik.android" file that
 * SetupPreferences uses. start, complete and reset each write the finish, doing and highlight
 * flags together in one apply. This moves them between three states: running, done with the
 * highlight finished, and all cleared. The start-from-main flag changes only through its own
 * setter. Getters supply defaults for keys that were never written.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shares the "com.lorrevik.android" file with SetupPreferences. A new wrapper is created on each
 * call or construction.
 */
public class TutorialPreferences {

    private static final String KEY_FINISH_TUTORIAL = "finish_tutorial";
    private static final String KEY_DOING_TUTORIAL = "doing_tutorial";
    private static final String KEY_START_FROM_MAIN_ACTIVITY = "start_from_main_activity";
    private static final String KEY_HIGHLIGHT_EFFECT = "highlight_effect";
    /**
     * The class holds no state of its own beyond this handle, so any number of wrappers stay
     * consistent with each other.
     */
    private SharedPreferences mTutorialPref;

    public TutorialPreferences(Context context) {
        mTutorialPref = context
                .getSharedPreferences("com.lorrevik.android", Context.MODE_PRIVATE);
    }

    public static TutorialPreferences getInstance(Context context) {
        return new TutorialPreferences(context);
    }

    /**
     * Also marks the highlight as finished, so isFinishHighlight returns true after completion.
     */
    public void complete() {
        SharedPreferences.Editor editor = mTutorialPref.edit();
        editor.putBoolean(KEY_FINISH_TUTORIAL, true);
        editor.putBoolean(KEY_DOING_TUTORIAL, false);
        editor.putBoolean(KEY_HIGHLIGHT_EFFECT, true);
        editor.apply();
    }

    public boolean isDoingTutorial() {
        return mTutorialPref.getBoolean(KEY_DOING_TUTORIAL, false);
    }

    public boolean isFinishHighlight() {
        return mTutorialPref.getBoolean(KEY_HIGHLIGHT_EFFECT, false);
    }

    /**
     * Defaults to true, so before start or reset is ever called the tutorial reads as finished.
     */
    public boolean isFinishTutorial() {
        return mTutorialPref.getBoolean(KEY_FINISH_TUTORIAL, true);
    }

    /**
     * Defaults to true when never set; start, complete and reset leave it unchanged.
     */
    public boolean isStartFromMainActivity() {
        return mTutorialPref.getBoolean(KEY_START_FROM_MAIN_ACTIVITY, true);
    }

    /**
     * Unlike start, leaves doing false, so after reset the tutorial is neither finished nor
     * running.
     */
    public void reset() {
        SharedPreferences.Editor editor = mTutorialPref.edit();
        editor.putBoolean(KEY_FINISH_TUTORIAL, false);
        editor.putBoolean(KEY_DOING_TUTORIAL, false);
        editor.putBoolean(KEY_HIGHLIGHT_EFFECT, false);
        editor.apply();
    }

    public void setFinishHighlight(boolean finish) {
        SharedPreferences.Editor editor = mTutorialPref.edit();
        editor.putBoolean(KEY_HIGHLIGHT_EFFECT, finish);
        editor.apply();
    }

    public void setIsStartFromMainActivity(boolean isMainActivity) {
        SharedPreferences.Editor editor = mTutorialPref.edit();
        editor.putBoolean(KEY_START_FROM_MAIN_ACTIVITY, isMainActivity);
        editor.apply();
    }

    public void start() {
        SharedPreferences.Editor editor = mTutorialPref.edit();
        editor.putBoolean(KEY_FINISH_TUTORIAL, false);
        editor.putBoolean(KEY_DOING_TUTORIAL, true);
        editor.putBoolean(KEY_HIGHLIGHT_EFFECT, false);
        editor.apply();
    }
}
