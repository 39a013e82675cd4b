/*
 * Shows the block list: onCreate sets the layout, then puts a new BlockUserListFragment into the
 * container only on a fresh start, and createIntent builds the intent that opens this activity.
 */
package com.lorrevik.android.blockuserlist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.ui.R

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity

import unnamed.addFragmentToActivity

class BlockUserListActivity : AbstractDaggerAppCompatActivity() {

    fun addFragment(savedInstanceState: Bundle?) {
        // The elvis skips the add when saved state exists, because the restored fragment is
        // already attached and adding again would give two.
        savedInstanceState ?: addFragmentToActivity(
            this,
            BlockUserListFragment.newInstance(),
            R.id.container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block_user_list)
        addFragment(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, BlockUserListActivity::class.java)
        }
    }
}
