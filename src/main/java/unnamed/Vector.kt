/*
 * Two-dimensional float vector whose add, divide and multiply change it in place.
 */
package unnamed

data class Vector(var x: Float = 0f, var y: Float = 0f) {
    fun add(v: Vector) {
        x += v.x
        y += v.y
    }

    fun divide(f: Float) {
        x /= f
        y /= f
    }

    fun multiply(f: Float) {
        x *= f
        y *= f
    }
}
