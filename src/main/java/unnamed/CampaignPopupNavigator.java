package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogFragment;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.PlaceType;

/**
 * Shows the campaign popup over the activity, which hears its buttons
 * (CampaignPopupDialogFragment.Listener). Nothing is shown once the activity has saved its state, nor for a
 * place without a campaign, whose popup comes with its fields unset.
 */
public class CampaignPopupNavigator {

    private static final String TAG = CampaignPopupDialogFragment.class.getSimpleName();

    public static void show(@NonNull FragmentActivity activity, @NonNull CampaignPopupData campaignPopupData, @NonNull PlaceType placeType) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isStateSaved() || campaignPopupData.shouldSkipShow()) {
            return;
        }
        CampaignPopupDialogFragment.newInstance(campaignPopupData, placeType).show(manager, TAG);
    }

    public static void show(@NonNull Fragment fragment, @NonNull CampaignPopupData campaignPopupData, @NonNull PlaceType placeType) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            show(activity, campaignPopupData, placeType);
        }
    }
}
