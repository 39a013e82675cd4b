package unnamed

class TakeSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {

  init {
    require(count >= 0) { "count must be non-negative, but was $count." }
  }

  // Skips the first count elements of the wrapped sequence
  override fun iterator(): Iterator<T> = object : Iterator<T> {
    // Skipping is lazy and happens on the first hasNext or next call. It stops early if the source
    // runs out.
    private var left = count
    private val iterator = sequence.iterator()

    private fun skipRemaining() {
      while (left > 0 && iterator.hasNext()) {
        iterator.next()
        left--
      }
    }

    override fun hasNext(): Boolean {
      skipRemaining()
      return iterator.hasNext()
    }

    override fun next(): T {
      skipRemaining()
      return iterator.next()
    }
  }

  override fun drop(n: Int): Sequence<T> {
    // Example: count 5 and n 3 give one sequence skipping 8. With count Int.MAX_VALUE and n 1 the
    // sum overflows negative, so the skips are nested.
    val total = count + n
    // on overflow wrap this sequence instead of adding up the counts
    return if (total < 0) TakeSequence(this, n) else TakeSequence(sequence, total)
  }
}
