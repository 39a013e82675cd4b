package unnamed

/** How long the audio recorder and player are given to initialise. */
object AudioConfig {
    private const val INIT_RETRY_LIMIT = 10

    /** Extra checks after the first one before initialisation counts as failed. */
    @JvmStatic
    fun maxAttempts(): Int = INIT_RETRY_LIMIT
}
