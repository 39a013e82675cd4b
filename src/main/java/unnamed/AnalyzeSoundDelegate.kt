package unnamed

import com.github.mikephil.charting.data.Entry
import com.lorrevik.android.data.util.PreventTapImpl

/**
 * What the analyze-sound header and graph views ask of their screen: paging, the highlighted day,
 * the long-tap tooltip, the sound list of a day and the report help.
 */
interface AnalyzeSoundDelegate {
    fun setPagingEnabled(enable: Boolean)
    fun updateHeaderData(value: Entry)
    fun isClosedGraphLongTapToolTip(): Boolean
    fun closeGraphLongTapToolTip()
    fun displayDefaultDailyPlayCountSoundList()
    fun displayDailyPlayCountSoundList(date: String)
    fun clearDailyPlayCountSoundList()
    fun navigateToReportHelp()
    fun getPreventTap(): PreventTapImpl
}
