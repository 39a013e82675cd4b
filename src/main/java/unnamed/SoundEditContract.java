/*
 * Lists the calls a presenter of the sound edit screen must answer. It gets its view through
 * attachView, then lifecycle calls, changes to the text fields and switches, taps on genre, music
 * key, part and the hints, the activity result, the save tap and tracking labels. Every method
 * returns nothing except shouldShowSecretReleaseDialog, whose answer the caller reads.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.RecordingFeed;

/** What the edit-sound screen (EditSoundActivity) asks of its presenter, SoundEditPresenter. */
public interface SoundEditContract {

    void attachView(PostRecordingView view);

    void onResume();

    void onPause();

    void onDestroy();

    void onTitleChanged(String title);

    void onArtistChanged(String artist);

    void onHashTagChanged(String hashTag);

    void onGenreClick();

    void onMusicKeyClick();

    void onPartClick();

    void onCaptionChanged(String caption);

    void setLastTitleQuery(String query);

    void setLastArtistQuery(String query);

    void onSecretHintClick();

    void onSecretPostChanged(boolean isEnable);

    void onCollabWaitingChanged(boolean isEnable);

    void onMusicKeyHintClick();

    void onPremiumStatusChanged(boolean isPremium);

    /**
     * The feed may be null, so an implementation has to accept that.
     */
    void saveRecordingFeed(@Nullable RecordingFeed feed);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveClick(String title, String artist, String hashTag);

    boolean shouldShowSecretReleaseDialog();

    void onNeverShowSecretDialogChecked(boolean isChecked);

    void onNeverShowSecretReleaseDialogChecked(boolean isChecked);

    void trackEvent(String label);

    void trackScreen(String label);
}
