/*
 * Fetches the server's genre list and turns it into a GenreListViewModel, with one item per genre
 * in response order. execute passes NO_SELECT_GENRE_ID to loadPage as the id to select.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.network.response.GenreResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Builds the genre list screen's model from the server's genre list. execute() selects nothing;
 * loadPage(id) marks the genre with that id as selected.
 */
public class GenreListLoader implements GenreListUseCase {

    private static final int NO_SELECT_GENRE_ID = -1;

    private final NanaApiService nanaApiService;

    public GenreListLoader(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    @Override
    public Single<GenreListViewModel> execute() {
        return loadPage(NO_SELECT_GENRE_ID);
    }

    @Override
    public Single<GenreListViewModel> loadPage(final int selectGenreId) {
        return nanaApiService.getPostsGenres()
                .map(responses -> {
                    List<GenreListViewModel.GenreListItem> items = new ArrayList<>(responses.size());
                    for (GenreResponse response : responses) {
                        // An item is selected only when its id equals selectGenreId. For example,
                        // with selectGenreId 5 and genres 3, 5 and 7, only the second item is
                        // selected; if several genres share that id, each of them is.
                        items.add(new GenreListViewModel.GenreListItem(response.genreId, response.label,
                                response.genreId == selectGenreId));
                    }
                    return new GenreListViewModel(items);
                });
    }
}
