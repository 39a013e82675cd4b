package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.model.BirthdayData;
import com.lorrevik.android.model.GenderType;
import com.lorrevik.android.model.UserCountry;

/**
 * The user's profile as the edit profile screen starts from it (not a presenter despite the
 * name, which the screen and its presenter use).
 */
public class ProfileEditPresenter {

    private final String screenName;
    private final String description;
    private final String iconUrl;
    private final String coverUrl;
    @Nullable
    private final UserCountry country;
    @NonNull
    private final GenderType gender;
    private final BirthdayData birthday;

    public ProfileEditPresenter(String screenName, String description, String iconUrl, String coverUrl,
                                @Nullable UserCountry country, @NonNull GenderType gender,
                                BirthdayData birthday) {
        this.screenName = screenName;
        this.description = description;
        this.iconUrl = iconUrl;
        this.coverUrl = coverUrl;
        this.country = country;
        this.gender = gender;
        this.birthday = birthday;
    }

    public String getScreenName() {
        return screenName;
    }

    /** The profile text. */
    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /** Null when no country is set. */
    @Nullable
    public UserCountry getCountry() {
        return country;
    }

    @NonNull
    public GenderType getGender() {
        return gender;
    }

    public BirthdayData getBirthday() {
        return birthday;
    }
}
