package unnamed

import com.lorrevik.android.data.CredentialType

/**
 * A successful sign-in: how the user signed in and the session token the server issued.
 */
class LoginResult2(val credentialType: CredentialType, val newToken: String)
