/*
 * Builds a MusicKeys from a list of recorded key names: each name becomes a MusicKey and a label,
 * and the fixed entries from MusicKey.getItemList and getItemNameList are appended after them. The
 * recorded entries come first and keep their input order in both lists. With no recorded names,
 * MusicKeys gets only the fixed entries and no default key; otherwise the default is the key built
 * from the first recorded name.
 */
package com.lorrevik.android.factory;

import com.lorrevik.android.R;
import com.lorrevik.android.data.MusicKey;
import com.lorrevik.android.data.MusicKeys;
import com.lorrevik.android.util.NanaApplication;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MusicKeysFactory {

    public static MusicKeys create() {
        return (MusicKeysFactory.create(new ArrayList<String>()));
    }

    public static MusicKeys create(List<String> recordedKeyItemNames) {
        if (recordedKeyItemNames.isEmpty()) {
            return new MusicKeys(convertMusicKeys(recordedKeyItemNames),
                    convertMusicKeyLabels(recordedKeyItemNames));
        } else {
            return new MusicKeys(convertMusicKeys(recordedKeyItemNames),
                    convertMusicKeyLabels(recordedKeyItemNames),
                    getDefaultMusicKey(convertMusicKeys(recordedKeyItemNames)));
        }
    }

    /**
     * Precondition: the list is non-empty, otherwise get(0) throws; create calls this only for a
     * non-empty input, where index 0 holds the first recorded name's key.
     */
    private static MusicKey getDefaultMusicKey(List<MusicKey> musicKeys) {
        return musicKeys.get(0);
    }

    private static List<MusicKey> convertMusicKeys(@NonNull List<String> recordedKeyItemNames) {
        // The blocking toList runs the mapping on the caller's thread and returns before the fixed
        // keys are added.
        List<MusicKey> musicKeyItems = Observable.fromIterable(recordedKeyItemNames)
                .map(new Function<String, MusicKey>() {
                    @Override
                    public MusicKey apply(@io.reactivex.annotations.NonNull String musicKeyName) throws Exception {
                        return MusicKey.getMusicKeyFromName(musicKeyName);
                    }
                })
                .toList()
                .blockingGet();
        musicKeyItems.addAll(MusicKey.getItemList());
        return musicKeyItems;
    }

    private static List<String> convertMusicKeyLabels(@NonNull List<String> recordedKeyItemNames) {
        List<String> musicKeyItemLabels = Observable.fromIterable(recordedKeyItemNames)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull String musicKeyName) throws Exception {
                        // Example: the name "C" becomes "C", a space, then the lbl_guess_music_key
                        // string read from the application resources.
                        return String.format("%s %s", musicKeyName, NanaApplication.getContext()
                                .getResources().getString(R.string.lbl_guess_music_key));
                    }
                })
                .toList()
                .blockingGet();
        musicKeyItemLabels.addAll(MusicKey.getItemNameList());
        return musicKeyItemLabels;
    }
}
