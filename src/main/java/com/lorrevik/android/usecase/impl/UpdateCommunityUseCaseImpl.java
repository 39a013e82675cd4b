/*
 * Updates a community's name, description and category with a PUT request. When the given path
 * points to a file that exists, the code then chains an upload of that file as the community
 * picture. Both requests are Completables joined in sequence, so the caller sees a single
 * completion or error.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.Nullable;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.request.PutCommunityRequest;
import com.lorrevik.android.usecase.UpdateCommunityUseCase;

import io.reactivex.Completable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateCommunityUseCaseImpl implements UpdateCommunityUseCase {

    @Override
    public Completable execute(final int communityId, String communityName, String description, int categoryId,
                               @Nullable String imagePath) {
        PutCommunityRequest request = new PutCommunityRequest(communityName, description, categoryId);
        // A null path leaves the file null, which sends control to the text-only branch below.
        File communityImageFile = null;
        if (imagePath != null) {
            communityImageFile = new File(imagePath);
        }
        Completable completable;
        // A path to a missing file falls back to the text-only update without an error. For
        // example, imagePath "/sdcard/a.jpg" with no such file sends only the PUT.
        if (communityImageFile != null && communityImageFile.exists()) {
            RequestBody requestImage = RequestBody.create(MediaType.parse("image/*"), communityImageFile);
            MultipartBody.Part imageBody = MultipartBody.Part.createFormData("file", communityImageFile.getName(), requestImage);
            // andThen subscribes to the picture upload only after the PUT completes. If the PUT
            // fails, the upload is never subscribed and the PUT's error reaches the caller.
            completable = NetworkManager.getServiceV2().putCommunitiesCommunity(communityId, request)
                    .andThen(NetworkManager.getServiceV2().postCommunitiesCommunityPicture(communityId, imageBody));
        } else {
            completable = NetworkManager.getServiceV2().putCommunitiesCommunity(communityId, request);
        }
        return completable;
    }
}
