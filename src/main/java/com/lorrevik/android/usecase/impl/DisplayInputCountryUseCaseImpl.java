/*
 * Asks the injected API service for the country list and turns its first entry into a UserCountry
 * wrapped in a RegisterUserCountryViewModel. Any further entries are ignored.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.UserCountry;
import com.lorrevik.android.fragments.viewmodel.RegisterUserCountryViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.response.CountryResponse;
import com.lorrevik.android.usecase.DisplayInputCountryUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayInputCountryUseCaseImpl implements DisplayInputCountryUseCase {
    /**
     * Supplied by the caller, where several other use cases here take their service from
     * NetworkManager.
     */
    private NanaApiService mNanaApiService;

    public DisplayInputCountryUseCaseImpl(@NonNull NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<RegisterUserCountryViewModel> execute() {
        return mNanaApiService.getCountries()
                .flatMap(new Function<List<CountryResponse>, SingleSource<RegisterUserCountryViewModel>>() {
                    @Override
                    public SingleSource<RegisterUserCountryViewModel> apply(@NonNull List<CountryResponse> countryResponses)
                            throws Exception {
                        // Only the first element is used. An empty list makes get(0) throw
                        // IndexOutOfBoundsException, which flatMap delivers as the error of the
                        // returned Single.
                        CountryResponse countryResponse = countryResponses.get(0);
                        UserCountry userCountry = new UserCountry(countryResponse.code, countryResponse.name);
                        RegisterUserCountryViewModel viewModel = new RegisterUserCountryViewModel(userCountry);
                        return Single.just(viewModel);
                    }
                });
    }

}
