package unnamed

/** How many feed cells lie between two support ads, as the remote config sets it. */
interface SupportAdIntervalUseCase {
    fun execute(): Long
}
