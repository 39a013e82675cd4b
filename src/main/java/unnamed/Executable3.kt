package unnamed

interface Executable3 {
    /**
     * Executes the command
     * */
    fun execute(): Int
}
