/*
 * Passes a movie id to the API service's delete call and returns its Completable unchanged, so
 * callers choose the scheduler and handle errors.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.remote.NanaApiService;

import io.reactivex.Completable;

/**
 * Deletes an uploaded movie whose post was cancelled.
 */
public class MovieDeleteUseCase {

    private final NanaApiService nanaApiService;

    public MovieDeleteUseCase(@NonNull NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Completable delete(@NonNull String movieId) {
        return nanaApiService.deletePostMovie(movieId);
    }
}
