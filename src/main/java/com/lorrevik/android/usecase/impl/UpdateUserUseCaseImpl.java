/*
 * Updates the user's profile and returns the server's view of it as an EditProfileViewModel. Only
 * the name, caption and country that differ from the values in UserPreferences are sent. The cover
 * can then be deleted or replaced and the icon uploaded, and each of these extra requests is
 * joined with zipWith so that its result changes the view model. If any request fails, the whole
 * Single fails. Only after everything succeeds are the new values written back to UserPreferences.
 * Deleting the cover takes precedence over a cover path when both are given.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lorrevik.android.activities.viewmodel.EditProfileViewModel;
import com.lorrevik.android.data.UserCountry;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.request.PutMyPageRequest;
import com.lorrevik.android.network.response.MyPageCoverResponse;
import com.lorrevik.android.network.response.MyPagePictureResponse;
import com.lorrevik.android.network.response.MyPageResponse;
import com.lorrevik.android.usecase.UpdateUserUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.UserPreferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateUserUseCaseImpl implements UpdateUserUseCase {

    @Override
    public Single<EditProfileViewModel> execute(final Context context, String userName, String profile, @Nullable final UserCountry country,
                                                @Nullable final String iconPath, final boolean isDeleteCover, @Nullable final String coverPath) {
        // Each of these stays null when its field is unchanged, so PutMyPageRequest gets null for
        // it. For example, a stored name "aki" and a userName of "aki" leave screenNameRequest
        // null.
        String screenNameRequest = null;
        String profileRequest = null;
        String countryCode = null;

        if (!UserPreferences.getInstance(context).getUserName().equals(userName)) {
            screenNameRequest = userName;
        }

        if (!UserPreferences.getInstance(NanaApplication.getContext()).getProfileCaption().equals(profile)) {
            profileRequest = profile;
        }

        // A country is sent only when a non-null one is passed in and either none is stored or its
        // code differs. Stored "JP" with new "JP" sends null. No stored country with new "US"
        // sends "US". A null argument always sends null.
        UserCountry currentCountry = UserPreferences.getInstance(context).getCountry();
        if (currentCountry == null && country != null) {
            countryCode = country.getCode();
        } else if (currentCountry != null && country != null && !currentCountry.getCode().equals(country.getCode())) {
            countryCode = country.getCode();
        }

        PutMyPageRequest request = new PutMyPageRequest(screenNameRequest, profileRequest, countryCode);
        Single<EditProfileViewModel> single =
                NetworkManager.getServiceV2().putMyPage(request).flatMap(new Function<MyPageResponse, SingleSource<EditProfileViewModel>>() {
                    @Override
                    public SingleSource<EditProfileViewModel> apply(@NonNull MyPageResponse myPageResponse) throws Exception {
                        // The view model is built from the fields the server returned rather than
                        // from the inputs. Its country stays null when the response carries none.
                        if (myPageResponse.result.equals("success")) {
                            UserCountry country = null;
                            if (myPageResponse.data.country != null) {
                                country = new UserCountry(myPageResponse.data.country.code, myPageResponse.data.country.name);
                            }
                            return Single.just(new EditProfileViewModel(myPageResponse.data.screenName, myPageResponse.data.profile,
                                    myPageResponse.data.picUrl, myPageResponse.data.coverUrl, country));
                        } else {
                            throw new NanaAPIRetrofitException("Failed updating the user info");
                        }
                    }
                });

        // zipWith subscribes to both sources without waiting for the first to finish, and emits
        // only when both succeed. toSingleDefault("") gives the delete Completable a value to zip
        // with. The cover URL is set to "" to mark the cover as removed.
        if (isDeleteCover) {
            single = single.zipWith(NetworkManager.getServiceV2().deleteMyPageCover().toSingleDefault(""),
                    new BiFunction<EditProfileViewModel, String, EditProfileViewModel>() {
                        @Override
                        public EditProfileViewModel apply(@NonNull EditProfileViewModel editProfileViewModel, @NonNull String s)
                                throws Exception {
                            return new EditProfileViewModel(editProfileViewModel.getUserName(), editProfileViewModel.getProfile(),
                                    editProfileViewModel.getUserIconUrl(), "", editProfileViewModel.getCountry());
                        }
                    });
        } else if (coverPath != null) {
            File coverImageFile = new File(coverPath);
            RequestBody requestImage = RequestBody.create(MediaType.parse("image/*"), coverImageFile);
            MultipartBody.Part imageBody = MultipartBody.Part.createFormData("file",
                    coverImageFile.getName(), requestImage);
            single = single.zipWith(NetworkManager.getServiceV2().postMyPageCover(imageBody), new BiFunction<EditProfileViewModel,
                    MyPageCoverResponse, EditProfileViewModel>() {
                @Override
                public EditProfileViewModel apply(@NonNull EditProfileViewModel editProfileViewModel,
                                                  @NonNull MyPageCoverResponse myPageCoverResponse) throws Exception {
                    // Only a "success" result puts the new cover URL into the view model. Any
                    // other result fails the whole combined Single with this message.
                    if (myPageCoverResponse.result.equals("success")) {
                        return new EditProfileViewModel(editProfileViewModel.getUserName(), editProfileViewModel.getProfile(),
                                editProfileViewModel.getUserIconUrl(), myPageCoverResponse.data.coverPicUrl, editProfileViewModel.getCountry());
                    } else {
                        throw new NanaAPIRetrofitException("Failed uploading the cover image");
                    }
                }
            });
        }

        // The icon upload is zipped on last and does not depend on which cover branch ran. It
        // therefore receives a view model that already holds any cover change.
        if (iconPath != null) {
            File iconImageFile = new File(iconPath);
            RequestBody requestImage = RequestBody.create(MediaType.parse("image/*"), iconImageFile);
            MultipartBody.Part imageBody = MultipartBody.Part.createFormData("file",
                    iconImageFile.getName(), requestImage);
            single = single.zipWith(NetworkManager.getServiceV2().postMyPagePicture(imageBody), new BiFunction<EditProfileViewModel,
                    MyPagePictureResponse, EditProfileViewModel>() {
                @Override
                public EditProfileViewModel apply(@NonNull EditProfileViewModel editProfileViewModel,
                                                  @NonNull MyPagePictureResponse myPagePictureResponse) throws Exception {
                    if (myPagePictureResponse.result.equals("success")) {
                        // This keeps the cover URL from the previous stage and replaces only the
                        // icon URL.
                        return new EditProfileViewModel(editProfileViewModel.getUserName(), editProfileViewModel.getProfile(),
                                myPagePictureResponse.data.picUrl, editProfileViewModel.getCoverImageUrl(), editProfileViewModel.getCountry());
                    } else {
                        throw new NanaAPIRetrofitException("Failed uploading the user icon");
                    }
                }
            });
        }

        // This runs only after every zipped request has succeeded. Name and caption are always
        // overwritten with the server values, while the icon and cover URLs are written only when
        // this call changed them.
        return single.doOnSuccess(new Consumer<EditProfileViewModel>() {
            @Override
            public void accept(@NonNull EditProfileViewModel editProfileViewModel) throws Exception {
                UserPreferences.getInstance(NanaApplication.getContext()).setUserName(editProfileViewModel.getUserName());
                UserPreferences.getInstance(NanaApplication.getContext()).setProfileCaption(editProfileViewModel.getProfile());
                if (iconPath != null) {
                    UserPreferences.getInstance(NanaApplication.getContext()).setProfileURL(editProfileViewModel.getUserIconUrl());
                }
                if (coverPath != null || isDeleteCover) {
                    UserPreferences.getInstance(NanaApplication.getContext()).setCoverURL(editProfileViewModel.getCoverImageUrl());
                }
                // This is the outer country parameter, not the local variable inside the flatMap.
                // The value the caller passed is stored, not the server's country.
                if (country != null) {
                    UserPreferences.getInstance(context).setCountry(country);
                }
            }
        });
    }
}
