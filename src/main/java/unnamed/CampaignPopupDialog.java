package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.PlaceType;

/** {@link CampaignPopupNavigator} under the name the community screen calls. */
public class CampaignPopupDialog {

    public static void show(@NonNull Fragment fragment, @NonNull CampaignPopupData campaignPopupData, @NonNull PlaceType placeType) {
        CampaignPopupNavigator.show(fragment, campaignPopupData, placeType);
    }
}
