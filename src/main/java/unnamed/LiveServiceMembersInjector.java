/*
 * Dagger-style member injection for LiveService: each static method stores one dependency straight
 * into a LiveService field. Those fields are read from another package, so they must be public.
 * Nothing checks for null or call order, and calling a method again replaces the earlier value.
 */
package unnamed;

import com.lorrevik.android.data.source.datasource.UsersDataSource;
import com.lorrevik.android.data.source.datasource.live.LiveDataSource;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.liveimprove.service.LiveService;

public final class LiveServiceMembersInjector implements MembersInjector<LiveService> {
    public static void injectLiveDataSource(LiveService instance, LiveDataSource liveDataSource) {
        instance.liveDataSource = liveDataSource;
    }

    /**
     * The SetListController argument is stored in the field named liveSetListManager, so that
     * field's type must accept it.
     */
    public static void injectLiveSetListManager(LiveService instance, SetListController liveSetListManager) {
        instance.liveSetListManager = liveSetListManager;
    }

    public static void injectLiveKeepAliveTimer(LiveService instance, LiveKeepAliveTimer liveKeepAliveTimer) {
        instance.liveKeepAliveTimer = liveKeepAliveTimer;
    }

    public static void injectLiveFinishManager(LiveService instance, LiveFinishManager liveFinishManager) {
        instance.liveFinishManager = liveFinishManager;
    }

    public static void injectUserPreferences(LiveService instance, UserPreferences userPreferences) {
        instance.userPreferences = userPreferences;
    }

    public static void injectUsersDataSource(LiveService instance, UsersDataSource usersDataSource) {
        instance.usersDataSource = usersDataSource;
    }

    /**
     * Like the other methods, this is a plain assignment with no other effect on the service.
     */
    public static void injectLiveRenewTokenFailedManager(LiveService instance, LiveRenewTokenFailedManager liveRenewTokenFailedManager) {
        instance.liveRenewTokenFailedManager = liveRenewTokenFailedManager;
    }
}
