/*
 * Lists twelve major keys, twelve minor keys and NotSelected, each carrying its display name.
 * Sharp keys display with '#', so Fs shows "F#", and NotSelected's name is empty. The static
 * helpers build key or name lists with or without NotSelected, turn a key into a label with a
 * localized not-selected text, and look up a key by its display name.
 */
package com.lorrevik.android.model;

import android.content.res.Resources;

import com.lorrevik.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FeedStreams;

public enum MusicKey {
    A("A"),
    Bb("Bb"),
    B("B"),
    C("C"),
    Db("Db"),
    D("D"),
    Eb("Eb"),
    E("E"),
    F("F"),
    Fs("F#"),
    G("G"),
    Ab("Ab"),
    Am("Am"),
    Bbm("Bbm"),
    Bm("Bm"),
    Cm("Cm"),
    Csm("C#m"),
    Dm("Dm"),
    Ebm("Ebm"),
    Em("Em"),
    Fm("Fm"),
    Fsm("F#m"),
    Gm("Gm"),
    Gsm("G#m"),
    NotSelected("");

    public static MusicKey DEFAULT_MUSIC_KEY = MusicKey.C;

    private String mName;

    MusicKey(String name) {
        mName = name;
    }

    public static List<MusicKey> getItemList() {
        return FeedStreams.q(values())
                .filter(key -> key != MusicKey.NotSelected)
                .toList()
                .blockingGet();
    }

    public static List<MusicKey> getItemListWithNotSelected() {
        // Copies values() into a new ArrayList, so the list keeps declaration order with
        // NotSelected last and callers can modify it.
        List<MusicKey> musicKeys = new ArrayList<>();
        musicKeys.addAll(Arrays.asList(MusicKey.values()));
        return musicKeys;
    }

    public static List<String> getItemNameList() {
        return FeedStreams.q(values())
                .filter(key -> key != MusicKey.NotSelected)
                .map(MusicKey::getName)
                .toList()
                .blockingGet();
    }

    /**
     * Maps every key to its name, except NotSelected, which gets the localized not-selected text
     * in place of its empty name.
     */
    public static List<String> getItemNameListWithNotSelected(Resources resources) {
        return FeedStreams.q(values())
                .map(key -> key == MusicKey.NotSelected ? resources.getString(R.string.lbl_music_key_not_selected) : key.getName())
                .toList()
                .blockingGet();
    }

    public static String getLabelFor(MusicKey musicKey, Resources resources) {
        if (isNotSelected(musicKey)) {
            return resources.getString(R.string.lbl_music_key_not_selected);
        }
        return musicKey.getName();
    }

    public static MusicKey getMusicKeyFromName(String name) {
        // Exact, case-sensitive match on display names, so "F#" gives Fs but "Fs" gives
        // NotSelected. Unknown names also give NotSelected, and a null name throws
        // NullPointerException because equals is called on it.
        for (MusicKey key : MusicKey.values()) {
            if (name.equals(key.getName())) {
                return key;
            }
        }
        return MusicKey.NotSelected;
    }

    public static String getSoundMusicKeyLabelFor(MusicKeys musicKeys, Resources resources) {
        // Uses the sound key only; the effect key isn't consulted.
        if (isNotSelected(musicKeys.getSoundMusicKey())) {
            return resources.getString(R.string.lbl_music_key_not_selected);
        }
        return getLabelFor(musicKeys.getSoundMusicKey(), resources);
    }

    public static boolean isNotSelected(MusicKey musicKey) {
        return musicKey == NotSelected;
    }

    public String getName() {
        return mName;
    }
}
