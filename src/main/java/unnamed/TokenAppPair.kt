/*
 * Serializable pair of an access token string and an application ID, compared by value. Token
 * strings that SdkUtility.isNullOrEmpty flags are stored as null, so empty and missing tokens
 * compare equal. writeReplace serializes a SerializedProxy instead of the pair. On reading,
 * readResolve rebuilds the pair through the constructor, which applies the same null rule again.
 */
package unnamed

import androidx.annotation.RestrictTo
import com.facebook.AccessToken
import java.io.ObjectStreamException
import java.io.Serializable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class TokenAppPair(accessTokenString: String?, applicationId: String) :
    Serializable {
    val tokenString: String?
    val applicationId: String
    constructor(accessToken: AccessToken) : this(accessToken.o(), SdkSettings.getApplicationId())

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializedProxy(tokenString, applicationId)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TokenAppPair) {
            return false
        } else {
            val otherPair = other
            return (SdkUtility.areObjectsEqual(otherPair.tokenString, tokenString) &&
                    SdkUtility.areObjectsEqual(otherPair.applicationId, applicationId))
        }
    }

    /**
     * XOR of both hashes, using 0 for a null token, so pairs that are equal share a hash.
     */
    override fun hashCode(): Int {
        return (if (tokenString == null) 0 else tokenString.hashCode())
            .xor(applicationId.hashCode())
    }

    private class SerializedProxy(
        private val accessTokenString: String?,
        private val appId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }

        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return TokenAppPair(accessTokenString, appId)
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }

    init {
        tokenString = if (SdkUtility.isNullOrEmpty(accessTokenString)) null else accessTokenString
        this.applicationId = applicationId
    }
}
