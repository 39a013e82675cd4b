/*
 * Lists 24 musical keys, each with its display name, plus NotSelected with an empty name. Static
 * helpers list the selectable keys and map a display name back to a constant.
 */
package com.lorrevik.android.data;

import java.util.ArrayList;
import java.util.List;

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
    NotSelected(""),
    ;

    public static MusicKey DEFAULT_MUSIC_KEY = MusicKey.C;
    private String mName;

    MusicKey(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns a new list in declaration order without NotSelected, so its indexes line up with
     * getItemNameList.
     */
    public static List<MusicKey> getItemList() {
        List<MusicKey> itemlist = new ArrayList<>();
        for (MusicKey musicKey : MusicKey.values()) {
            if (musicKey != NotSelected) {
                itemlist.add(musicKey);
            }
        }
        return itemlist;
    }

    public static List<String> getItemNameList() {
        List<String> nameList = new ArrayList<>();
        for (MusicKey musicKey : MusicKey.values()) {
            if (musicKey != NotSelected) {
                nameList.add(musicKey.getName());
            }
        }
        return nameList;
    }

    /**
     * Matches on display name, not constant name: "F#" gives Fs and "" gives NotSelected. A null
     * name throws NullPointerException, and an unknown one throws IllegalArgumentException.
     */
    public static MusicKey getMusicKeyFromName(String name) {
        for (MusicKey musicKey : MusicKey.values()) {
            if (name.equals(musicKey.getName())) {
                return musicKey;
            }
        }
        throw new IllegalArgumentException("not found musickey");
    }

    public static boolean isNotSelected(MusicKey musicKey) {
        return musicKey == NotSelected;
    }
}
