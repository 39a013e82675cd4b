/*
 * Pool of reusable slots that locks on itself. allocate hands out a slot, creating an array of 2
 * on first use and doubling it once inUse reaches the array size. free gives a slot back.
 * Continuations returned by freeLocked are resumed only after the lock is released.
 */
package unnamed

internal abstract class SlotPool<S : PoolSlot<*>> {
    var slots: Array<S?>? = null // null | S[]
        private set
    private var inUse = 0 // number of allocated (not free) slots
    protected abstract fun createSlotArray(size: Int): Array<S?>
    protected abstract fun createSlot(): S

    fun allocate(): S {
        synchronized(this) {
            var slotsCopy = slots
            if (slotsCopy == null) {
                slotsCopy = createSlotArray(2)
                slots = slotsCopy
            } else if (inUse >= slotsCopy.size) {
                // copyOf keeps the existing slots and pads with nulls; for example, 2 slots both
                // in use grow the array to 4.
                slots = slotsCopy.copyOf(2 * slotsCopy.size)
                    .also { slotsCopy = it }
            }
            // The scan resumes after the last slot handed out and wraps at the end, filling null
            // entries lazily with createSlot.
            var index = nextIndex
            var slot: S
            while (true) {
                slot = slotsCopy!![index] ?: createSlot().also { slotsCopy!![index] = it }
                index++
                if (index >= slotsCopy!!.size) index = 0
                if (slot.allocateLocked(this)) break // break when found and allocated free slot
            }
            nextIndex = index
            inUse++
            return slot // return when this new slot allocated
        }
    }

    fun free(slot: S) {
        val resumes = synchronized(lock = this) {
            --inUse // release slot
            if (inUse == 0) nextIndex = 0
            slot.freeLocked(this)
        }
        for (cont in resumes) cont?.resumeWith(Result.success(Unit)) // outside of sync
    }

    private var nextIndex = 0
}
