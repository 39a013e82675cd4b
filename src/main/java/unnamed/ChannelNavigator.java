package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrevik.android.model.EnterChannelEntity;
import com.lorrevik.android.model.FacebookShareType;
import com.lorrevik.android.party.ui.PublishRtmpActivity;
import com.lorrevik.android.party.ui.createchannel.CreateChannelActivity;
import com.lorrevik.android.party.ui.share.FacebookLiveShareActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

/** Opens the party channel screens, the way Navigator opens the others. */
public class ChannelNavigator {

    /** fromCreateChannel tells the channel screen that its user just created it (the host). */
    public static void openChannel(@NonNull Activity activity, @NonNull EnterChannelEntity enterChannelEntity, boolean fromCreateChannel) {
        activity.startActivity(PublishRtmpActivity.createIntent(activity, enterChannelEntity, fromCreateChannel));
    }

    public static void openCreateChannel(@NonNull Activity activity) {
        activity.startActivity(CreateChannelActivity.createIntent(activity));
    }

    /** The Facebook share that comes before a new channel starts; the channel opens after it. */
    public static void openFacebookShare(@NonNull Activity activity, @NonNull EnterChannelEntity enterChannelEntity) {
        activity.startActivity(FacebookLiveShareActivity.createIntentOnBeforeLive(
                activity, enterChannelEntity, FacebookShareType.OnBeforeLive.ordinal()));
    }

    public static void openCropImage(@NonNull Fragment fragment, CropImageView.c cropShape, CropSource cropSource) {
        Navigator.startCropFromFragment(fragment, cropShape, cropSource);
    }
}
