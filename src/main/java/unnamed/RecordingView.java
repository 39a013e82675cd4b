/*
 * View contract for a recording screen: it sets up its views, action bar and billing state, plays
 * and stops a song, loads takes, and navigates to the take list, info and subscription portal.
 * Most of its methods handle audio effects: clicking and selecting effects, showing or hiding the
 * edit, key and advanced settings panels, setting dry/wet values and the music key, and passing a
 * latency for a feed. Progress and premium dialogs are shown and dismissed through it too.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.Effect;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.PremiumDialogViewType;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.TakeList;

public interface RecordingView {
    void initialize(EffectSection effectSection, boolean enableEffect, boolean hasVocalSound);

    void setTakeInfo();

    void showDraftInfo(int draftType);

    void navigateToTakeList();

    void navigateToInfo();

    void playSong();

    void stopSong();

    void releaseAndFinish();

    void clickEffect(Effect effect);

    void selectEffect(int position, @Nullable RecordingFeed feed);

    void showEditEffectView(EffectSection.EffectItem effectItem);

    void hideEditEffectView();

    void showSetKeyEffectView(EffectSection.EffectItem effectItem, RecordingFeed feed);

    void hideSetKeyEffectView();

    void setDryWet(int position, float changeValue);

    void showAdvancedSettingsView();

    void hideAdvancedSettingsView();

    void setMusicKey(int prevPosition, @Nullable RecordingFeed feed);

    void disablePreEffectParameters();

    void setLatencyToNASession(RecordingFeed feed, int latency);

    void navigateToSubscriptionPortal(BillingEventType type);

    void scrollToStartSelectEffectView();

    void updateSelectedMusicKey();

    void showPremiumDialog(PremiumDialogViewType type);

    void clearBillingViewModel();

    void adjustLayout();

    void initEffect(@Nullable RecordingFeed feed);

    void showProgressDialog();

    void dismissProgressDialog();

    void initViews();

    void initActionBar();

    void initBillingViewModel();

    void loadTake(TakeList.Take take);
}
