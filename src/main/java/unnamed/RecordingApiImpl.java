/*
 * Builds a post request from the recording's settings and sends it with the request id through the
 * API service. On success, the response data is mapped to a feed and then to a recording feed,
 * tagged with the caller's type and wrapped in a CollabPostResult. An error from the service
 * passes through unmapped.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;

import io.reactivex.Single;

import java.util.List;

/**
 * Posts an uploaded sound's details under its request id and returns the new post as a recording
 * of the given type.
 */
public class RecordingApiImpl implements RecordingApi {

    private final NanaApiService nanaApiService;

    public RecordingApiImpl(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    @Override
    public Single<CollabPostResult> createRecording(String requestId, String title, String artist,
            String caption, String lang, String locale, boolean isPrivate, boolean isCollabWaiting,
            int genreId, int partId, float duration, int latency, long parentId, String effect,
            String musicKey, String effectMusicKey, List<Float> effectParameters, double mixVolume,
            double originalSoundVolume, double micVolume, RecordingType type) {
        // Every argument except requestId and type goes into the request body, in the same order
        // as the parameters; requestId is passed to postDepositories separately.
        PostDepositoriesRequest request = new PostDepositoriesRequest(title, artist, caption, lang,
                locale, isPrivate, isCollabWaiting, genreId, partId, duration, latency, parentId,
                effect, musicKey, effectMusicKey, effectParameters, mixVolume, originalSoundVolume,
                micVolume);
        return nanaApiService.postDepositories(requestId, request)
                .map(response -> {
                    RecordingFeed recording = RecordingFeedMapper.toRecordingFeed(
                            FeedResponseMapper.toFeed(response.data));
                    // RecordingFeedMapper does not set a recording type, so the type passed in is
                    // written onto the mapped recording before it is wrapped.
                    recording.setRecordingType(type);
                    return new CollabPostResult(recording);
                });
    }
}
