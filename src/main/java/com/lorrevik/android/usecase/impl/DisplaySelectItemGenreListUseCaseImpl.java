/*
 * Builds the genre picker from the genres the v2 service returns. It drops genre id 1, maps the
 * rest to Genre rows with the selected one marked, and then appends a "not selected" row at the
 * end. The no-argument execute passes -1, which selects that row.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.viewmodel.SelectItemViewModel;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.GenreResponse;
import com.lorrevik.android.usecase.DisplaySelectItemGenreListUseCase;
import com.lorrevik.android.util.NanaApplication;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class DisplaySelectItemGenreListUseCaseImpl implements DisplaySelectItemGenreListUseCase {
    /**
     * A sentinel for "no genre". Passing it marks the trailing NoSelectGenre row as selected.
     */
    private static final int NO_SELECT_GENRE_ID = -1;
    /**
     * Genres with this id are left out of the picker.
     */
    private static final int SELECT_ITEM_SKIP_GENRE_ID = 1;

    @Override
    public Single<SelectItemViewModel> execute() {
        return execute(NO_SELECT_GENRE_ID);
    }

    @Override
    public Single<SelectItemViewModel> execute(final int selectGenreId) {
        return NetworkManager.getServiceV2().getPostsGenres()
                .flatMap(new Function<List<GenreResponse>, Single<SelectItemViewModel>>() {
                    @Override
                    public Single<SelectItemViewModel> apply(List<GenreResponse> genreResponseList) throws Exception {
                        // The list is declared raw because it holds both Genre rows and the
                        // NoSelectGenre row.
                        List selectItemList = new ArrayList<>();

                        List<SelectItemViewModel.Genre> selectItemGenreList = Observable.fromIterable(genreResponseList)
                                .filter(new Predicate<GenreResponse>() {
                                    @Override
                                    public boolean test(@NonNull GenreResponse response) throws Exception {
                                        return response.genreId != SELECT_ITEM_SKIP_GENRE_ID;
                                    }
                                })
                                .map(new Function<GenreResponse, SelectItemViewModel.Genre>() {
                                    @Override
                                    public SelectItemViewModel.Genre apply(GenreResponse genreResponse) throws Exception {
                                        // A row is checked only when its genreId equals
                                        // selectGenreId. For example, selectGenreId 3 checks genre
                                        // 3 alone.
                                        return new SelectItemViewModel.Genre(
                                                genreResponse.genreId
                                                , genreResponse.label
                                                , genreResponse.genreId == selectGenreId);
                                    }
                                })
                                .toList().blockingGet();

                        selectItemList.addAll(selectItemGenreList);
                        // This row is always last and is checked only for -1. Passing 1 checks
                        // nothing, because genre 1 was filtered out above.
                        selectItemList.add(new SelectItemViewModel.NoSelectGenre(
                                NanaApplication.getContext().getString(R.string.lbl_genre_not_selected)
                                , NO_SELECT_GENRE_ID == selectGenreId));

                        return Single.just(new SelectItemViewModel(selectItemList));
                    }
                });
    }

}
