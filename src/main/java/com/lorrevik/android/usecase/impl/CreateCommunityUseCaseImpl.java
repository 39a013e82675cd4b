/*
 * Creates a community and, when the picture path points to an existing file, uploads that file as
 * the community picture using the new community id. Creation is chained first, so the picture is
 * sent only after creation succeeds, and a failed creation skips the upload. Without a usable
 * file, the result completes when creation does.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.request.PostCommunitiesRequest;
import com.lorrevik.android.network.response.CommunityCreateResponse;
import com.lorrevik.android.usecase.CreateCommunityUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateCommunityUseCaseImpl implements CreateCommunityUseCase {

    @Override
    public Completable execute(String name, String description, int categoryId, @Nullable String pictureFilePath) {
        PostCommunitiesRequest request = new PostCommunitiesRequest(name, description, categoryId);
        Single<Integer> communitySingle = NetworkManager.getServiceV2()
                .postCommunities(request)
                .flatMap(new Function<CommunityCreateResponse, Single<Integer>>() {
                    @Override
                    public Single<Integer> apply(@NonNull CommunityCreateResponse response) throws Exception {
                        return Single.just(response.getData().getCommunityId());
                    }
                });
        // A null path and a path to a missing file are both treated as no picture, and the upload
        // is skipped without any error.
        File pictureFile = null;
        if (pictureFilePath != null) {
            pictureFile = new File(pictureFilePath);
        }
        Completable completable;
        if (pictureFile != null && pictureFile.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), pictureFile);
            // The multipart part is built now, before subscription. It is sent under the form
            // field "file" with the file's own name.
            final MultipartBody.Part partPicture = MultipartBody.Part.createFormData("file", pictureFile.getName(), requestBody);

            completable = communitySingle.flatMapCompletable(new Function<Integer, CompletableSource>() {
                @Override
                public CompletableSource apply(Integer communityId) throws Exception {
                    return NetworkManager.getServiceV2().postCommunitiesCommunityPicture(communityId, partPicture);
                }
            });
        } else {
            // The community id is discarded; only success or failure of creation is reported.
            completable = communitySingle.toCompletable();
        }

        return completable;
    }
}
