/*
 * Checks a screen name with the remote API and saves it to setup preferences only when the API
 * accepts it.
 */
package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.model.network.request.PostValidateScreenNameRequest
import io.reactivex.Completable

class ScreenNameRepository(
    private val nanaApiService: NanaApiService,
    private val setupPreferences: SetupPreferences
) : NameLookup {
    override fun lookup(name: String): Completable {
        val request = PostValidateScreenNameRequest(name)
        return nanaApiService.validateScreenName(request)
            .flatMapCompletable { validateResponse ->
                if (validateResponse.result == "success") {
                    setupPreferences.setScreenName(name)
                    return@flatMapCompletable Completable.complete()
                } else {
                    throw ErrorResponseException(
                        validateResponse.data!!.message!!)
                }
            }
    }
}
