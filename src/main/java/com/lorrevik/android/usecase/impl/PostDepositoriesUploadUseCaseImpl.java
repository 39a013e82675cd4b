/*
 * Uploads a recorded file and its track as two multipart parts, named "file" and "track", to the
 * v2 depositories endpoint for a user. Each part's own 0 to 100 progress is mapped onto one
 * combined 0 to 100 scale for the caller. The returned Completable comes straight from the service
 * call.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.PostDepositoriesUploadUseCase;
import com.lorrevik.android.util.ProgressBarRequestBody;

import io.reactivex.Completable;

import java.io.File;

import okhttp3.MultipartBody;

public class PostDepositoriesUploadUseCaseImpl implements PostDepositoriesUploadUseCase {

    /**
     * The point where the second half of the combined scale begins.
     */
    private int FILE_UPLOAD_PROGRESS_OFFSET = 50;

    @Override
    public Completable execute(
            @NonNull final String userId,
            @NonNull String filePath,
            @NonNull String trackPath,
            @NonNull final ProgressBarRequestBody.UploadCallbacks uploadCallbacks) {

        File file = new File(filePath);
        File trackFile = new File(trackPath);
        // each part reports half of the overall progress
        ProgressBarRequestBody fileRequestBody = new ProgressBarRequestBody(file,
                new ProgressBarRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(int percentage) {
                        // The first part fills 0 to 50: 100% becomes 50, and 37% becomes 18 by
                        // integer division.
                        uploadCallbacks.onProgressUpdate(percentage/2);
                    }
                });
        ProgressBarRequestBody trackRequestBody = new ProgressBarRequestBody(trackFile,
                new ProgressBarRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(int percentage) {
                        // The track part fills 50 to 100: 0% reports 50, 60% reports 80, and 100%
                        // reports 100.
                        uploadCallbacks.onProgressUpdate(FILE_UPLOAD_PROGRESS_OFFSET + percentage/2);
                    }
                });

        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                file.getName(), fileRequestBody);
        MultipartBody.Part trackPart = MultipartBody.Part.createFormData("track",
                trackFile.getName(), trackRequestBody);

        return NetworkManager
                .getServiceV2()
                .postDepositoriesUpload(userId, part, trackPart);
    }
}
