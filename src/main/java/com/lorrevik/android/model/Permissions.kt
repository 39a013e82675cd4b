/*
 * Models three permission outcomes (rationale, denial and never-ask), each wrapping an enum that
 * picks resources for Record, Party or Storage. A caller can match on the sealed subclass, then
 * pass a Resources to getMessage and getButtonTitle to turn the stored ids into text. Because the
 * class is Serializable, a value can go anywhere a Serializable is accepted, such as a Bundle.
 */
package com.lorrevik.android.model

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorrevik.android.R
import java.io.Serializable

sealed class Permissions : Serializable {
    class Rationale(val type: RationaleType) : Permissions()
    class Denied(val type: DeniedType) : Permissions()
    class NeverAsk(val type: NeverAskType) : Permissions()

    /**
     * Record and Party share the record image but keep separate messages, and every constant falls
     * back to one shared never-ask button string.
     */
    enum class NeverAskType(
        @DrawableRes val imageResId: Int,
        @StringRes private val messageResId: Int,
        @StringRes private val buttonResId: Int = R.string.lbl_permission_never_ask_button
    ) {
        Record(R.drawable.img_record_permission, R.string.lbl_record_permission_never_ask_message),
        Party(R.drawable.img_record_permission, R.string.lbl_party_permission_never_ask_message),
        Storage(R.drawable.img_storage_permission, R.string.lbl_storage_permission_never_ask_message);

        /**
         * Resolves the string at call time, so the text follows the configuration of the Resources
         * passed in.
         */
        fun getMessage(resources: Resources): String = resources.getString(messageResId)
        fun getButtonTitle(resources: Resources): String = resources.getString(buttonResId)
    }

    /**
     * Unlike the other two enums, this one holds no image resource, so only a message and a button
     * title can be shown.
     */
    enum class DeniedType(
        @StringRes private val messageResId: Int,
        @StringRes private val buttonResId: Int = R.string.lbl_permission_denied_button
    ) {
        Record(R.string.lbl_record_permission_denied_message),
        Party(R.string.lbl_party_permission_denied_message),
        Storage(R.string.lbl_storage_permission_denied_message);

        fun getMessage(resources: Resources): String = resources.getString(messageResId)
        fun getButtonTitle(resources: Resources): String = resources.getString(buttonResId)
    }

    /**
     * Like NeverAskType, Record and Party reuse the record image, and all three constants share
     * the default rationale button string.
     */
    enum class RationaleType(
        @DrawableRes val imageResId: Int,
        @StringRes private val messageResId: Int,
        @StringRes private val buttonResId: Int = R.string.lbl_permission_rationale_button
    ) {
        Record(R.drawable.img_record_permission, R.string.lbl_record_permission_rationale_message),
        Party(R.drawable.img_record_permission, R.string.lbl_party_permission_rationale_message),
        Storage(R.drawable.img_storage_permission, R.string.lbl_storage_permission_rationale_message);

        fun getMessage(resources: Resources): String = resources.getString(messageResId)
        fun getButtonTitle(resources: Resources): String = resources.getString(buttonResId)
    }
}
