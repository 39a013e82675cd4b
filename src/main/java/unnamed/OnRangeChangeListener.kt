package unnamed

import com.lorrevik.android.common.custom.RangeSeekBarView

/**
 * Follows the thumbs of a RangeSeekBarView: set up, pressed, moved and released.
 */
interface OnRangeChangeListener {
    fun onCreate(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float)

    fun onSeek(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float)

    fun onSeekStart(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float)

    fun onSeekStop(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float)
}
