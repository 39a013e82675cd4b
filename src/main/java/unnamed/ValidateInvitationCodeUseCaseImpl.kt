/*
 * Sends an invitation code to the remote API on the IO dispatcher. On "success" it stores the code
 * in setup preferences; any other result throws ErrorResponseException with the server message, or
 * a general error string when there is none.
 */
package unnamed

import com.lorrevik.android.R
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.network.request.PostValidateInvitationCodeRequest
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class ValidateInvitationCodeUseCaseImpl(
    private val nanaApiService: NanaApiService,
    private val resourceProvider: ResourceProvider,
    private val setupPreferences: SetupPreferences
) : SessionRepository {

    override suspend fun execute(invitationCode: String): Unit = withContext(CoroutinePlugin.ioDispatcher) {
        // await suspends until the Rx call finishes, and a failed call throws out of execute
        // before the result check.
        val response = nanaApiService.validateInvitationCode(PostValidateInvitationCodeRequest(invitationCode)).await()
        // Only an exact "success" saves the code, so a rejected code leaves preferences unchanged.
        when (response.result) {
            "success" -> setupPreferences.saveInvitationCode(invitationCode)
            else -> throw ErrorResponseException(response.data?.message ?: resourceProvider.getString(R.string.lbl_error_general))
        }
    }
}
