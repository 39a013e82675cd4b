package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lorrevik.android.common.activities.ReportActivity;
import com.lorrevik.android.liveimprove.candidate.LiveCandidateListActivity;
import com.lorrevik.android.liveimprove.room.LiveRoomActivity;
import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomActivity;
import com.lorrevik.android.liveimprove.room.share.FacebookLiveShareActivity;
import com.lorrevik.android.liveimprove.setlist.LiveSetListActivity;
import com.lorrevik.android.liveimprove.setlist.add.AddLiveSetListActivity;
import com.lorrevik.android.model.live.EnterLive;

import java.util.Locale;

/**
 * Opens the live-room screens, the way Navigator opens the others. notifyIntent is the intent
 * that the live notification opens (the current launch), handed on to the room.
 */
public class LiveNavigator {

    public static void openCreateLiveRoom(@NonNull Activity activity, @NonNull Intent notifyIntent) {
        activity.startActivity(CreateLiveRoomActivity.createIntent(activity, notifyIntent));
    }

    public static void openLiveRoom(@NonNull Activity activity, @NonNull EnterLive live, @NonNull Intent notifyIntent) {
        activity.startActivity(LiveRoomActivity.Companion.newIntent(activity, live, notifyIntent));
    }

    /**
     * After the Facebook share that precedes a live, the room itself opens.
     */
    public static void openBeforeLive(@NonNull Activity activity, @NonNull EnterLive live, @NonNull Intent notifyIntent) {
        openLiveRoom(activity, live, notifyIntent);
    }

    /**
     * From the create-room screen the share comes before the live, and the room opens after it;
     * from inside a room the share screen just returns.
     */
    public static void openFacebookShare(@NonNull Activity activity, @NonNull EnterLive live, @NonNull Intent notifyIntent) {
        Intent intent = activity instanceof CreateLiveRoomActivity
                ? FacebookLiveShareActivity.createIntentOnBeforeLive(activity, live, notifyIntent)
                : FacebookLiveShareActivity.createIntentOnLive(activity, live, notifyIntent);
        activity.startActivity(intent);
    }

    /**
     * The room's set-list button opens the room's set list; its add button opens the add screen.
     */
    public static void openAddSound(@NonNull Activity activity, @NonNull EnterLive live) {
        activity.startActivity(LiveSetListActivity.createIntent(activity, live));
    }

    public static void startAddSetList(@NonNull Activity activity, @NonNull EnterLive live) {
        activity.startActivity(AddLiveSetListActivity.Companion.createIntent(activity, live));
    }

    public static void openAddCandidate(@NonNull Activity activity, @NonNull EnterLive live) {
        activity.startActivity(LiveCandidateListActivity.createIntent(activity, live));
    }

    /**
     * Reports a user met in a live room: the path takes the reported user, the query the
     * reporting user and the room.
     */
    public static void navigateToReport(@NonNull Activity activity, int reportedUserId, int myUserId, @NonNull String roomId) {
        Intent intent = ReportActivity.createIntent(activity,
                String.format(Locale.US, "%s%d/?user_id=%d&live_id=%s", "https://app.example/reports/users/",
                        Integer.valueOf(reportedUserId), Integer.valueOf(myUserId), roomId));
        activity.startActivity(intent);
    }
}
