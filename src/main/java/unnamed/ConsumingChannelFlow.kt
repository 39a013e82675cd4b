/*
 * Exposes a ChannelSource as a flow and, when consume is true, allows it to be collected or
 * broadcast only once, tracked by an atomic flag. At capacity -3 collection forwards the channel
 * straight to the collector. Other capacities go through the base class, which calls produceImpl
 * to forward channel items into a producer scope. fuse rebuilds the flow with new context,
 * capacity and overflow settings, keeping the same channel and consume flag.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

internal class ConsumingChannelFlow<T>(
    private val channel: ChannelSource<T>,
    private val consume: Boolean,
    context: CoroutineContext = EmptyContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : BaseChannelFlow<T>(context, capacity, onBufferOverflow) {
    // must be accessed via consumedUpdater
    @Volatile
    private var consumed = 0 // 0 -> not consumed yet, 1 -> consume was called once

    override suspend fun collect(collector: FlowCollector<T>) {
        // a capacity of -3 means the channel is read directly, without an extra buffer
        if (capacity == -3) {
            consumeOnce()
            return collector.emitAll(channel, consume)
        }

        // The once-check runs before the base class sets anything up, so a second collection fails
        // at once.
        consumeOnce()
        return super.collect(collector)
    }

    override suspend fun produceImpl(scope: ChannelScope<T>) {
        SendingCollector(scope).emitAll(channel, consume)
    }

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BaseChannelFlow<T> {
        // The new instance starts with its own consumed flag at 0, so the once-rule is tracked per
        // instance.
        return ConsumingChannelFlow(channel, consume, context, capacity, onBufferOverflow)
    }

    override fun broadcast(scope: CoroutineScopeProvider): ChannelSource<T> {
        consumeOnce()
        // At capacity -3 the channel itself is returned; otherwise the base class builds one.
        return if (capacity == -3) channel else super.broadcast(scope)
    }

    override fun describe(): String = "channel=$channel"

    private fun consumeOnce() {
        // getAndSet stores 1 and returns the old value, so the first caller sees 0 and passes
        // while each later caller sees 1 and fails; with consume false the check is skipped.
        if (consume && consumedUpdater.getAndSet(this, 1) != 0) {
            error("ReceiveChannel.consumeAsFlow can be collected just once")
        }
    }

    companion object {
        /**
         * The updater finds the volatile Int field by the name consumed, so renaming that field
         * breaks it at runtime.
         */
        private val consumedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ConsumingChannelFlow::class.java, "consumed")
    }
}
