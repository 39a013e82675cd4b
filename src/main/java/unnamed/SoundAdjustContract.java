/*
 * Calls from the effect screen into its presenter: lifecycle steps and activity results, song
 * playback, closing tooltips, choosing effects, edits and keys with their matching change and
 * cancel calls, switching takes, latency and volume. attachView hands over the RecordingView.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.model.MusicKey;

/** What the effect screen (EffectActivity) asks of its presenter, SoundAdjustPresenter. */
public interface SoundAdjustContract {

    void attachView(@NonNull RecordingView view);

    void onResume();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onStopSongRequested();

    void onPlaySongRequested();

    void onHideEditEffectRequested();

    void onSaveSoundSettings(String fileName, String filePath, float duration, String timestamp);

    void onClosePreEffectToolTip();

    void onCloseLatencyToolTip();

    void onSetLatencyToNASession();

    void onPlayingStateChanged(boolean isPremium, boolean hasChangedParameters);

    @Nullable
    String getMusicKeyLabel();

    void onResetMusicKey();

    void onSoundControlSelected(boolean hasChangedParameters);

    void onAdvancedSettingsToggled(boolean isShowing);

    void onTakeListClicked();

    void resetAdjustedFlags();

    void onTakeChanged(int take);

    void setTakeIndex(int takeIndex);

    /**
     * Pairs with onEditChanged, which takes the same position and dry value; onCancelSetKeyEffect
     * likewise takes only the position that onSetKeyChanged receives.
     */
    void onCancelEditEffect(int pos, float dry);

    void onCancelSetKeyEffect(int pos);

    void onClickEditEffect(EffectSection.EffectItem effect);

    void onClickEffect(EffectSection.EffectItem effect);

    void onClickSetKeyEffect(EffectSection.EffectItem effect);

    void onEditChanged(int pos, float dry);

    void onSetKeyChanged(int selectedPos, MusicKey musicKey);

    void onVolumeAdjusted(boolean isAdjusted);
}
