/*
 * Uploads a local image file as the multipart form field "file" through the API service, and
 * completes once the call succeeds, discarding the response body.
 */
package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import io.reactivex.Completable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MyPagePictureUploader(
    @JvmField val nanaApiService: NanaApiService
) : PictureUploader {

    override fun uploadPicture(pictureUrl: String): Completable {
        // pictureUrl is treated as a file path, and the file's name becomes the uploaded filename.
        val file = File(pictureUrl)
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // An error from postMyPagePicture passes through flatMapCompletable as the Completable's
        // error.
        return nanaApiService.postMyPagePicture(body)
            .flatMapCompletable { Completable.complete() }
    }
}
