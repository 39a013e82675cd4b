package unnamed

/**
 * Executable action
 */
interface Executable4 {

    /**
     * Runs without arguments and returns a Boolean to the caller.
     */
    fun execute(): Boolean
}
