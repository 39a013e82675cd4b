package unnamed;

import io.reactivex.Completable;

/** Keeps a take of the effect screen in the local take list. */
public interface SoundControlUseCase {
    Completable saveSoundSettings(String fileName, String filePath, float duration, String timestamp);
}
