/*
 * Adapts a Throwable callback into a JobNode, and invoke and handle both forward to it.
 */
package unnamed

class ThrowableHandlerWrapper(val handler: (Throwable) -> Unit) : JobNode() {
    override fun handle(throwable: Throwable) {
        handler(throwable)
    }

    override fun invoke(throwable: Throwable) {
        handle(throwable)
    }
}
