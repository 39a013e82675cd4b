package unnamed

/**
 * [Random] implementation that delegates to a [java.util.Random] instance.
 */
abstract class AbstractRandomSource : Random() {
    abstract val random: java.util.Random
    /**
     * Derives bitCount bits from one nextInt call on the delegate.
     */
    override fun nextBits(bitCount: Int) = takeUpperBits(random.nextInt(), bitCount)
    override fun nextInt(): Int = random.nextInt()
    override fun nextInt(until: Int): Int = random.nextInt(until)
}
