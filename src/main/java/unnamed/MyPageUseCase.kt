package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.PutMyPageRequest
import io.reactivex.Completable

/**
 * Saves what the user tells about themselves while signing up.
 */
class MyPageUseCase(private val nanaApiService: NanaApiService) {

    /** [birthday] is in the server's date form, or null when the user skipped it. */
    fun updateBirthdayAndGender(gender: Int, birthday: String?): Completable =
        nanaApiService.putMyPage(PutMyPageRequest(gender, birthday)).ignoreElement()
}
