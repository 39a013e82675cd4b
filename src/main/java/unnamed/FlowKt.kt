/*
 * Thin wrappers that hand each flow, channel and state operation to the ChannelFlows,
 * StateSources, FlowBuilders, FlowEmitters and FlowContexts helpers, adding no logic of their own.
 */
package unnamed

/**
 * Shared and inbound channels use different ChannelFlows entry points: asFlow here and
 * consumeAsFlow below.
 */
fun <T> SharedChannel<T>.toSharedFlow(): AsyncFlow<T> {
    return ChannelFlows.asFlow(this)
}

fun <T> MutableStateSource<T>.toStateFlow(): StateSource<T> {
    return StateSources.asReadOnly(this)
}

fun <T> producerFlow(block: suspend ChannelProducer<T>.() -> Unit): AsyncFlow<T> {
    return FlowBuilders.channelFlow(block)
}

fun <T> InboundChannel<T>.asCollectibleFlow(): AsyncFlow<T> {
    return ChannelFlows.consumeAsFlow(this)
}

suspend fun <T> FlowEmitter<T>.emitAllFrom(channel: InboundChannel<T>) {
    return ChannelFlows.emitAll(this, channel)
}

fun FlowEmitter<*>.closeChannel() {
    FlowEmitters.ensureActive(this)
}

fun <T> flowOfBuilder(block: suspend FlowEmitter<T>.() -> Unit): AsyncFlow<T> {
    return FlowBuilders.flow(block)
}

fun <T> AsyncFlow<T>.flowOn(context: ExecutionContext): AsyncFlow<T> {
    return FlowContexts.flowOn(this, context)
}
