/*
 * Loads the community categories and builds a CommunityCreateViewModel from them together with a
 * fixed default category id. Each category is copied into a CommunityCategory directly from its id
 * and label, without using a converter. Request errors pass through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.fragments.viewmodel.CommunityCreateViewModel;
import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.usecase.DisplayCommunityCreateUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayCommunityCreateUseCaseImpl implements DisplayCommunityCreateUseCase {

    /**
     * This id is passed as the view model's first argument on every call. It is not checked
     * against the ids in the response.
     */
    private static final int SELECT_DEFAULT_CATEGORY_ID = 1;

    @Override
    public Single<CommunityCreateViewModel> execute() {
        return NetworkManager.getServiceV2().getCommunitiesCategories()
                .flatMap(new Function<List<CommunityResponse.Category>, SingleSource<CommunityCreateViewModel>>() {
                    @Override
                    public SingleSource<CommunityCreateViewModel> apply(@NonNull List<CommunityResponse.Category> createCommunityCategories)
                            throws Exception {
                        // The server's order is kept. An empty response gives an empty list, and
                        // the default id is still set.
                        List<CommunityCategory> categories = Observable.fromIterable(createCommunityCategories)
                                .map(new Function<CommunityResponse.Category, CommunityCategory>() {
                                    @Override
                                    public CommunityCategory apply(@NonNull CommunityResponse.Category category) throws Exception {
                                        // Only the id and label are copied from each response
                                        // category.
                                        return new CommunityCategory(category.getCategoryId(), category.getLabel());
                                    }
                                }).toList().blockingGet();
                        CommunityCreateViewModel viewModel = new CommunityCreateViewModel(SELECT_DEFAULT_CATEGORY_ID, categories);
                        return Single.just(viewModel);
                    }
                });
    }
}
