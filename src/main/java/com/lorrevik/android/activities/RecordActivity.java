/*
 * Single-track recording screen built on AbstractRecordActivity. onCreate seeds a blank recording
 * feed in RecordPreferences when none is saved, and createNaSession sets up and opens a
 * single-record audio session. The session is created before the state listener, mic volume and
 * open calls, and the free-space check runs after opening.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.Sound;

import unnamed.AudioSessionManager;
import unnamed.FileUtils;
import com.lorrevik.android.model.MusicKeys;

public class RecordActivity extends AbstractRecordActivity {

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, RecordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults are written only when FileUtils.isNull reports the saved feed missing, so a
        // feed saved earlier keeps its details.
        if (FileUtils.isNull(this.mRecordPreferences.getSavedRecordingFeed())) {
            setSingleRecordingInitialInfo();
        }
    }

    @Override
    public void createNaSession() {
        // Marks this screen as not a collab recording before any session work starts.
        setIsCollabRecordActivity(false);
        FlurryAnalytics.Flurry.screen("Record/Mic");
        FlurryAnalytics.Flurry.screen("Record/Single");
        AudioSessionManager.INSTANCE.createSession4SingleRecord(getApplicationContext(), getAssets());
        setSessionStateListner();
        setDefaultMicVolumeDb();
        AudioSessionManager.INSTANCE.open();
        showTooltipForMicMute();
        // This check runs after open, so when the audio directory has no space the error dialog is
        // shown while the session stays open.
        if (AudioSessionManager.INSTANCE.isAudioDirNoSpace()) {
            showErrorDialogFragment(getString(R.string.lbl_title_no_space_for_recording));
        }
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.RECORD;
    }

    @Override
    public boolean shouldSetNavigationBarColorToBlack() {
        return true;
    }

    private void setSingleRecordingInitialInfo() {
        RecordingFeed recordingFeed = new RecordingFeed();
        // Genre and part start as their NotSelected values. The recording is public, with empty
        // title, artist and caption, and is typed SINGLE.
        recordingFeed.setGenres(new Genres(Sound.Genre.NotSelected.getGenreId(), getString(R.string.lbl_genre_not_selected)));
        recordingFeed.setPrivate(false);
        recordingFeed.setTitle("");
        recordingFeed.setArtist("");
        recordingFeed.setCaption("");
        recordingFeed.setPartId(Sound.Part.NotSelected.getPartId());
        recordingFeed.setRecordingType(RecordingType.SINGLE);
        recordingFeed.setMusicKeys(new MusicKeys());
        this.mRecordPreferences.saveRecordingFeed(recordingFeed);
        // After the new feed is saved, the memo text is restored from the separately stored
        // single-recording memo.
        setMemoText(this.mRecordPreferences.getSingleRecordingMemo());
    }
}
