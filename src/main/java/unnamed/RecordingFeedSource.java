/*
 * Returns a Single that yields an EffectSection for an int and a RecordingFeed.
 */
package unnamed;

import com.lorrevik.android.model.RecordingFeed;
import io.reactivex.Single;

public interface RecordingFeedSource {
    Single<EffectSection> getRecordingFeed(int i, RecordingFeed recordingFeed);
}
