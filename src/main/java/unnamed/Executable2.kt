package unnamed

interface Executable2 {
    /**
     * Single entry point; each call runs the operation and returns df0.
     */
    fun execute(): df0
}
