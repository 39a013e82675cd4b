/*
 * A sequence with no elements that returns itself from drop, whatever the count.
 */
package unnamed

object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
  override fun iterator(): Iterator<Nothing> = EmptyIterator
  override fun drop(n: Int): EmptySequence = EmptySequence
}
