/*
 * A single static call builds the live-share intent for the channel and starts it from the given
 * activity.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.EnterChannelEntity;
import com.lorrevik.android.model.FacebookShareType;
import com.lorrevik.android.party.ui.share.FacebookLiveShareActivity;

/** Opens the Facebook share of a channel that is on air. */
public class FacebookShareNavigator {

    public static void start(@NonNull Activity activity, @NonNull EnterChannelEntity enterChannelEntity) {
        // The share type is passed as the int ordinal of OnLive, so reordering FacebookShareType's
        // constants changes the value sent.
        activity.startActivity(FacebookLiveShareActivity.createIntentOnLive(
                activity, enterChannelEntity, FacebookShareType.OnLive.ordinal()));
    }
}
