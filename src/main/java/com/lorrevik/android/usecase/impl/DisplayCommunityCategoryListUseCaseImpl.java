/*
 * Loads the community categories from the service returned by NetworkManager.getServiceV2(),
 * converts each one with CommunityConverter and wraps the list in a
 * CommunityCategoryListViewModel. There is no paging or error mapping, so request and conversion
 * errors reach the subscriber unchanged.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.fragments.viewmodel.CommunityCategoryListViewModel;
import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.CommunityConverter;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.usecase.DisplayCommunityCategoryListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayCommunityCategoryListUseCaseImpl implements DisplayCommunityCategoryListUseCase {

    @Override
    public Single<CommunityCategoryListViewModel> execute() {
        return NetworkManager.getServiceV2().getCommunitiesCategories()
                .flatMap(new Function<List<CommunityResponse.Category>, SingleSource<CommunityCategoryListViewModel>>() {
                    @Override
                    public SingleSource<CommunityCategoryListViewModel> apply(@NonNull List<CommunityResponse.Category> categories) throws Exception {
                        // blockingGet returns at once because the source is an in-memory list. The
                        // response order is kept, and an empty response gives an empty list.
                        List<CommunityCategory> categoryList = Observable.fromIterable(categories)
                                .map(new Function<CommunityResponse.Category, CommunityCategory>() {
                                    @Override
                                    public CommunityCategory apply(@NonNull CommunityResponse.Category category) throws Exception {
                                        return CommunityConverter.convert(category);
                                    }
                                }).toList().blockingGet();

                        // The view model receives only the converted list and no preselected
                        // category id.
                        CommunityCategoryListViewModel viewModel =
                                new CommunityCategoryListViewModel(categoryList);
                        return Single.just(viewModel);
                    }
                });
    }
}
