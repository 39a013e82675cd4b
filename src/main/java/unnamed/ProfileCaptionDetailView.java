package unnamed;

import androidx.annotation.StringRes;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;

import java.util.List;

/**
 * View contract for the profile caption detail screen; error snackbars come as text, a string resource id, or
 * fixed variants.
 */
public interface ProfileCaptionDetailView {
    void showErrorSnackbar(String message);

    /**
     * This overload takes a string resource id instead of literal message text.
     */
    void showErrorSnackbar(@StringRes int messageId);

    void initViews(String imageUrl, String nickName, String birthday, String specifiedGender);

    void showInternetErrorSnackbar();

    void showGeneralErrorSnackbar();

    void showNotFoundSoundSnackBar();

    void showProgressBar();

    void hideProgressBar();

    void openPlayerScreen(List<Feed> results, int index, PlaybackRefererType mRefererType);
}
