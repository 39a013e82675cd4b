/*
 * Turns the end of a ViewAnimUtils animation into a dialog confirmation on the main activity's
 * presenter.
 */
package com.lorrevik.android.activities

import unnamed.ViewAnimUtils

class DialogConfirmCallback(private val activity: MainActivity) : ViewAnimUtils.FinishCallback {

    override fun onFinished() {
        activity.presenter.onDialogConfirmed()
    }
}
