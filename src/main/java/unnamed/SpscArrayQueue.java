/*
 * Bounded queue for one producer thread and one consumer thread, stored in the atomic array
 * itself. Slots are found by masking an ever-growing long index, and a null slot means free. offer
 * writes the element and then publishes the producer index. poll reads the element, advances the
 * consumer index and then nulls the slot so the producer can reuse it. producerLookAhead is a
 * plain field, so only one thread may call offer.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements PlainQueue<E> {
   private static final long serialVersionUID = -1296597691183856449L;
   /**
    * Upper limit on the look-ahead step, read from a system property, with 4096 as the default.
    */
   public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
   public final int mask;
   public final AtomicLong producerIndex;
   public long producerLookAhead;
   public final AtomicLong consumerIndex;
   public final int lookAheadStep;

   public SpscArrayQueue(int capacity) {
      super(Power2Util.roundToPowerOfTwo(capacity));
      this.mask = this.length() - 1;
      this.producerIndex = new AtomicLong();
      this.consumerIndex = new AtomicLong();
      // The step uses the requested capacity: capacity 10 gives a step of 2, and capacities below
      // 4 give 0, so each offer then checks its own slot.
      this.lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
   }

   public int calcElementIndex(long longAgainstInt) {
      // With an array length of 16, mask 15 maps index 17 to slot 1.
      return this.mask & (int)longAgainstInt;
   }

   public int calcIndex(long longAgainstInt, int mask) {
      return (int)longAgainstInt & mask;
   }

   public E lvElement(int index) {
      return this.get(index);
   }

   public void soElement(int index, E element) {
      this.lazySet(index, element);
   }

   @Override
   public boolean isEmpty() {
      return this.producerIndex.get() == this.consumerIndex.get();
   }

   @Override
   public boolean offer(E e) {
      Objects.requireNonNull(e, "Null is not a valid element");
      int currentMask = this.mask;
      long index = this.producerIndex.get();
      int offset = this.calcIndex(index, currentMask);
      // Look ahead by several slots so the full check is not needed on every offer.
      if (index >= this.producerLookAhead) {
         // Slots are freed in order, so a free slot one step ahead means every slot before it is
         // free, and offers up to that index skip the check.
         long lookAheadIndex = (long)this.lookAheadStep + index;
         int lookAheadOffset = this.calcIndex(lookAheadIndex, currentMask);
         if (this.lvElement(lookAheadOffset) == null) {
            this.producerLookAhead = lookAheadIndex;
         } else if (this.lvElement(offset) != null) {
            // This slot still holds an element that has not been consumed, so the queue is full.
            return false;
         }
      }

      // The element is written before the index advances, so isEmpty does not report an element
      // that has not been stored yet.
      this.soElement(offset, e);
      this.setProducerIndex(index + 1L);
      return true;
   }

   public void setProducerIndex(long index) {
      this.producerIndex.lazySet(index);
   }

   @Override
   public E poll() {
      long index = this.consumerIndex.get();
      int offset = this.calcElementIndex(index);
      E element = this.lvElement(offset);
      if (element == null) {
         return null;
      } else {
         this.setConsumerIndex(index + 1L);
         // Clearing the slot is what frees it for the producer, whose full check looks only at
         // slots.
         this.soElement(offset, null);
         return element;
      }
   }

   @Override
   public void clear() {
      // Repeats until a poll returns null and the producer and consumer indexes are equal.
      while(this.poll() != null || !this.isEmpty()) {
      }

   }

   public void setConsumerIndex(long index) {
      this.consumerIndex.lazySet(index);
   }
}
