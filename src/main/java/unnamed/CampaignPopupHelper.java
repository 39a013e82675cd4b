package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.PlaceType;

/** {@link CampaignPopupNavigator} under the name the player and search screens call. */
public class CampaignPopupHelper {

    public static void show(@NonNull Fragment fragment, @NonNull CampaignPopupData campaignPopupData, @NonNull PlaceType placeType) {
        CampaignPopupNavigator.show(fragment, campaignPopupData, placeType);
    }

    public static void showCampaignPopupDialog(@NonNull Fragment fragment, @NonNull CampaignPopupData campaignPopupData, @NonNull PlaceType placeType) {
        CampaignPopupNavigator.show(fragment, campaignPopupData, placeType);
    }
}
