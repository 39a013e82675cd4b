/*
 * Shows third-party license text from a bundled asset under a white logo glyph. onCreate binds the
 * layout, fills the licenses view with the text from readLicenses, then styles the logo through
 * setSplashLogo. createIntent builds the intent that starts the screen.
 */
package com.lorrevik.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorrevik.android.common.activities.AbstractActivity
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.databinding.ActivityAcknowledgementBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.ContextHolder

class AcknowledgementActivity : AbstractActivity() {

    override fun getScreenNameType(): AnalyticsScreenNameType {
        return AnalyticsScreenNameType.ACKNOWLEDGEMENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs a screen event under a literal name, separate from the enum returned by
        // getScreenNameType.
        FlurryAnalytics.Flurry.screen("Acknowledgement")

        val binding = DataBindingUtil.setContentView<ActivityAcknowledgementBinding>(this, R.layout.activity_acknowledgement)

        val licenses = readLicenses()// read from file
        binding.licenses.text = licenses

        // set logo text
        setSplashLogo(binding)
    }

    override fun shouldSetNavigationBarColorToBlack(): Boolean {
        return true
    }

    /**
     * Read licenses from licenses.txt
     */
    private fun readLicenses(): String {
        val sb = StringBuilder()
        var bufferedReader: BufferedReader? = null
        try {
            bufferedReader = BufferedReader(InputStreamReader(assets.open("licenses.txt")))

            var line = bufferedReader.readLine()
            while (line != null) {
                // readLine strips line terminators, so each line gets a "\n" back and the last
                // line always ends with one; for example, "a\nb" is returned as "a\nb\n".
                sb.append(line + "\n")
                line = bufferedReader.readLine()
            }
        } catch (e: IOException) {
            // On a read failure the error is only logged, and whatever was read so far is
            // returned, possibly an empty string.
            AppLogger.log(ContextHolder.get(), e.message)
        } finally {
            try {
                // The reader is null when assets.open threw; closing sits in its own try so a
                // close failure is logged without discarding the text already read.
                bufferedReader?.close()
            } catch (e: IOException) {
                AppLogger.log(ContextHolder.get(), e.message)
            }

        }

        return sb.toString()
    }

    /**
     * Shows the logo glyph from the icon font in white
     */
    private fun setSplashLogo(binding: ActivityAcknowledgementBinding) {
        binding.nanaLogo.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.nanaLogo.typeface = AppUtils.nanaTypeface
        // This glyph comes from the icon font and only renders with nanaTypeface set above.
        binding.nanaLogo.text = "\ue611"
        binding.nanaLogo.textSize = 50f
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AcknowledgementActivity::class.java)
        }
    }
}
