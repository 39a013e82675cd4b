/*
 * Hosts the country list fragment and returns the user's choice to whoever started it.
 * createIntent builds the launch intent. When the fragment reports a selection through
 * SelectCountryListener, the code and name are stored under RET_COUNTRY_CODE and RET_COUNTRY_NAME
 * with RESULT_OK, and the activity finishes.
 */
package com.lorrevik.android.selectcountry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.ui.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import unnamed.addFragment

class SelectCountryListActivity : AbstractDaggerAppCompatActivity(),
        SelectCountryListFragment.SelectCountryListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is fully qualified because the imported R is the navigation UI one, which
        // here only supplies the container id.
        setContentView(com.lorrevik.android.R.layout.activity_select_country_list)

        addFragment(savedInstanceState)
    }

    override fun finishForSelectedCountry(countryCode: String, countryName: String) {
        val returnIntent = Intent()
        returnIntent.putExtra(RET_COUNTRY_CODE, countryCode)
        returnIntent.putExtra(RET_COUNTRY_NAME, countryName)

        // The result is set before finish() so that it is delivered with the closing activity.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // Only add the fragment on first creation; after recreation it is restored by the system
        savedInstanceState ?: addFragment(SelectCountryListFragment.newInstance(), R.id.container)
    }

    companion object {
        const val RET_COUNTRY_CODE = "RET_COUNTRY_CODE"
        const val RET_COUNTRY_NAME = "RET_COUNTRY_NAME"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SelectCountryListActivity::class.java)
        }

    }

}
