package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** Uploads a cropped image file as a party channel's background and gives back its URL. */
class UploadBackgroundImageUseCase(private val nanaApiService: NanaApiService) {

    fun uploadImage(filePath: String): Single<String> {
        val file = File(filePath)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        return nanaApiService.postPartyChannelsBackgroundImage(part).map { it.data.backgroundImageUrl }
    }
}
