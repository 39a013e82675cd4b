/*
 * Hosts the screen that switches social public status. A boolean saying whether the screen was
 * opened from the SNS account share dialog travels from the launch intent into the fragment's
 * arguments. On first creation only, the fragment is put into the container, tagged with its
 * class's simple name.
 */
package com.lorrevik.android.switchsocialpublicstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.ui.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity

class SwitchSocialPublicStatusActivity : AbstractDaggerAppCompatActivity() {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            fromSnsAccountShareDialog: Boolean
        ): Intent {
            return Intent(context, SwitchSocialPublicStatusActivity::class.java).apply {
                putExtra("ARG_IS_SNS_ACCOUNT_SHARE_DIALOG", fromSnsAccountShareDialog)
            }
        }
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment together with its arguments,
        // so replacing it here would create a second instance.
        if (savedInstanceState != null) {
            return
        }

        // A missing extra is read as false.
        val isFromSnsAccountShareDialog = intent.getBooleanExtra("ARG_IS_SNS_ACCOUNT_SHARE_DIALOG",
            false)

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                SwitchSocialPublicStatusFragment.newInstance(isFromSnsAccountShareDialog),
                SwitchSocialPublicStatusFragment::class.java.simpleName)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switch_social_public_status)
        addFragment(savedInstanceState)
    }
}
