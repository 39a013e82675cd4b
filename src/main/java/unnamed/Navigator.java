/*
 * Starts app screens and outside activities from an Activity or a Fragment, holding no state:
 * every method is static, and each one builds an Intent, mostly through the target screen's own
 * factory method, then launches it. Screens that report back are started with
 * startActivityForResult and a fixed request code, which the caller's onActivityResult must match;
 * several openers share one code. Fragment variants read the fragment's context and quietly do
 * nothing when it is null, launching through the fragment itself. Image cropping funnels through
 * startCrop and startCropFromFragment with a fixed CropSource. Launches that leave the app catch
 * ActivityNotFoundException and log it instead of failing.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrevik.android.activities.AcknowledgementActivity;
import com.lorrevik.android.activities.AnalyzeSoundHelpActivity;
import com.lorrevik.android.activities.CollabRecordActivity;
import com.lorrevik.android.activities.CommunityCreateActivity;
import com.lorrevik.android.activities.CommunityEditActivity;
import com.lorrevik.android.activities.DebugSettingsActivity;
import com.lorrevik.android.activities.EditProfileActivity;
import com.lorrevik.android.activities.EditSoundActivity;
import com.lorrevik.android.activities.ExpandNewsDetailActivity;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.activities.FacebookShareActivity;
import com.lorrevik.android.activities.GenreListActivity;
import com.lorrevik.android.activities.LoginActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.MusicKeyListActivity;
import com.lorrevik.android.activities.NanaSplashscreen;
import com.lorrevik.android.activities.NotificationSettingsActivity;
import com.lorrevik.android.activities.PlaylistActivity;
import com.lorrevik.android.activities.PlaylistDetailActivity;
import com.lorrevik.android.activities.PostSoundActivity;
import com.lorrevik.android.activities.PostSoundDetailSettingsActivity;
import com.lorrevik.android.activities.RecordActivity;
import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.activities.SelectSoundListActivity;
import com.lorrevik.android.activities.SettingsActivity;
import com.lorrevik.android.activities.SetupActivity;
import com.lorrevik.android.blockuserlist.BlockUserListActivity;
import com.lorrevik.android.changeemail.ChangeEmailActivity;
import com.lorrevik.android.changepassword.ChangePasswordActivity;
import com.lorrevik.android.common.activities.ReportActivity;
import com.lorrevik.android.common.offerwall.OfferwallActivity;
import com.lorrevik.android.common.premiumticket.PremiumTicketActivity;
import com.lorrevik.android.deleteaccount.DeleteAccountActivity;
import com.lorrevik.android.favoriteuserlist.FavoriteUserListActivity;
import com.lorrevik.android.model.FacebookShareResultType;
import com.lorrevik.android.model.FacebookShareType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlayListIntentType;
import com.lorrevik.android.model.SelectSoundListIntentType;
import com.lorrevik.android.model.ShareSnsFeed;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.model.SoundListType;
import com.lorrevik.android.muteuserlist.MuteUserListActivity;
import com.lorrevik.android.news.filter.NewsFilterActivity;
import com.lorrevik.android.pointhistory.PointHistoryActivity;
import com.lorrevik.android.registeremail.RegisterEmailActivity;
import com.lorrevik.android.resetpassword.ResetPasswordActivity;
import com.lorrevik.android.selectcountry.SelectCountryListActivity;
import com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusActivity;
import com.lorrevik.android.takelist.TakeListActivity;
import com.lorrevik.android.tiphistory.TipHistoryActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Locale;

public class Navigator {

    /**
     * Prefixes the message of the exception logged when no installed app can handle a view intent,
     * in openMarketListing and startFullscreenWebView.
     */
    public static final String TAG = "o4";

    /**
     * Shared by openGalleryCrop, cropPickImage and takePictureCrop, which differ only in the
     * CropSource they pass; the view type and source go into the chain begun by CropImage.a(),
     * together with the fixed values 1 and 1, and the chain ends by handing over the activity.
     */
    public static void startCrop(@NonNull Activity activity, CropImageView.c cropImageViewType, CropSource cropSource) {
        CropImage.a()
                .d(cropImageViewType)
                .c(1, 1)
                .e(cropSource)
                .f(activity);
    }

    /**
     * Fragment counterpart of startCrop behind the three crop methods named FromFragment; it
     * passes the same values but ends the chain with both the context and the fragment instead of
     * an activity.
     */
    public static void startCropFromFragment(@NonNull Fragment fragment, CropImageView.c cropImageViewType, CropSource cropSource) {
        Context context = fragment.getContext();
        // A fragment that is not attached to a host has no context, so the call returns without
        // starting anything and without telling the caller; every method whose name ends in
        // FromFragment behaves this way, either directly or through startCropFromFragment.
        if (context == null) {
            return;
        }
        CropImage.a()
                .d(cropImageViewType)
                .c(1, 1)
                .e(cropSource)
                .g(context, fragment);
    }

    /**
     * The openMain methods differ only in which MainActivity factory builds the intent; any extras
     * or flags, such as those for clearing the back stack, are set by that factory and not here.
     */
    public static void openMain(@NonNull Activity activity) {
        Intent intent = MainActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openMainFromFragment(@NonNull Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = MainActivity.createIntent(context);
        fragment.startActivity(intent);
    }

    /**
     * A pushed screen that is left by back returns to the main screen, as openMainFromFragment.
     */
    public static void onFragmentBackPressed(@NonNull Fragment fragment) {
        // Because openMainFromFragment returns on a null context, a back press from a detached
        // fragment does nothing, and nothing here pops the fragment back stack.
        openMainFromFragment(fragment);
    }

    public static void openMainFirstLaunch(@NonNull Activity activity) {
        Intent intent = MainActivity.createIntentWithFirstLaunch(activity);
        activity.startActivity(intent);
    }

    public static void openMainWithSchemes(@NonNull Activity activity, @NonNull String schemes) {
        Intent intent = MainActivity.createIntentWithSchemes(activity, schemes);
        activity.startActivity(intent);
    }

    public static void openMainWithPost(@NonNull Activity activity, long postId, @NonNull String screenType) {
        Intent intent = MainActivity.createIntentWithPostId(activity, postId, screenType);
        activity.startActivity(intent);
    }

    public static void openMainWithSignUp(@NonNull Activity activity) {
        Intent intent = MainActivity.createIntentWithSignUp(activity);
        activity.startActivity(intent);
    }

    public static void openMainWithNotification(@NonNull Activity activity, @NonNull String welcomeMsg) {
        Intent intent = MainActivity.createIntentWithNotification(activity, welcomeMsg);
        activity.startActivity(intent);
    }

    public static void openMainClearTop(@NonNull Activity activity) {
        Intent intent = MainActivity.createIntentWithClearTop(activity);
        activity.startActivity(intent);
    }

    public static void openMainWithFinishMovieCollab(@NonNull Activity activity) {
        Intent intent = MainActivity.createIntentWithFinishMovieCollab(activity);
        activity.startActivity(intent);
    }

    public static void openMainWithFinishRecord(@NonNull Activity activity) {
        Intent intent = MainActivity.createIntentWithFinishRecord(activity);
        activity.startActivity(intent);
    }

    public static void openMainWithFacebookShareResult(@NonNull Activity activity, FacebookShareResultType shareResultType) {
        // The share result type is passed unchanged to the MainActivity factory, which places it
        // on the intent for the main screen.
        Intent intent = MainActivity.createIntentWithFacebookShareFinishRecord(activity, shareResultType);
        activity.startActivity(intent);
    }

    public static void openTipHistory(@NonNull Activity activity) {
        Intent intent = TipHistoryActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openTipHistoryFromFragment(@NonNull Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = TipHistoryActivity.createIntent(context);
        fragment.startActivity(intent);
    }

    public static void openMuteUserListFromFragment(@NonNull Fragment fragment, boolean isFromSetup) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = MuteUserListActivity.createIntent(context, isFromSetup);
        fragment.startActivity(intent);
    }

    public static void openNewsFilterFromFragment(@NonNull Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = NewsFilterActivity.createIntent(context);
        fragment.startActivity(intent);
    }

    public static void openNotificationSettings(@NonNull Activity activity) {
        Intent intent = NotificationSettingsActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * startActivities builds a two-screen stack in one step: notification settings shows on top,
     * and pressing back from it lands on settings, which is built with the same isFromSetup flag
     * that openSettings would use.
     */
    public static void openSettingsAndNotifications(@NonNull Activity activity, boolean isFromSetup) {
        Intent intentSettings = SettingsActivity.createIntent(activity, isFromSetup);
        Intent intentNotifications = NotificationSettingsActivity.createIntent(activity);
        activity.startActivities(new Intent[]{intentSettings, intentNotifications});
    }

    public static void openOfferwall(Activity activity) {
        activity.startActivity(OfferwallActivity.createIntent(activity));
    }

    public static void openGalleryCrop(@NonNull Activity activity, CropImageView.c cropImageViewType) {
        startCrop(activity, cropImageViewType, CropSource.OpenGallery);
    }

    public static void openDocumentPicker(@NonNull Fragment fragment, boolean withVideos) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (withVideos) {
            intent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    new String[]{"image/*", "video/*"}
            );
        }
        // Started from the host activity, so request code 400 arrives in the activity's
        // onActivityResult rather than the fragment's; requireActivity throws
        // IllegalStateException when the fragment is detached, unlike the silent null-context
        // returns elsewhere.
        fragment.requireActivity().startActivityForResult(intent, 400);
    }

    public static void openDocumentPickerWithVideos(@NonNull Fragment fragment) {
        openDocumentPicker(fragment, true);
    }

    public static void openDocumentPickerImagesOnly(@NonNull Fragment fragment) {
        openDocumentPicker(fragment, false);
    }

    public static void openGalleryCropFromFragment(@NonNull Fragment fragment, CropImageView.c cropImageViewType) {
        startCropFromFragment(fragment, cropImageViewType, CropSource.OpenGallery);
    }

    public static void openPlaylistDetailFromCommunity(Activity activity, int playlistId) {
        Intent intent = PlaylistDetailActivity.createIntentFromCommunity(activity, playlistId);
        // Request code 105 is used only by this opener.
        activity.startActivityForResult(intent, 105);
    }

    /**
     * Both playlist openers share request code 210, so the result handler can't tell them apart by
     * code; the int argument is a playlist id here but a user id in openPlaylistFromEditProfile,
     * and only the PlayListIntentType tells the screen which kind it was given.
     */
    public static void openPlaylistFromCommunity(@NonNull Activity activity, int playlistId) {
        Intent intent = PlaylistActivity.createIntent(activity, playlistId, PlayListIntentType.FROM_COMMUNITY);
        activity.startActivityForResult(intent, 210);
    }

    public static void openPlaylistFromEditProfile(@NonNull Activity activity, int userId) {
        Intent intent = PlaylistActivity.createIntent(activity, userId, PlayListIntentType.FROM_EDIT_PROFILE);
        activity.startActivityForResult(intent, 210);
    }

    public static void openPointHistory(Activity activity) {
        Intent intent = PointHistoryActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openPointHistoryFromFragment(@NonNull Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = PointHistoryActivity.createIntent(context);
        fragment.startActivity(intent);
    }

    public static void openEditSound(@NonNull Activity activity) {
        Intent intent = EditSoundActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openPostSound(@NonNull Activity activity) {
        Intent intent = PostSoundActivity.createIntent(activity);
        // Request code 260 is shared by openPostSound, openPostSoundForImageCollab and
        // openPostSoundForMovieCollab, so their results all arrive under the same code.
        activity.startActivityForResult(intent, 260);
    }

    public static void openAcknowledgement(@NonNull Activity activity) {
        Intent intent = AcknowledgementActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openPostSoundForImageCollab(@NonNull Activity activity, @NonNull String path, boolean isFromCamera) {
        // The image path and isFromCamera are handed to the PostSoundActivity factory, which
        // places them on the intent.
        Intent intent = PostSoundActivity.createIntentForImageCollab(activity, path, isFromCamera);
        activity.startActivityForResult(intent, 260);
    }

    public static void cropPickImage(@NonNull Activity activity, CropImageView.c cropImageViewType) {
        startCrop(activity, cropImageViewType, CropSource.PickImage);
    }

    public static void openPostSoundForMovieCollab(@NonNull Activity activity, @NonNull String moviePath, @NonNull String imagePath) {
        Intent intent = PostSoundActivity.createIntentForMovieCollab(activity, moviePath, imagePath);
        activity.startActivityForResult(intent, 260);
    }

    public static void cropPickImageFromFragment(@NonNull Fragment fragment, CropImageView.c cropImageViewType) {
        startCropFromFragment(fragment, cropImageViewType, CropSource.PickImage);

    }

    public static void openPostSoundDetailSettings(@NonNull Activity activity) {
        Intent intent = PostSoundDetailSettingsActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openAppDetailsSettings(@NonNull Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The data URI is the literal prefix package: followed by this app's own package name,
        // which selects the system details page for this app rather than for another one.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // NEW_TASK runs the settings page in a task of its own, NO_HISTORY keeps it out of the
        // back stack once the user leaves it, and EXCLUDE_FROM_RECENTS keeps it off the
        // recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    public static void openPremiumTicket(@NonNull Activity activity) {
        Intent intent = PremiumTicketActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openBlockUserListFromFragment(@NonNull Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = BlockUserListActivity.createIntent(context);
        fragment.startActivity(intent);
    }

    public static void openRecord(@NonNull Activity activity) {
        // releaseMemory runs before the intent is built and the recording screen starts;
        // openCollabRecord does the same, and the two share request code 310.
        AppUtils.releaseMemory(activity);
        Intent intent = RecordActivity.createIntent(activity);
        activity.startActivityForResult(intent, 310);
    }

    public static void openChangeEmail(@NonNull Activity activity) {
        Intent intent = ChangeEmailActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openRegisterEmailFromSettings(@NonNull Activity activity) {
        Intent intent = RegisterEmailActivity.createIntentFromSettingScreen(activity);
        activity.startActivity(intent);
    }

    public static void openChangePassword(@NonNull Activity activity) {
        Intent intent = ChangePasswordActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void reportCommunity(@NonNull Activity activity, int communityId, int userId) {
        // The report URL is the fixed prefix, then the id, then a user_id query; for example,
        // communityId 12 and userId 34 give the prefix followed by 12/?user_id=34; Locale.US keeps
        // the digits ASCII whatever the device locale.
        Intent intent = ReportActivity.createIntent(activity,
                String.format(Locale.US, "%s%d/?user_id=%d", "https://app.example/reports/communities/",
                        Integer.valueOf(communityId), Integer.valueOf(userId)));
        activity.startActivity(intent);
    }

    public static void openCollabRecord(@NonNull Activity activity, long postId, long duration) {
        AppUtils.releaseMemory(activity);
        Intent intent = CollabRecordActivity.createIntent(activity, postId, duration);
        activity.startActivityForResult(intent, 310);
    }

    public static void reportContent(@NonNull Activity activity, @NonNull String url) {
        Intent intent = ReportActivity.createIntent(activity, url);
        activity.startActivity(intent);
    }

    public static void openCommunityCreate(@NonNull Activity activity) {
        Intent intent = CommunityCreateActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void reportUser(@NonNull Activity activity, int userId, int uniqueId) {
        // Same pattern as reportCommunity: userId fills the path segment and uniqueId fills the
        // user_id query value, so userId 7 and uniqueId 9 give the users prefix followed by
        // 7/?user_id=9.
        Intent intent = ReportActivity.createIntent(activity,
                String.format(Locale.US, "%s%d/?user_id=%d", "https://app.example/reports/users/",
                        Integer.valueOf(userId), Integer.valueOf(uniqueId)));
        activity.startActivity(intent);
    }

    public static void openCommunityEdit(@NonNull Activity activity, int communityId, @NonNull String name, @NonNull String description, @NonNull String imageUrl, int numberOfMembersFormatted) {
        Intent intent = CommunityEditActivity.createIntent(activity, communityId, name, description, imageUrl, numberOfMembersFormatted);
        activity.startActivity(intent);
    }

    public static void openAnalyzeSoundHelp(Activity activity) {
        Intent intent = AnalyzeSoundHelpActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openResetPassword(@NonNull Activity activity) {
        Intent intent = ResetPasswordActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openSwitchSocialPublicStatus(@NonNull Activity activity, boolean isPublic) {
        Intent intent = SwitchSocialPublicStatusActivity.createIntent(activity, isPublic);
        activity.startActivity(intent);
    }

    public static void openDebugSettings(@NonNull Activity activity) {
        Intent intent = DebugSettingsActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openSelectCountryList(@NonNull Activity activity) {
        Intent intent = SelectCountryListActivity.createIntent(activity);
        // Request code 190 is shared with openSelectCountryListFromFragment.
        activity.startActivityForResult(intent, 190);
    }

    public static void openDeleteAccount(@NonNull Activity activity) {
        Intent intent = DeleteAccountActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openSelectCountryListFromFragment(@NonNull Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = SelectCountryListActivity.createIntent(context);
        // Started through the fragment, so code 190 reaches this fragment's onActivityResult,
        // whereas openSelectCountryList delivers it to the activity.
        fragment.startActivityForResult(intent, 190);
    }

    public static void openEditProfile(@NonNull Activity activity) {
        Intent intent = EditProfileActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openSelectItemList(@NonNull Activity activity, SelectItemListActivity.ItemType type) {
        Intent intent = SelectItemListActivity.createIntent(activity, type);
        // Request code 110 is shared with openSelectItemListForPart, which only adds the part to
        // the intent.
        activity.startActivityForResult(intent, 110);
    }

    public static void openExpandNewsDetail(Activity activity, @NonNull String expandNewsId) {
        Intent intent = ExpandNewsDetailActivity.createIntent(activity, expandNewsId);
        activity.startActivity(intent);
    }

    public static void openSelectItemListForPart(@NonNull Activity activity, SelectItemListActivity.ItemType type, Sound.Part part) {
        Intent intent = SelectItemListActivity.createIntent(activity, type, part);
        activity.startActivityForResult(intent, 110);
    }

    public static void openFacebookLogin(@NonNull Activity activity) {
        Intent intent = FacebookLoginActivity.createIntent(activity);
        // Request code 140 is shared with openFacebookLoginFromFragment, whose result goes to the
        // fragment instead of the activity.
        activity.startActivityForResult(intent, 140);
    }

    public static void openSelectSoundListFromCommunity(@NonNull Activity activity, SoundListType listType) {
        // Both sound-list openers use request code 200; only the SelectSoundListIntentType tells
        // the screen whether it was opened from a community or from profile editing.
        Intent intent = SelectSoundListActivity.createIntent(activity, listType, SelectSoundListIntentType.FROM_COMMUNITY);
        activity.startActivityForResult(intent, 200);
    }

    public static void openFacebookLoginFromFragment(@NonNull Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = FacebookLoginActivity.createIntent(context);
        fragment.startActivityForResult(intent, 140);
    }

    public static void openSelectSoundListFromEditProfile(@NonNull Activity activity, SoundListType listType) {
        Intent intent = SelectSoundListActivity.createIntent(activity, listType, SelectSoundListIntentType.FROM_EDIT_PROFILE);
        activity.startActivityForResult(intent, 200);
    }

    public static void openFacebookShare(@NonNull Activity activity, @NonNull Feed feed) {
        // The share type crosses as its ordinal, so the receiving screen must map the int back
        // through the same enum order; reordering FacebookShareType's constants would change the
        // number sent.
        Intent intent = FacebookShareActivity.createIntent(activity, feed, FacebookShareType.PostSound.ordinal());
        activity.startActivity(intent);
    }

    public static void openSettings(@NonNull Activity activity, boolean isFromSetup) {
        Intent intent = SettingsActivity.createIntent(activity, isFromSetup);
        activity.startActivity(intent);
    }

    public static void openFacebookShareSns(@NonNull Activity activity, @NonNull ShareSnsFeed feed) {
        // Same ordinal as openFacebookShare plus the extra true argument; this is the only share
        // opener that waits for a result, under request code 150.
        Intent intent = FacebookShareActivity.createIntent(activity, feed, FacebookShareType.PostSound.ordinal(), true);
        activity.startActivityForResult(intent, 150);
    }

    public static void openSetup(@NonNull Activity activity) {
        Intent intent = SetupActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public static void openFavoriteUserListFromFragment(@NonNull Fragment fragment, boolean isFromSetup) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = FavoriteUserListActivity.createIntent(context, isFromSetup);
        fragment.startActivity(intent);
    }

    public static void openSetupClearTask(@NonNull Activity activity) {
        Intent intent = SetupActivity.createIntent(activity);
        // setFlags replaces any flags the factory may have set, and NEW_TASK together with
        // CLEAR_TASK empties the current task so that setup becomes its only screen; back then
        // leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openGenreList(@NonNull Activity activity) {
        Intent intent = GenreListActivity.createIntent(activity);
        // Request code 170 is shared with openGenreListWithId, which only adds the id.
        activity.startActivityForResult(intent, 170);
    }

    public static void openSplashscreen(@NonNull Activity activity) {
        Intent intent = NanaSplashscreen.createIntentWithClearTop(activity);
        activity.startActivity(intent);
    }

    public static void openGenreListWithId(@NonNull Activity activity, int id) {
        Intent intent = GenreListActivity.createIntent(activity, id);
        activity.startActivityForResult(intent, 170);
    }

    public static void openTakeList(@NonNull Activity activity) {
        Intent intent = TakeListActivity.createIntent(activity);
        // Request code 180 is used only by this opener.
        activity.startActivityForResult(intent, 180);
    }

    public static void openMarketListing(@NonNull Activity activity) {
        try {
            // A market URI needs an installed store app to handle it; without one, startActivity
            // throws ActivityNotFoundException.
            Uri uri = Uri.parse("market://details?id=com.example.app");
            Intent intent = IntentUtils.createViewIntent(uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The exception is built only to be passed to ErrorLogger.log, not thrown; the user
            // sees no screen change, and any other exception from the launch is not caught here.
            ErrorLogger.log(new Exception(String.format("%s ActivityNotFoundException", TAG)));
        }
    }

    /**
     * Opens a web page on a screen of its own, in the app that shows web pages.
     */
    public static void startFullscreenWebView(@NonNull Activity activity, @NonNull String url) {
        try {
            // Any URL is parsed and sent as a view intent; one that no app can handle is logged
            // like the store link and leaves the user on the current screen.
            activity.startActivity(IntentUtils.createViewIntent(Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(new Exception(String.format("%s ActivityNotFoundException", TAG)));
        }
    }

    public static void openMusicKeyList(@NonNull Activity activity) {
        Intent intent = MusicKeyListActivity.createIntent(activity);
        // Request code 280 is used only by this opener.
        activity.startActivityForResult(intent, 280);
    }

    public static void takePictureCrop(@NonNull Activity activity, CropImageView.c cropImageViewType) {
        // Same crop path as openGalleryCrop and cropPickImage, differing only in
        // CropSource.TakePicture.
        startCrop(activity, cropImageViewType, CropSource.TakePicture);
    }

    public static void openLoginForSwitchAccount(@NonNull Activity activity) {
        // Switching accounts has two entry points: this one opens the login screen, while
        // openSwitchAccount opens the setup screen; both are started without awaiting a result.
        Intent intent = LoginActivity.createIntentForSwitchAccount(activity);
        activity.startActivity(intent);
    }

    public static void openSwitchAccount(@NonNull Activity activity) {
        Intent intent = SetupActivity.createIntentForSwitchAccount(activity);
        activity.startActivity(intent);
    }

    public static void takePictureCropFromFragment(@NonNull Fragment fragment, CropImageView.c cropImageViewType) {
        // Fragment version of takePictureCrop; a detached fragment makes it return silently
        // through startCropFromFragment.
        startCropFromFragment(fragment, cropImageViewType, CropSource.TakePicture);
    }
}
