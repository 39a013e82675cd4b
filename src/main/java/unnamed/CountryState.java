package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.UserCountry;

/**
 * What the country step of sign-up shows: the country that is selected when the screen opens.
 */
public class CountryState {

    @NonNull
    private final UserCountry mCountry;

    public CountryState(@NonNull UserCountry country) {
        mCountry = country;
    }

    @NonNull
    public UserCountry getCountry() {
        return mCountry;
    }
}
