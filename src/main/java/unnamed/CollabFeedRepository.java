/*
 * Loads a collaboration recording feed for a post by combining three API calls into one
 * RecordingFeedHolder. The feed request must succeed. Failures of the music-key guess and lyric
 * requests are replaced by an empty list and a lyric with empty fields. buildCollabFeed maps the
 * feed and fills in lyric, part, genre, music keys and memo. It then saves the result in
 * RecordPreferences and records its post id, which applyMemo compares against on the next load.
 */
package unnamed;

import io.reactivex.SingleSource;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.exception.HttpNotFoundException;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.model.SoundLyric;
import com.lorrevik.android.model.network.response.FeedResponse;
import com.lorrevik.android.model.network.response.GuessMusicKeyResponse;
import com.lorrevik.android.model.network.response.SoundLyricResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;

public class CollabFeedRepository implements CollabFeedSource {

    public NanaApiService apiService;
    public ResourceProvider resourceProvider;
    public RecordPreferences recordPreferences;

    public CollabFeedRepository(NanaApiService apiService, ResourceProvider resourceProvider, RecordPreferences recordPreferences) {
        this.apiService = apiService;
        this.resourceProvider = resourceProvider;
        this.recordPreferences = recordPreferences;
    }

    @Override
    public Single<RecordingFeedHolder> getRecordingFeed(long postId) {
        // zip emits only after all three sources succeed; an error from getPostsFeed fails the
        // whole Single, and an exception thrown by buildCollabFeed is also delivered as an error
        // to the subscriber.
        return Single.zip(
                apiService.getPostsFeed(postId),
                apiService.getPostsMusicKeysGuess(postId)
                        .onErrorResumeNext(this::emptyMusicKeysOnError),
                apiService.getLyric(postId)
                        .onErrorResumeNext(this::emptyLyricOnError),
                this::buildCollabFeed);
    }

    /**
     * Discards a throwable of any kind so the zip can still complete; the feed then gets music
     * keys built from an empty guess list.
     */
    private SingleSource<List<GuessMusicKeyResponse>> emptyMusicKeysOnError(Throwable throwable) throws Exception {
        //ignore error
        return Single.just(emptyMusicKeys());
    }

    private SingleSource<SoundLyricResponse> emptyLyricOnError(Throwable throwable) throws Exception {
        //ignore error
        return Single.just(emptyLyric());
    }

    public final List<GuessMusicKeyResponse> emptyMusicKeys() {
        return new ArrayList<>();
    }

    public final SoundLyricResponse emptyLyric() {
        return new SoundLyricResponse("", "", "");
    }

    /**
     * Runs as the zip combiner. The sound url check throws before anything is written to
     * preferences, so a feed without a sound url is never saved and the last collab id is left
     * unchanged.
     */
    private RecordingFeedHolder buildCollabFeed(
            FeedResponse postResponse, List<GuessMusicKeyResponse> musicKeyResponse, SoundLyricResponse soundLyricResponse) throws Exception {
        RecordingFeed value = RecordingFeedMapper.toRecordingFeed(FeedResponseMapper.toFeed(postResponse));
        // Null lyric fields become empty strings, so SoundLyric is never given null.
        value.setSoundLyric(new SoundLyric(
                soundLyricResponse.getTitle() == null ? "" : soundLyricResponse.getTitle(),
                soundLyricResponse.getArtist() == null ? "" : soundLyricResponse.getArtist(),
                soundLyricResponse.getLyric() == null ? "" : soundLyricResponse.getLyric()));
        if (value.getSoundUrl() == null || value.getSoundUrl().isEmpty()) {
            throw new HttpNotFoundException("Failed getting a feed sound url.");
        }
        // Part selection and collab waiting are reset for every loaded feed, whatever the server
        // sent.
        value.setPartId(Sound.Part.NotSelected.getPartId());
        value.setPrivate(value.isPrivate());
        value.setCollabWaiting(false);
        value.setRecordingType(RecordingType.COLLAB);
        // Only a missing genre is replaced by the not-selected genre with its localized label; a
        // genre from the server is kept.
        if (value.getGenres() == null) {
            value.setGenres(new Genres(
                    Sound.Genre.NotSelected.getGenreId(),
                    resourceProvider.getString(R.string.lbl_genre_not_selected)));
        }
        // The guesses are reduced to key names and passed to MusicKeyHelper.createMusicKeys
        // together with the feed's own key, looked up by name.
        value.setMusicKeys(MusicKeyHelper.createMusicKeys(resourceProvider, extractMusicKeys(musicKeyResponse), MusicKey.getMusicKeyFromName(value.getMusicKey())));
        // applyMemo must run before setLastCollabPostId below, because it compares against the id
        // saved by the previous load.
        applyMemo(value);
        value.setInitialCaption();
        recordPreferences.saveRecordingFeed(value);
        recordPreferences.setLastCollabPostId(value.getPostId());
        return new RecordingFeedHolder(value);
    }

    /**
     * Reopening the post that was last loaded as a collab restores its saved memo; any other post
     * starts from its caption. Example: stored id 42 and feed 42 gives the saved memo, while feed
     * 43 gives the caption.
     */
    public final void applyMemo(RecordingFeed feed) {
        if (feed.getPostId() == recordPreferences.getLastCollabPostId()) {
            feed.setMemoText(recordPreferences.getCollabRecordingMemo());
        } else {
            feed.setMemoText(feed.getCaption());
        }
    }

    /**
     * Keeps response order and duplicates; a null list or a null entry throws
     * NullPointerException.
     */
    public static List<String> extractMusicKeys(List<GuessMusicKeyResponse> responses) {
        List<String> musicKeys = new ArrayList<>();
        for (GuessMusicKeyResponse response : responses) {
            musicKeys.add(response.musicKey);
        }
        return musicKeys;
    }
}
