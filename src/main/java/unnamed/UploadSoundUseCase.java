/*
 * Wraps each file in a ProgressBarRequestBody whose callback maps its own 0-100 percentage onto
 * one half of the listener's range, then sends both parts with the request id through
 * NanaApiService.postDepositoriesUpload.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.util.ProgressBarRequestBody;

import io.reactivex.Completable;

import java.io.File;

import okhttp3.MultipartBody;

/**
 * Uploads the mixed sound ("file") and the take alone ("track") under a reserved request id, in
 * one multipart request. Each part reports half of the overall 0-100 progress.
 */
public class UploadSoundUseCase {

    /**
     * The track's progress starts where the file's half ends: a track at 40 reports 50 + 40 / 2 =
     * 70.
     */
    private static final int TRACK_PROGRESS_OFFSET = 50;

    private final NanaApiService nanaApiService;

    public UploadSoundUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Completable upload(String requestId, String filePath, String trackPath,
                              ProgressBarRequestBody.UploadCallbacks listener) {
        File file = new File(filePath);
        File trackFile = new File(trackPath);
        // The file's 0-100 maps onto 0-50, so a file at 60 reports 30 and at 100 reports 50.
        ProgressBarRequestBody fileBody = new ProgressBarRequestBody(file,
                percentage -> listener.onProgressUpdate(percentage / 2));
        ProgressBarRequestBody trackBody = new ProgressBarRequestBody(trackFile,
                percentage -> listener.onProgressUpdate(TRACK_PROGRESS_OFFSET + percentage / 2));
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        MultipartBody.Part trackPart = MultipartBody.Part.createFormData("track", trackFile.getName(), trackBody);
        return nanaApiService.postDepositoriesUpload(requestId, filePart, trackPart);
    }
}
