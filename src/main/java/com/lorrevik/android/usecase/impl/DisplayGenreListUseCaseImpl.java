/*
 * Loads the genre list from the v2 service and builds a GenreListViewModel in which each genre
 * carries its id, its label and a selected flag. The no-argument execute delegates with a sentinel
 * id, so no genre is marked unless the server returns that id.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.GenreListViewModel;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.GenreResponse;
import com.lorrevik.android.usecase.DisplayGenreListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayGenreListUseCaseImpl implements DisplayGenreListUseCase {

    /**
     * Sentinel for no selection; it matches only a genre whose id is -1.
     */
    private static final int NO_SELECT_GENRE_ID = -1;

    @Override
    public Single<GenreListViewModel> execute() {
        return execute(NO_SELECT_GENRE_ID);
    }

    @Override
    public Single<GenreListViewModel> execute(final int selectGenreID) {
        return NetworkManager.getServiceV2().getPostsGenres()
                .flatMap(new Function<List<GenreResponse>, SingleSource<GenreListViewModel>>() {
                    @Override
                    public SingleSource<GenreListViewModel> apply(List<GenreResponse> genreResponses) throws Exception {
                        List<GenreListViewModel.Genre> genres = Observable.fromIterable(genreResponses)
                                .map(new Function<GenreResponse, GenreListViewModel.Genre>() {
                                    @Override
                                    public GenreListViewModel.Genre apply(GenreResponse genreResponse)
                                            throws Exception {
                                        // Selection is decided by id equality, so duplicate ids in
                                        // the response would mark several genres. Output order
                                        // follows the response.
                                        return new GenreListViewModel.Genre(genreResponse.genreId, genreResponse.label,
                                                genreResponse.genreId == selectGenreID);
                                    }
                                }).toList().blockingGet();
                        GenreListViewModel viewModel = new GenreListViewModel(genres);
                        return Single.just(viewModel);
                    }
                });
    }
}
