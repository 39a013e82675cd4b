package unnamed;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.MusicKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the key choices of a collab: the keys guessed for the post first, each labelled as a
 * guess, then every fixed key. Keys and labels keep the same order; the first guess is the primary
 * one. Without guesses only the fixed keys are offered.
 */
public final class MusicKeyHelper {

    private MusicKeyHelper() {
    }

    public static MusicKeys createMusicKeys(ResourceProvider resourceProvider, List<String> guessedKeyNames,
            MusicKey soundMusicKey) {
        if (guessedKeyNames.isEmpty()) {
            return new MusicKeys(soundMusicKey);
        }
        List<MusicKey> keys = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        String guessLabel = resourceProvider.getString(R.string.lbl_guess_music_key);
        for (String name : guessedKeyNames) {
            keys.add(MusicKey.getMusicKeyFromName(name));
            labels.add(String.format("%s %s", name, guessLabel));
        }
        MusicKey primaryGuess = keys.get(0);
        keys.addAll(MusicKey.getItemList());
        labels.addAll(MusicKey.getItemNameList());
        return new MusicKeys(keys, labels, primaryGuess, soundMusicKey);
    }
}
