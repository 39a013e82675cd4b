/*
 * Loads a playlist's detail from the API and turns the response into a PlaylistDetailState. The
 * response's posts become Feed objects, and its thumbnail users become picture URLs whose size
 * imageConfig picks. userPreferences decides whether the current user owns the playlist, and
 * loadOnly then decides which of the state's flags are set.
 */
package unnamed;

import io.reactivex.SingleSource;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.network.response.FeedResponse;
import com.lorrevik.android.model.network.response.PlaylistDetailResponse;
import com.lorrevik.android.model.network.response.PlaylistDetailThumbnailUserResponse;

import java.util.List;
import io.reactivex.Single;

public class PlaylistRepositoryImpl implements PlaylistRepository {
    public NanaApiService apiService;
    public ImageConfig imageConfig;
    public UserPreferences userPreferences;

    public PlaylistRepositoryImpl(NanaApiService apiService, UserPreferences userPreferences, ImageConfig imageConfig) {
        this.apiService = apiService;
        this.userPreferences = userPreferences;
        this.imageConfig = imageConfig;
    }

    @Override
    public Single<PlaylistDetailState> getPlaylistDetail(int playlistId, boolean loadOnly) {
        // The mapping runs inside flatMap, so it starts only after the API call succeeds, and an
        // exception thrown inside it ends the Single with an error.
        return this.apiService.getPlaylistsPlaylistId(playlistId).flatMap(new ThrowingFunction<PlaylistDetailResponse, SingleSource<PlaylistDetailState>>() {
            @Override
            public SingleSource<PlaylistDetailState> apply(PlaylistDetailResponse response) throws Exception {
                // Each post is converted by FeedResponseMapper.toFeed, and the results are
                // collected into a list.
                List<Feed> feeds = (List) FeedStreams.fromIterable(response.posts).map(new ThrowingFunction<FeedResponse, Feed>() {
                    @Override
                    public Feed apply(FeedResponse response) throws Exception {
                        return FeedResponseMapper.toFeed(response);
                    }
                }).toList().blockingGet();
                List<String> thumbnails = (List) FeedStreams.fromIterable(response.thumbnailUsers).map(new ThrowingFunction<PlaylistDetailThumbnailUserResponse, String>() {
                    @Override
                    public String apply(PlaylistDetailThumbnailUserResponse response) throws Exception {
                        // The size is chosen per thumbnail from imageConfig at mapping time: the
                        // small picture on screens up to hdpi, the medium one on denser screens.
                        if (PlaylistRepositoryImpl.this.imageConfig.isLowDensity()) {
                            return response.picUrl;
                        }
                        return response.picUrlMedium;
                    }
                }).toList().blockingGet();
                // The owner's userId is checked against userPreferences, and the result feeds two
                // of the flags below.
                boolean myPlaylist = PlaylistRepositoryImpl.this.userPreferences.isMyUserId(response.user.userId);
                // The last three arguments are myPlaylist && !loadOnly, !loadOnly and myPlaylist.
                // For the user's own playlist they are false, false, true when loadOnly is true,
                // and true, true, true when it is false. postsCount is passed as its decimal
                // string.
                return Single.just(new PlaylistDetailState(response.title, response.description, response.user.userId, response.user.screenName, response.user.picUrl, response.url, Integer.toString(response.postsCount), feeds, thumbnails, myPlaylist && !loadOnly, !loadOnly, myPlaylist));
            }
        });
    }
}
