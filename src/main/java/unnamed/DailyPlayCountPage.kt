package unnamed

import com.lorrevik.android.model.Feed

/** A page of a day's played sounds; hasNext tells that another page may follow. */
data class DailyPlayCountPage(val list: MutableList<Feed>, val hasNext: Boolean)
