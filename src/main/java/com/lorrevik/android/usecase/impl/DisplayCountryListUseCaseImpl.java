/*
 * Fetches the full country list in one request and maps each entry to a code-and-name pair; there
 * is no paging and no has-more flag.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.SelectCountryListViewModel;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.CountryResponse;
import com.lorrevik.android.usecase.DisplayCountryListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayCountryListUseCaseImpl implements DisplayCountryListUseCase {
    @Override
    public Single<SelectCountryListViewModel> execute() {
        // A single request with no offset or count, so the whole list arrives at once.
        return NetworkManager.getServiceV2()
                .getCountries()
                .flatMap(new Function<List<CountryResponse>, SingleSource<SelectCountryListViewModel>>() {
                    @Override
                    public SingleSource<SelectCountryListViewModel> apply(@NonNull List<CountryResponse> countryResponses) throws Exception {
                        // Each response keeps only its code and name, in the order the server sent
                        // them; an empty response gives an empty list rather than an error.
                        List<SelectCountryListViewModel.Country> countries = Observable.fromIterable(countryResponses)
                                .map(new Function<CountryResponse, SelectCountryListViewModel.Country>() {
                                    @Override
                                    public SelectCountryListViewModel.Country apply(@NonNull CountryResponse countryResponse) throws Exception {
                                        // Fields are read directly here, without a converter
                                        // class.
                                        return new SelectCountryListViewModel.Country(countryResponse.code, countryResponse.name);
                                    }
                                }).toList().blockingGet();
                        return Single.just(new SelectCountryListViewModel(countries));
                    }
                });
    }
}
