package unnamed;

import io.reactivex.Single;

/** The post to collab on, with its guessed music keys and lyric. */
public interface CollabFeedSource {
    Single<RecordingFeedHolder> getRecordingFeed(long postId);
}
