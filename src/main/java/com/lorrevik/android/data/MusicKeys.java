/*
 * Holds a list of music keys with their labels, plus three picks: an effect key, a sound key and
 * an optional primary guess. Both constructors start the effect and sound keys at
 * MusicKey.NotSelected. When a guess is set, it takes priority over the effect key in
 * getSelectedMusicKeyPosition until removePrimaryGuessMusicKey clears it.
 */
package com.lorrevik.android.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public class MusicKeys {

    /**
     * Returned when the chosen key is absent from the list, so callers land on the first entry
     * instead of seeing -1.
     */
    private static final int POSITION_NOT_FOUND = 0;

    private MusicKey mEffectMusicKey;
    private MusicKey mSoundMusicKey;
    @Nullable
    private MusicKey mPrimaryGuessMusicKey = null;
    private List<String> mMusicKeyLabels;
    private List<MusicKey> mMusicKeys;

    /**
     * Stores the given lists by reference, so later changes to them show through getMusicKeys and
     * getMusicKeyLabels.
     */
    public MusicKeys(List<MusicKey> musicKeys, List<String> musicKeyCodes) {
        mMusicKeys = musicKeys;
        mMusicKeyLabels = musicKeyCodes;
        mPrimaryGuessMusicKey = null;
        mSoundMusicKey = MusicKey.NotSelected;
        mEffectMusicKey = MusicKey.NotSelected;
    }

    public MusicKeys(List<MusicKey> musicKeys, List<String> musicKeyCodes, @NonNull MusicKey guessMusicKey) {
        mMusicKeys = musicKeys;
        mMusicKeyLabels = musicKeyCodes;
        mPrimaryGuessMusicKey = guessMusicKey;
        mSoundMusicKey = MusicKey.NotSelected;
        mEffectMusicKey = MusicKey.NotSelected;
    }

    /**
     * A null holder counts as not selected, so callers need no separate null check; the same holds
     * for the sound check below.
     */
    public static boolean isNotSelectedEffectMusicKey(@Nullable MusicKeys musicKeys) {
        if (musicKeys == null) {
            return true;
        }
        return MusicKey.isNotSelected(musicKeys.getEffectMusicKey());
    }

    public static boolean isNotSelectedSoundMusicKey(@Nullable MusicKeys musicKeys) {
        if (musicKeys == null) {
            return true;
        }
        return MusicKey.isNotSelected(musicKeys.getSoundMusicKey());
    }

    public MusicKey getEffectMusicKey() {
        return mEffectMusicKey;
    }

    public List<String> getMusicKeyLabels() {
        return mMusicKeyLabels;
    }

    public List<MusicKey> getMusicKeys() {
        return mMusicKeys;
    }

    @Nullable
    public MusicKey getPrimaryGuessMusicKey() {
        return mPrimaryGuessMusicKey;
    }

    public int getSelectedMusicKeyPosition() {
        // A present guess wins over the effect key; with guess G and effect E both in the list,
        // the result is G's index.
        MusicKey musicKey = hasPrimaryGuessMusicKey() ? mPrimaryGuessMusicKey : mEffectMusicKey;
        int selectedPosition = mMusicKeys.indexOf(musicKey);
        // indexOf uses equals and yields -1 for a missing key, which maps to POSITION_NOT_FOUND,
        // so the result is never negative.
        return selectedPosition < 0 ? POSITION_NOT_FOUND : selectedPosition;
    }

    public MusicKey getSoundMusicKey() {
        return mSoundMusicKey;
    }

    public boolean hasPrimaryGuessMusicKey() {
        return mPrimaryGuessMusicKey != null;
    }

    public void removePrimaryGuessMusicKey() {
        mPrimaryGuessMusicKey = null;
    }

    public void setEffectMusicKey(MusicKey effectMusicKey) {
        mEffectMusicKey = effectMusicKey;
    }

    public void setSoundMusicKey(MusicKey soundMusicKey) {
        mSoundMusicKey = soundMusicKey;
    }
}
