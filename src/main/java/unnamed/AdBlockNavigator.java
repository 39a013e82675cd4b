package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.AdBlockFeedFromType;

/** Opens the premium portal when the user asks to hide the ads of a feed. */
public class AdBlockNavigator {

    public static void navigateToPremiumPortal(@NonNull Activity activity, @NonNull AdBlockFeedFromType fromType) {
        PremiumNavigator.navigateToPremiumFromAdBlock(activity, fromType);
    }
}
