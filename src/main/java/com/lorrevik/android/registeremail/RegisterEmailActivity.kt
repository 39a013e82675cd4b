/*
 * Hosts the email registration screen by setting its layout and, on a fresh start only, adding a
 * new RegisterEmailFragment into the container view.
 */
package com.lorrevik.android.registeremail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.ui.R

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity

import unnamed.ActivityUtils

class RegisterEmailActivity : AbstractDaggerAppCompatActivity() {

    private fun addFragment(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated and the framework restores the
        // existing fragment, so adding another would put a duplicate in the container.
        if (savedInstanceState != null) {
            return
        }
        ActivityUtils.addFragment(this, RegisterEmailFragment.newInstance(), R.id.container)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_email)
        addFragment(savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun createIntentFromSettingScreen(context: Context): Intent {
            return Intent(context, RegisterEmailActivity::class.java)
        }
    }
}
