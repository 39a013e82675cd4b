/*
 * Hosts the analyze-sound help screen. onCreate sets the layout and then places the help fragment
 * into its container view, and createIntent builds the explicit intent other screens use to open
 * it.
 */
package com.lorrevik.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.ui.R

import com.lorrevik.android.common.activities.AbstractActivity
import com.lorrevik.android.fragments.AnalyzeSoundHelpFragment

import unnamed.addFragmentToActivity

class AnalyzeSoundHelpActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_analyze_sound_help)
        addFragment(savedInstanceState)
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already added and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragmentToActivity(
                this,
                AnalyzeSoundHelpFragment.createInstance(),
                R.id.container)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AnalyzeSoundHelpActivity::class.java)
        }
    }
}
