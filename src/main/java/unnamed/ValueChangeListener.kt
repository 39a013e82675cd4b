/*
 * Callback receiving a value, its peak and an energy percentage.
 */
package unnamed

interface ValueChangeListener {
    fun onValueChanged(value: Int, peakValue: Int, energyPercent: Float)
}
