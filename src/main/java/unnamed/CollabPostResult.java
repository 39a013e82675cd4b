package unnamed;

import com.lorrevik.android.model.RecordingFeed;

/** The sound that a post (recording, image or movie collab) created, as the post screens and PostService read it. */
public class CollabPostResult {

    private final RecordingFeed recordingFeed;

    public CollabPostResult(RecordingFeed recordingFeed) {
        this.recordingFeed = recordingFeed;
    }

    public RecordingFeed getRecordingFeed() {
        return recordingFeed;
    }
}
