/*
 * Hosts a TakeListFragment in a container layout and turns the fragment's finish callback into an
 * activity result. Callers start it with createIntent and, on RESULT_OK, read the chosen take from
 * the result intent under RET_TAKE_LIST_TAKE.
 */
package com.lorrevik.android.takelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.ui.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.model.TakeList
import unnamed.addFragmentToContainer

class TakeListActivity : AbstractDaggerAppCompatActivity(), TakeListFragment.FinishTakeListListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.lorrevik.android.R.layout.activity_container)
        addFragment(savedInstanceState)
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return
        }
        addFragmentToContainer(this, TakeListFragment.newInstance(), R.id.container)
    }

    override fun onFinishTakeList(take: TakeList.Take) {
        val intent = Intent()
        intent.putExtra(RET_TAKE_LIST_TAKE, take)
        // The result is set before finish so the caller receives it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val RET_TAKE_LIST_TAKE = "RET_TAKE_LIST_TAKE"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, TakeListActivity::class.java)
        }
    }
}
