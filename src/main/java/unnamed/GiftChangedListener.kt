/*
 * Declares a single callback, giftChanged, to be called when a gift changes.
 */
package unnamed

interface GiftChangedListener {
    fun giftChanged()
}
