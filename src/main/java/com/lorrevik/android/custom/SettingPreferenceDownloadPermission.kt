/*
 * A switch preference whose row carries a help icon that opens a help dialog built from
 * DialogDownloadPermissionHelpBinding. The one nullable field holds the dialog being shown. A new
 * click first dismisses that dialog, the dialog's OK area dismisses and clears it, and detaching
 * the preference dismisses it before the superclass detach runs.
 */
package com.lorrevik.android.custom

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat

import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.DialogDownloadPermissionHelpBinding

class SettingPreferenceDownloadPermission : SwitchPreferenceCompat {

    private var downloadPermissionHelpDialog: AlertDialog? = null

    @Suppress("unused")
    constructor(context: Context) : super(context)

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Each bind drops the tracked dialog reference, so the click handlers set up below start
        // with no dialog to dismiss.
        downloadPermissionHelpDialog = null

        holder.findViewById(R.id.help_icon).setOnClickListener {
            // Close a help dialog that is still shown before opening a new one.
            downloadPermissionHelpDialog?.dismiss()

            val helpDialogBinding =
                    DialogDownloadPermissionHelpBinding.inflate(LayoutInflater.from(context))
            helpDialogBinding.okLayout.setOnClickListener {
                downloadPermissionHelpDialog?.dismiss()
                // Do not keep the previous dialog.
                downloadPermissionHelpDialog = null
            }

            // The dialog is shown at once and kept here so that the OK handler, a later icon click
            // and onDetached can close it.
            downloadPermissionHelpDialog =
                    AlertDialog.Builder(context).setView(helpDialogBinding.root).create().apply {
                        show()
                    }
        }
    }

    override fun onDetached() {
        // Do not keep the previous dialog.
        downloadPermissionHelpDialog?.dismiss()
        downloadPermissionHelpDialog = null
        super.onDetached()
    }
}
