package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.remote.NanaApiService;

import io.reactivex.Completable;

/**
 * Asks the server to process an uploaded movie again (after the server side of a movie collab
 * upload failed).
 */
public class MovieUploadUseCase {

    private final NanaApiService nanaApiService;

    public MovieUploadUseCase(@NonNull NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Completable upload(@NonNull String movieId) {
        return nanaApiService.postMovieRetry(movieId);
    }
}
