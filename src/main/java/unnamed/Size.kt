/*
 * Holds a dp size and a nonzero mass (default 5). toPixels multiplies by the system density, so 24
 * dp at 2.0 gives 48.
 */
package unnamed

import android.content.res.Resources

data class Size (val sizeInDp: Int, val mass: Float = 5f) {
    init {
        if(mass == 0f){
            throw IllegalArgumentException("mass=$mass must be != 0")
        }
    }
    fun toPixels() = sizeInDp * Resources.getSystem().displayMetrics.density
}
