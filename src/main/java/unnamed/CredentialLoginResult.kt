package unnamed

import com.lorrevik.android.data.CredentialType

/**
 * A successful sign-in: how the user signed in and the session token the server issued.
 */
class CredentialLoginResult(val credentialType: CredentialType, val newToken: String)
