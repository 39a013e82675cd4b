package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

import io.reactivex.Single;

/** Looks a sound up by the key of its stored file (a blob id from a link or a scheme). */
public class FeedSoundDataSource {

    private final NanaApiService nanaApiService;

    public FeedSoundDataSource(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Single<FeedWrapper> getBlobFeed(String blobId) {
        return nanaApiService.getPostsKeyBlob(blobId).map(response -> new FeedWrapper(FeedResponseMapper.toFeed(response)));
    }
}
