package unnamed

/**
 * Runs a DecodeTask and forwards its callbacks to listener through DecoderListenerAdapter.
 */
class AudioDecoder(inputPath: String, outputPath: String, listener: DecoderListener) : CancellableTask {
    private val decoder: DecodeTask
    private val listenerAdapter: DecodeCallback

    init {
        listenerAdapter = DecoderListenerAdapter(listener)
        decoder = DecodeTask(inputPath, outputPath, listenerAdapter)
    }

    override val isDecoding: Boolean
        get() = decoder.isRunning

    fun start() {
        // A failed start is only logged; listener gets no onFailure call.
        try {
            decoder.execute()
        } catch (ex: Exception) {
            ErrorLogger.logMessage("decoder start failed")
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

    /**
     * Bridges DecodeCallback to DecoderListener so callers never implement DecodeCallback.
     */
    internal class DecoderListenerAdapter(private val listener: DecoderListener) : DecodeCallback {
        override fun onProgress(progress: Int?) {
            listener.onProgress(progress)
        }

        override fun onSuccess(filePathOutput: String) {
            listener.onSuccess(filePathOutput)
        }

        override fun onCancelled() {
            listener.onCancelled()
        }

        override fun onFailure(message: String) {
            listener.onFailure(message)
        }
    }
}
