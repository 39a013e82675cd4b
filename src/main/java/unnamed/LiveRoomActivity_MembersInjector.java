/*
 * Static field injectors for LiveRoomActivity: each method writes one dependency straight into the
 * matching field of the given activity. None of them checks for null or for an earlier value, so a
 * later call overwrites the field. The calls can run in any order because no method reads another
 * field.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.liveimprove.room.LiveRoomActivity;
import com.lorrevik.android.liveimprove.room.LiveRoomViewModel;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
    /**
     * Each method assigns the activity field directly, so these fields must stay accessible from
     * this class.
     */
    public static void injectUserPreferences(LiveRoomActivity instance, UserPreferences userPreferences) {
        instance.userPreferences = userPreferences;
    }

    public static void injectViewModel(LiveRoomActivity instance, LiveRoomViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectLiveSetListManager(LiveRoomActivity instance, SetListController liveSetListManager) {
        instance.liveSetListManager = liveSetListManager;
    }

    public static void injectLiveFinishManager(LiveRoomActivity instance, LiveFinishManager liveFinishManager) {
        instance.liveFinishManager = liveFinishManager;
    }

    public static void injectLiveRenewTokenFailedManager(LiveRoomActivity instance, LiveRenewTokenFailedManager liveRenewTokenFailedManager) {
        instance.liveRenewTokenFailedManager = liveRenewTokenFailedManager;
    }

    public static void injectMessageManager(LiveRoomActivity instance, MessageManager messageManager) {
        instance.messageManager = messageManager;
    }
}
