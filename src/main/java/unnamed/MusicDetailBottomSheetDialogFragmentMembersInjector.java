/*
 * Static helpers that store a UserPreferences and a view model directly into the public fields of
 * a music detail bottom sheet fragment. Each helper sets one field and does no null check, so a
 * null argument is stored as it is.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetDialogFragment;
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetViewModel;

public final class MusicDetailBottomSheetDialogFragmentMembersInjector implements MembersInjector<MusicDetailBottomSheetDialogFragment> {

    public static void injectUserPreferences(MusicDetailBottomSheetDialogFragment instance, UserPreferences userPreferences) {
        instance.userPreferences = userPreferences;
    }

    public static void injectViewModel(MusicDetailBottomSheetDialogFragment instance, MusicDetailBottomSheetViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
