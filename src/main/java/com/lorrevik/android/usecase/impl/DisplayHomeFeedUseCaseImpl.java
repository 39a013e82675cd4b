/*
 * Fetches a page of home channel submenus and turns each into a HomeFeedViewModel.Submenu holding
 * its type, label, url, query map and converted posts. Conversion works on two levels: the outer
 * stream maps submenus, and the inner stream maps each submenu's FeedResponse posts to Feed. Both
 * streams are drained synchronously with blockingGet inside flatMap, so the view model is built in
 * one pass when the response arrives.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.HomeFeedViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.network.response.SubmenuResponse;
import com.lorrevik.android.usecase.DisplayHomeFeedUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayHomeFeedUseCaseImpl implements DisplayHomeFeedUseCase {

    /**
     * Number of submenus requested per page and the threshold for the has-more flag.
     */
    private static final int CHANNELS_SUBMENU_MAX_COUNT = 20;

    @Override
    public Single<HomeFeedViewModel> execute(int fromIndex) {
        // fromIndex is passed through unchanged as the paging offset for the service.
        return NetworkManager.getServiceV2().getChannelsSubmenu(CHANNELS_SUBMENU_MAX_COUNT, fromIndex)
                .flatMap(new Function<List<SubmenuResponse>, SingleSource<HomeFeedViewModel>>() {
                    @Override
                    public SingleSource<HomeFeedViewModel> apply(List<SubmenuResponse> submenuResponses)
                            throws Exception {
                        List<HomeFeedViewModel.Submenu> submenus =
                                Observable.fromIterable(submenuResponses)
                                        .map(new Function<SubmenuResponse, HomeFeedViewModel.Submenu>() {
                                            @Override
                                            public HomeFeedViewModel.Submenu apply(SubmenuResponse submenuResponse)
                                                    throws Exception {
                                                // Each submenu's posts are converted on their own
                                                // and keep their order. An exception from
                                                // FeedConverter fails the whole Single, not just
                                                // that submenu.
                                                List<Feed> feeds = Observable.fromIterable(submenuResponse.getPosts())
                                                        .map(new Function<FeedResponse, Feed>() {
                                                            @Override
                                                            public Feed apply(FeedResponse feedResponse) throws Exception {
                                                                return FeedConverter.convert(feedResponse);
                                                            }
                                                        }).toList().blockingGet();

                                                // Type, label, url and query map are passed on as
                                                // the response getters return them.
                                                return new HomeFeedViewModel.Submenu(submenuResponse.getType(),
                                                        submenuResponse.getLabel(), submenuResponse.getUrl(),
                                                        submenuResponse.getQueryMap(), feeds);
                                            }
                                        }).toList().blockingGet();
                        // Has-more counts submenus, not posts: 20 submenus gives true even if
                        // every one of them has no posts, and 7 submenus gives false.
                        HomeFeedViewModel viewModel =
                                new HomeFeedViewModel(submenus, submenus.size() >= CHANNELS_SUBMENU_MAX_COUNT);
                        return Single.just(viewModel);
                    }
                });
    }

}
