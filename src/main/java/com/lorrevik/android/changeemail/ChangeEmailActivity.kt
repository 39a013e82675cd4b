/*
 * Hosts the change-email screen: it sets the layout, then adds a ChangeEmailFragment to the
 * container only on first creation.
 */
package com.lorrevik.android.changeemail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.ui.R

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity

import unnamed.addFragmentToActivity

class ChangeEmailActivity : AbstractDaggerAppCompatActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ChangeEmailActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email)
        addFragment(savedInstanceState)
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment itself
        if (savedInstanceState != null) return
        addFragmentToActivity(this, ChangeEmailFragment.newInstance(), R.id.container)
    }
}
