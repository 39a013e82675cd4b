/*
 * Builds a fingerprint of the app's own signing certificates by hashing each signature with SHA-1,
 * Base64-encoding it and joining the results with colons. A missing package or SHA-1 algorithm
 * returns an empty string.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatureHelper {
    @JvmStatic
    fun getSignatureSha1(ctx: Context): String {
        return try {
            // 自分の署名ハッシュを取得
            val signatures = ctx.packageManager.getPackageInfo(
                ctx.packageName, PackageManager.GET_SIGNATURES
            ).signatures
            val builder = StringBuilder()
            // md.digest() resets md after each call, so each signature is hashed on its own rather
            // than together with the previous ones.
            val md = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                md.update(signature.toByteArray())
                builder.append(Base64.encodeToString(md.digest(), 0))
                builder.append(":")
            }
            // Removes the trailing colon, so "A:B:" becomes "A:B". With no signatures the builder
            // stays empty.
            if (builder.length > 0) builder.setLength(builder.length - 1)
            builder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
