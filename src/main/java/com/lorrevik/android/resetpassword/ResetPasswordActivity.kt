/*
 * Hosts the reset-password screen. createIntent builds the launch intent. onCreate sets the
 * layout, then adds a new ResetPasswordFragment to the container, but only on a first launch.
 */
package com.lorrevik.android.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.ui.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import unnamed.addFragmentToActivity

class ResetPasswordActivity : AbstractDaggerAppCompatActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ResetPasswordActivity::class.java)
        }
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate on top of it.
        if (savedInstanceState != null) {
            return
        }
        addFragmentToActivity(
            this, ResetPasswordFragment.newInstance(), R.id.container
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        addFragment(savedInstanceState)
    }
}
