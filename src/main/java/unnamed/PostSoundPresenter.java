package unnamed;

import android.content.Intent;

import com.lorrevik.android.model.PostType;

import java.util.Locale;

/**
 * Presenter of the post screen (PostSoundActivity), where a finished recording gets its title,
 * artist, caption, part, genre, music key and sharing options before it is posted. The recording
 * being posted is the saved recording feed.
 */
public interface PostSoundPresenter {

    void initialize(PostView view, Locale locale, PostType postType);

    void onResume();

    /**
     * The user's premium status became known or changed; premium gates private posts and collab
     * waiting.
     */
    void onVisibilityChanged(boolean isPremium);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * @return whether the back press was handled here
     */
    boolean onBackPressed();

    void onDestroy();

    void onTitleChanged(String title);

    void onArtistChanged(String artist);

    void onCaptionChanged(String caption);

    /**
     * The hashtag being typed in the caption; suggestions are fetched for it.
     */
    void onHashtagChanged(String hashtag);

    /** A suggested title was picked; it is not searched again. */
    void setLastTitle(String title);

    /** A suggested artist was picked; it is not searched again. */
    void setLastArtist(String artist);

    void onPartClicked();

    void onGenreClicked();

    void onMusicKeyListClicked();

    void onMusicKeyHintClicked();

    void onPostSettingsClicked();

    void onSecretHintClicked();

    void onPrivateChanged(boolean isPrivate);

    /**
     * Answer of the "private mode turned off" notice; true means it is not to be shown again.
     */
    void onNeverShowSecretDialogChecked(boolean isChecked);

    void onCollabWaitingChanged(boolean isCollabWaiting);

    void onTwitterShareChanged(boolean isSelected);

    /**
     * @param isLoggedIn whether a Facebook access token exists
     * @param isSelected the new state of the share switch
     */
    void onFacebookShareChanged(boolean isLoggedIn, boolean isSelected);

    /**
     * Posts the recording with the entered texts and the chosen image or movie.
     */
    void onOptionsMenuDoneClicked(String title, String artist, String caption, String imagePath,
                                  boolean showVisualizer, String moviePath, String movieThumbnailPath);
}
