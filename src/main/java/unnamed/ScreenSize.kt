package unnamed

import android.content.res.Resources

// Always reads the system display metrics, not those of the receiver.
fun Resources.screenWidth() : Int = Resources.getSystem().displayMetrics.widthPixels
