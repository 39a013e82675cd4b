package unnamed;

import com.lorrevik.android.model.RecordingType;

import java.util.List;

public interface RecordingApi {

    /**
     * Sends one recording's metadata in a single call. Tags and movies each go as one string;
     * start time and sound length are in milliseconds.
     */
    AsyncResult<RecordingResponse> createRecording(
            String title,
            String caption,
            String genre,
            String musicKey,
            String tags,
            String movies,
            boolean isPrivate,
            boolean isCollabWaiting,
            int partId,
            int sectionId,
            float volume,
            int pitch,
            long recordedStartMillis,
            String fileName,
            String md5,
            String metronomeSectionId,
            List<Float> waveform,
            double lat,
            double lon,
            double soundLengthMillis,
            RecordingType type);
}
