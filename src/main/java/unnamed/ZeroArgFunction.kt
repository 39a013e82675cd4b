package unnamed

/**
    The representation of the function with 0 arguments.
 */
interface ZeroArgFunction<out R> : BaseFunction<R> {
    /** Invokes the function. */
    operator fun invoke(): R
}
