package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.SelectCountryListData;
import com.lorrevik.android.model.network.response.CountryResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/** Loads the whole country list in one request; each country keeps its code and name, in the server's order. */
public class DisplayCountryListUseCase {

    private final NanaApiService mNanaApiService;

    public DisplayCountryListUseCase(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    public Single<SelectCountryListData> execute() {
        return mNanaApiService.getCountries().map(responses -> {
            List<SelectCountryListData.Country> countries = new ArrayList<>();
            for (CountryResponse response : responses) {
                countries.add(new SelectCountryListData.Country(response.code, response.name));
            }
            return new SelectCountryListData(countries);
        });
    }
}
