/*
 * Updates a playlist remotely. Both execute overloads wrap their arguments in a
 * PutPlaylistsPlaylistIdRequest, pass it to putPlaylistsPlaylistId with the playlist id, and
 * return the resulting Completable. When that Completable completes, an UpdatePlaylistEvent
 * carrying the id is sent on the RxBusProvider instance; an error sends no event.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.Completable;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.event.UpdatePlaylistEvent;
import com.lorrevik.android.model.network.request.PutPlaylistsPlaylistIdRequest;

import java.util.List;

public class PlaylistRemoteSource implements com.lorrevik.android.usecase.UpdatePlaylistUseCase {

    public NanaApiService apiService;

    public PlaylistRemoteSource(NanaApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Completable execute(final int playlistId, List<Long> postIds) {
        // This overload sends only the post ids, while the other one also sends a title and
        // description.
        PutPlaylistsPlaylistIdRequest request = new PutPlaylistsPlaylistIdRequest(postIds);
        return apiService.putPlaylistsPlaylistId(playlistId, request)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        RxBusProvider.getInstance().send(new UpdatePlaylistEvent(playlistId));
                    }
                });
    }

    @Override
    public Completable execute(final int playlistId, String title, String description, List<Long> postIds) {
        PutPlaylistsPlaylistIdRequest request = new PutPlaylistsPlaylistIdRequest(title, description, postIds);
        return apiService.putPlaylistsPlaylistId(playlistId, request)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        RxBusProvider.getInstance().send(new UpdatePlaylistEvent(playlistId));
                    }
                });
    }
}
