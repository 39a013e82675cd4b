/*
 * Checks the saved social sign-in credentials with the server and turns its answer into a
 * Completable. execute builds a PostValidateOauthRequest from the setup preferences and sends it
 * through validateOauth.
 */
package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.model.network.request.PostValidateOauthRequest
import io.reactivex.Completable

/**
 * The credentials are read when execute is called. A result other than "success" fails with the
 * server's message.
 */
class ValidateSnsTokenUseCase(
    private val nanaApiService: NanaApiService,
    private val setupPreferences: SetupPreferences
) : UserDetailDomain {

    override fun execute(): Completable {
        val request = PostValidateOauthRequest(
            setupPreferences.credentialType.typeName,
            setupPreferences.token,
            setupPreferences.secret
        )
        // The check is an exact string match, so a null or differently cased result also fails.
        // When data is null, the error's message is null. Errors from validateOauth itself reach
        // the caller unchanged.
        return nanaApiService.validateOauth(request).flatMapCompletable { response ->
            if (response.result == "success") Completable.complete()
            else Completable.error(ErrorResponseException(response.data?.message))
        }
    }
}
