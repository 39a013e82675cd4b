package unnamed

/**
 * Records an event, with or without parameters. Implementations return the task that sends it; the
 * other names start that task at once and log a failure instead of passing it on.
 */
interface FlurryTrackEventUseCase {

    fun trackEvent(eventName: String): CompletableTask

    fun trackEvent(eventName: String, eventParameters: Map<String, String>): CompletableTask

    operator fun invoke(eventName: String) = send(trackEvent(eventName))

    operator fun invoke(eventName: String, eventParameters: Map<String, String>) =
        send(trackEvent(eventName, eventParameters))

    fun execute(eventName: String) = invoke(eventName)

    fun execute(eventName: String, eventParameters: Map<String, String>) = invoke(eventName, eventParameters)

    fun track(eventName: String) = invoke(eventName)

    fun track(eventName: String, eventParameters: Map<String, String>) = invoke(eventName, eventParameters)

    fun trackWithParams(eventName: String, eventParameters: Map<String, String>) = invoke(eventName, eventParameters)

    fun logEvent(eventName: String) = invoke(eventName)

    fun logEvent(eventName: String, eventParameters: Map<String, String>) = invoke(eventName, eventParameters)

    private fun send(task: CompletableTask) {
        task.subscribe({}, { ErrorLogger.log(it) })
    }
}
