/*
 * Hosts the change-password screen: onCreate sets the layout and commits a new
 * ChangePasswordFragment into the container only when there is no saved state, since a restored
 * activity already holds it. createIntent builds the Intent that opens this activity.
 */
package com.lorrevik.android.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.ui.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import unnamed.commitFragment

/**
 * Change password
 */
class ChangePasswordActivity : AbstractDaggerAppCompatActivity() {

    /**
     * Adds the fragment only on first creation; a restored state already contains it.
     */
    private fun addFragment(bundle: Bundle?) {
        if (bundle != null) {
            return
        }
        commitFragment(this, ChangePasswordFragment.newInstance(), R.id.container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        addFragment(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, ChangePasswordActivity::class.java)
    }
}
