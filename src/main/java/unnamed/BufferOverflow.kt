/*
 * Lists three named overflow strategies; no behaviour is attached to them here.
 */
package unnamed

enum class BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
