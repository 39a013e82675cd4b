/*
 * Builds one save of the edit profile screen as a single Rx chain. The image requests are joined
 * with andThen so they run one after another, and the profile PUT is subscribed only after all of
 * them complete. Each request's success handler writes what it returned into UserPreferences, so
 * an error part way stops the chain with the earlier steps already stored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.BirthdayData;
import com.lorrevik.android.model.GenderType;
import com.lorrevik.android.model.UserCountry;
import com.lorrevik.android.model.network.request.PutMyPageRequest;
import com.lorrevik.android.model.network.response.MyPageResponse;

import java.io.File;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Saves the edit profile screen: uploads a new icon and a new cover (or deletes the cover), then
 * sends the texts, the country, the gender, the birthday and the pinned contents. What the server
 * took is stored on the device once every request succeeded.
 */
public class ProfileUpdateUseCase {

    private final NanaApiService nanaApiService;
    private final UserPreferences userPreferences;

    public ProfileUpdateUseCase(@NonNull NanaApiService nanaApiService, @NonNull UserPreferences userPreferences) {
        this.nanaApiService = nanaApiService;
        this.userPreferences = userPreferences;
    }

    public Single<MyPageResponse> update(String name, String introduction, @Nullable ProgressRecord pinnedContents,
                                         @Nullable UserCountry country, @Nullable String iconPath, boolean deleteCover,
                                         @Nullable String coverPath, @NonNull GenderType gender,
                                         @Nullable BirthdayData birthday) {
        // Starts as an already completed Completable so each optional image step can be appended
        // with andThen; with no images the chain goes straight to the PUT.
        Completable images = Completable.complete();
        if (iconPath != null) {
            // The icon goes first, and its URLs are written to the preferences as soon as its
            // upload succeeds, before the cover or profile request runs.
            images = images.andThen(nanaApiService.postMyPagePicture(imagePart(iconPath))
                    .doOnSuccess(response -> {
                        userPreferences.setProfileURL(response.data.picUrl);
                        userPreferences.setProfileLargeURL(response.data.picUrlLarge);
                    }).ignoreElement());
        }
        // Deleting the cover wins over a new cover path: when both are given only the delete is
        // sent, and the stored cover URL becomes empty.
        if (deleteCover) {
            images = images.andThen(nanaApiService.deleteMyPageCover()
                    .doOnComplete(() -> userPreferences.setCoverURL("")));
        } else if (coverPath != null) {
            images = images.andThen(nanaApiService.postMyPageCover(imagePart(coverPath))
                    .doOnSuccess(response -> userPreferences.setCoverURL(response.data.coverPicUrl))
                    .ignoreElement());
        }

        // Without pinned contents both ids are sent as 0.
        long pinnedPostId = pinnedContents != null ? pinnedContents.getId() : 0;
        int pinnedPlaylistId = pinnedContents != null ? pinnedContents.getCount() : 0;
        // Only a valid birthday is sent; a missing or invalid one goes as null, as does the
        // country code when no country is set.
        String birthdayValue = birthday != null && birthday.isValid() ? birthday.getApiData() : null;
        PutMyPageRequest request = new PutMyPageRequest(name, introduction, pinnedPostId, pinnedPlaylistId,
                country != null ? country.getCode() : null, gender.getType(), birthdayValue);

        return images.andThen(nanaApiService.putMyPage(request))
                .doOnSuccess(response -> {
                    userPreferences.setUserName(response.data.screenName);
                    userPreferences.setProfileCaption(response.data.profile);
                    if (response.data.country != null) {
                        userPreferences.setCountry(new UserCountry(response.data.country.code, response.data.country.name));
                    }
                    // Gender is stored from the argument, while name, caption and country come
                    // from the server's response; a null country in the response leaves the stored
                    // one unchanged.
                    userPreferences.setGender(gender);
                    if (birthday != null && birthday.isValid()) {
                        userPreferences.setBirthday(birthday);
                    }
                    if (pinnedContents != null) {
                        userPreferences.setPinnedPostId(pinnedContents.getId());
                        userPreferences.setPinnedPostName(pinnedContents.getKey());
                        userPreferences.setPinnedPlaylistId(pinnedContents.getCount());
                        userPreferences.setPinnedPlaylistName(pinnedContents.getLabel());
                    }
                });
    }

    private static MultipartBody.Part imagePart(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
