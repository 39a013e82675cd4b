package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lorrevik.android.common.activities.ReportActivity;

import java.util.Locale;

/**
 * Opens the report form for a user met in a party channel, the way Navigator.reportUser does for
 * profiles: the path takes the reported user, the query the reporting user and the channel.
 */
public class ReportNavigator {

    public static void navigateToReport(@NonNull Activity activity, int reportedUserId, int myUserId, @NonNull String channelId) {
        Intent intent = ReportActivity.createIntent(activity,
                String.format(Locale.US, "%s%d/?user_id=%d&channel_id=%s", "https://app.example/reports/users/",
                        Integer.valueOf(reportedUserId), Integer.valueOf(myUserId), channelId));
        activity.startActivity(intent);
    }
}
