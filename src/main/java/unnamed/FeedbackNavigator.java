package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lorrevik.android.activities.FeedBackActivity;

/**
 * Opens the support screens of the settings list.
 */
public class FeedbackNavigator {

    /**
     * The feedback screen reads the user id itself, from the stored preferences.
     */
    public static void openFeedback(@NonNull Activity activity, int userId) {
        activity.startActivity(FeedBackActivity.newIntent(activity));
    }

    /**
     * Stand-in for the outside help centre, which this build does not have: the questions go to
     * the feedback screen instead.
     */
    public static void openFaq(@NonNull Activity activity) {
        activity.startActivity(FeedBackActivity.newIntent(activity));
    }
}
