/*
 * Runs a DecodeTask from the input path to the output path and relays its callbacks to a
 * DecoderListener through an adapter. start executes the task, isDecoding reads the task's running
 * state, and stop calls cancel(true) on it.
 */
package unnamed

class AudioDecoder(inputPath: String, outputPath: String, listener: DecoderListener) : CancellableTask {
    private val decoder: DecodeTask
    private val listenerAdapter: DecodeTask.DecodeCallback

    init {
        // The adapter is created first because DecodeTask takes it in its constructor, and start
        // also uses it to report its own exceptions.
        listenerAdapter = DecoderListenerAdapter(listener)
        decoder = DecodeTask(inputPath, outputPath, listenerAdapter)
    }

    override val isDecoding: Boolean
        get() = decoder.isRunning

    fun start() {
        // A failed start is logged and reported to listener through onFailure.
        try {
            decoder.execute()
        } catch (ex: Exception) {
            ErrorLogger.log("decoder start failed")
            // If the exception has no message, the listener receives the fixed fallback text
            // instead.
            listenerAdapter.onFailure(ex.message ?: "decoder start failed")
        }
    }

    override fun stop() {
        decoder.cancel(true)
    }

    interface DecoderListener {
        fun onSuccess(filePathOutput: String)
        fun onProgress(progress: Int?)
        fun onFailure(message: String)
        fun onCancelled()
    }

    internal class DecoderListenerAdapter(private val listener: DecoderListener) : DecodeTask.DecodeCallback {
        override fun onProgress(values: Int?) {
            listener.onProgress(values)
        }

        override fun onSuccess(path: String) {
            listener.onSuccess(path)
        }

        override fun onCancelled() {
            listener.onCancelled()
        }

        override fun onFailure(message: String) {
            listener.onFailure(message)
        }
    }
}
