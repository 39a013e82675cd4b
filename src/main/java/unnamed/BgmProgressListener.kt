/*
 * Callback interface with three start notifications: integer progress, float percent and text
 * label.
 */
package unnamed

interface BgmProgressListener {
    fun onStartPlayBgmSeekBarProgress(progress: Int)
    fun onStartCountOfMetersBgm(absPercent: Float)
    fun onStartLiveProgressLabel(liveLabel: String)
}
