package unnamed;

import com.lorrevik.android.model.RecordingType;

import io.reactivex.Single;

import java.util.List;

public interface RecordingApi {

    /**
     * Posts one uploaded recording's details under the request id it was uploaded with. The
     * duration is in seconds; the three volumes are the mix, instrumental and mic levels.
     */
    Single<CollabPostResult> createRecording(
            String requestId,
            String title,
            String artist,
            String caption,
            String lang,
            String locale,
            boolean isPrivate,
            boolean isCollabWaiting,
            int genreId,
            int partId,
            float duration,
            int latency,
            long parentId,
            String effect,
            String musicKey,
            String effectMusicKey,
            List<Float> effectParameters,
            double mixVolume,
            double originalSoundVolume,
            double micVolume,
            RecordingType type);
}
