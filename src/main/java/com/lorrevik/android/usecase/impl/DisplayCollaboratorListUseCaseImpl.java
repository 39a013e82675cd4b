/*
 * Loads the collaborations for a post, converts each response with FeedConverter, drops the first
 * converted entry and wraps the rest in a CollaboratorListViewModel. A NOT_FOUND response code
 * becomes SoundNotFoundException, and every other error passes through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.fragments.viewmodel.CollaboratorListViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplayCollaboratorListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.HttpException;

public class DisplayCollaboratorListUseCaseImpl implements DisplayCollaboratorListUseCase {

    @Override
    public Single<CollaboratorListViewModel> execute(long postId, int offset) {
        return NetworkManager.getServiceV2().getPostCollabos(postId)
                .flatMap(new Function<List<FeedResponse>, SingleSource<CollaboratorListViewModel>>() {
                    @Override
                    public SingleSource<CollaboratorListViewModel> apply(@NonNull List<FeedResponse> feedResponses) throws Exception {
                        // Conversion runs synchronously inside flatMap, and the order of the
                        // response is kept. toList collects the items into an ArrayList, which
                        // allows the removal below.
                        List<Feed> feedList = Observable.fromIterable(feedResponses)
                                .map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(@NonNull FeedResponse feedResponse) throws Exception {
                                        return FeedConverter.convert(feedResponse);
                                    }
                                }).toList().blockingGet();

                        // Removes the entry at index 0, so three responses leave two feeds. An
                        // empty response makes remove throw IndexOutOfBoundsException, which fails
                        // the Single and passes through the handler below unchanged.
                        feedList.remove(0);
                        CollaboratorListViewModel applauseSoundListViewModel =
                                new CollaboratorListViewModel(feedList);
                        return Single.just(applauseSoundListViewModel);
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<CollaboratorListViewModel>>() {
                    @Override
                    public SingleSource<CollaboratorListViewModel> apply(Throwable throwable) throws Exception {
                        // This handler is attached after flatMap, so it sees request failures and
                        // errors from conversion or removal alike. Only an HttpException with
                        // NOT_FOUND is remapped.
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            // response() is read only after the instanceof check, because other
                            // throwables carry no HTTP response.
                            int responseCode = httpException.response().code();

                            if (responseCode == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                                return Single.error(new SoundNotFoundException(throwable.getLocalizedMessage()));
                            }
                        }
                        return Single.error(throwable);
                    }
                });
    }
}
