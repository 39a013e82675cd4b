/*
 * Holds the key choices for one sound: a list of selectable keys with matching labels, an optional
 * primary guess, the sound's own key and an effect key. Sound and effect keys start as NotSelected
 * unless a constructor is given one. getSelectedMusicKeyPosition picks the list index a picker
 * should highlight, preferring a set effect key, then the primary guess, and falling back to index
 * 0.
 */
package com.lorrevik.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class MusicKeys {
    /**
     * Returned when the chosen key isn't in the list, so the first entry is used.
     */
    private static final int POSITION_NOT_FOUND = 0;
    @Nullable
    private MusicKey mPrimaryGuessMusicKey = null;
    private MusicKey mSoundMusicKey;
    private MusicKey mEffectMusicKey;
    private List<MusicKey> mMusicKeys;
    private List<String> mMusicKeyLabels;

    public MusicKeys() {
        // Default lists come from MusicKey and exclude NotSelected.
        mMusicKeys = MusicKey.getItemList();
        mMusicKeyLabels = MusicKey.getItemNameList();
        mPrimaryGuessMusicKey = null;
        mSoundMusicKey = MusicKey.NotSelected;
        mEffectMusicKey = MusicKey.NotSelected;
    }

    public MusicKeys(List<MusicKey> musicKeys, List<String> musicKeyLabels, @NonNull MusicKey primaryGuessMusicKey) {
        // Lists are stored by reference as passed, and the primary guess is expected to be
        // non-null.
        mMusicKeys = musicKeys;
        mMusicKeyLabels = musicKeyLabels;
        mPrimaryGuessMusicKey = primaryGuessMusicKey;
        mSoundMusicKey = MusicKey.NotSelected;
        mEffectMusicKey = MusicKey.NotSelected;
    }

    public MusicKeys(List<MusicKey> musicKeys, List<String> musicKeyLabels, @NonNull MusicKey primaryGuessMusicKey, MusicKey soundMusicKey) {
        mMusicKeys = musicKeys;
        mMusicKeyLabels = musicKeyLabels;
        mPrimaryGuessMusicKey = primaryGuessMusicKey;
        mSoundMusicKey = soundMusicKey;
        mEffectMusicKey = MusicKey.NotSelected;
    }

    public MusicKeys(MusicKey soundMusicKey) {
        mMusicKeys = MusicKey.getItemList();
        mMusicKeyLabels = MusicKey.getItemNameList();
        // With no primary guess, the selected position always comes from the effect key.
        mPrimaryGuessMusicKey = null;
        mSoundMusicKey = soundMusicKey;
        mEffectMusicKey = MusicKey.NotSelected;
    }

    public static boolean isNotSelectedEffectMusicKey(MusicKeys musicKeys) {
        return MusicKey.isNotSelected(musicKeys.getEffectMusicKey());
    }

    public static boolean isNotSelectedSoundMusicKey(MusicKeys musicKeys) {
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
        // Traces: with effect Eb set, the result is Eb. With the effect unset and guess Am, the
        // result is Am. With neither, NotSelected is looked up; the default lists don't contain
        // it, so indexOf gives -1 and the position becomes 0.
        MusicKey selectedKey = !MusicKey.isNotSelected(mEffectMusicKey) || !hasPrimaryGuessMusicKey() ? mEffectMusicKey : mPrimaryGuessMusicKey;
        int index = mMusicKeys.indexOf(selectedKey);
        return index < 0 ? POSITION_NOT_FOUND : index;
    }

    public MusicKey getSoundMusicKey() {
        return mSoundMusicKey;
    }

    public boolean hasPrimaryGuessMusicKey() {
        return mPrimaryGuessMusicKey != null;
    }

    public void setEffectMusicKey(MusicKey effectMusicKey) {
        // Setting this to anything but NotSelected overrides the primary guess in
        // getSelectedMusicKeyPosition.
        mEffectMusicKey = effectMusicKey;
    }

    public void setSoundMusicKey(MusicKey soundMusicKey) {
        mSoundMusicKey = soundMusicKey;
    }
}
