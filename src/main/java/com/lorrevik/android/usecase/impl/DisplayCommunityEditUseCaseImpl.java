/*
 * Loads the community categories and wraps them in a CommunityEditViewModel. Each category is
 * rebuilt from its id and label only. The view model receives just the list, with no preselected
 * id. Request and mapping errors reach the subscriber unchanged.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.fragments.viewmodel.CommunityEditViewModel;
import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.usecase.DisplayCommunityEditUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayCommunityEditUseCaseImpl implements DisplayCommunityEditUseCase {

    @Override
    public Single<CommunityEditViewModel> execute() {
        return NetworkManager.getServiceV2().getCommunitiesCategories()
                .flatMap(new Function<List<CommunityResponse.Category>, SingleSource<CommunityEditViewModel>>() {
                    @Override
                    public SingleSource<CommunityEditViewModel> apply(@NonNull List<CommunityResponse.Category> categories)
                            throws Exception {
                        // blockingGet returns at once because fromIterable over the response list
                        // completes synchronously. An empty response gives an empty list.
                        List<CommunityCategory> categoryList = Observable.fromIterable(categories)
                                .map(new Function<CommunityResponse.Category, CommunityCategory>() {
                                    @Override
                                    public CommunityCategory apply(@NonNull CommunityResponse.Category category) throws Exception {
                                        // Only the id and label are carried over; nothing else
                                        // from the response category is kept.
                                        return new CommunityCategory(category.getCategoryId(), category.getLabel());
                                    }
                                }).toList().blockingGet();
                        // A new view model is built on each call, and nothing is cached between
                        // calls.
                        CommunityEditViewModel viewModel = new CommunityEditViewModel(categoryList);
                        return Single.just(viewModel);
                    }
                });
    }
}
