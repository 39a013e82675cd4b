/*
 * Decodes the first track of an input media file on an AsyncTask background thread and writes the
 * decoded bytes to the output path. doInBackground builds a MediaExtractor and a decoder from the
 * track's format, then loops: it feeds extractor samples into the codec, drains decoded buffers to
 * the file, and publishes a percentage of the track duration. When both sides reach end of stream
 * it releases the codec and extractor, then copies the output file onto a new file at the same
 * path. It returns null on success or a message on failure, and onPostExecute passes either one to
 * the DecodeCallback. The running flag is true from onPreExecute until onPostExecute or
 * onCancelled.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.AsyncTask
import android.os.SystemClock
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

internal class DecodeTask(val filePathInput: String, val filePathOutput: String, val decodeTaskInterface: DecodeCallback) : AsyncTask<Void, Int, String?>() {

    private var mediaFormat: MediaFormat? = null
    private var mediaExtractor: MediaExtractor? = null
    private var mediaCodec: MediaCodec? = null
    private var released: Boolean = false // 解放チェック用の変数
    /**
     * Written only by the AsyncTask callbacks onPreExecute, onPostExecute and onCancelled.
     */
    private var running: Boolean = false

    val isRunning: Boolean
        get() = running

    /**
     * Receives the outcome on the thread that runs the AsyncTask callbacks: the output path on
     * success, the returned message on failure, and each published percentage.
     */
    interface DecodeCallback {
        fun onCancelled()
        fun onSuccess(path: String)
        fun onFailure(message: String)
        fun onProgress(values: Int?)
    }

    /**
     * Returns null when decoding and the rewrite finish; any other return value is an error or
     * cancellation message for onPostExecute.
     */
    override fun doInBackground(vararg params: Void): String? {
        try {
            val mediaExtractor = MediaExtractor()
            mediaExtractor.setDataSource(filePathInput)
            // Only track 0 is decoded; no other tracks are checked.
            mediaExtractor.selectTrack(0)
            val mediaFormat = mediaExtractor.getTrackFormat(0)

            this.mediaFormat = mediaFormat
            this.mediaExtractor = mediaExtractor

            // Encoder Delayの情報が入っていない場合には既定値をセット
            if (mediaFormat != null) {
                if (mediaFormat.containsKey("encoder-delay")) {
                    val encoderDelay = mediaFormat.getInteger("encoder-delay")
                }
                // Defaults come from the companion constants, so later code can rely on both keys
                // existing in the format handed to configure.
                if (!mediaFormat.containsKey("encoder-delay")) {
                    mediaFormat.setInteger("encoder-delay", ENCODER_DELAY)
                }
                if (!mediaFormat.containsKey("encoder-padding")) {
                    mediaFormat.setInteger("encoder-padding", ENCODER_PADDING)
                }

                val mime = mediaFormat.getString(MediaFormat.KEY_MIME)
                // With no MIME type the codec stays null, and the check below turns that into the
                // initialization failure message.
                mediaCodec = if (mime != null) MediaCodec.createDecoderByType(mime) else null
                mediaCodec?.configure(mediaFormat, null, null, 0)
            }
        } catch (e: Exception) {
            mediaExtractor?.release()
            return "初期化に失敗"
        }

        // Once past this check, all three fields are non-null, which the later !! uses depend on,
        // including those in the outer catch.
        if (mediaCodec == null || mediaFormat == null || mediaExtractor == null) {
            mediaExtractor?.release()
            return "初期化に失敗"
        }

        var sbos: BufferedOutputStream? = null
        var sbis: BufferedInputStream? = null

        try {
            sbos = BufferedOutputStream(FileOutputStream(filePathOutput))
            mediaCodec!!.start()
            val inputBuffers = mediaCodec!!.inputBuffers
            // A var because INFO_OUTPUT_BUFFERS_CHANGED replaces this array further down.
            var outputBuffers = mediaCodec!!.outputBuffers
            val bufferInfo = MediaCodec.BufferInfo()

            // Timeout for dequeueOutputBuffer, one second in microseconds; dequeueInputBuffer uses
            // the same value inline.
            val timeoutUs: Long = 1000000
            var presentationTimeUs: Long = 0

            // getLong throws if the format has no duration, and the outer catch then returns an
            // error message.
            val duration = mediaFormat!!.getLong(MediaFormat.KEY_DURATION)
            var isExtractorEOS = false

            while (true) {
                if (isCancelled) {
                    ErrorLogger.log("DecodeTask.isCancelled")

                    closeStream(sbos)
                    releaseResources(mediaCodec!!, mediaExtractor!!)
                    return "DecodeTask.isCancelled"
                }
                if (!isExtractorEOS) {
                    // Extractor側で処理
                    val index = mediaCodec!!.dequeueInputBuffer(1000000)
                    if (index >= 0) {
                        // デコードが終了するとsampleSizeにはマイナス値が来る
                        val sampleSize = mediaExtractor!!.readSampleData(inputBuffers[index], 0)
                        // A negative sample time at end of stream is ignored, so the final empty
                        // buffer reuses the last valid timestamp and progress does not go
                        // backwards.
                        mediaExtractor!!.sampleTime.let { if (it >= 0) presentationTimeUs = it }

                        if (sampleSize >= 0) {
                            // マイナスじゃないときだけ advance する
                            mediaExtractor!!.advance()
                        } else {
                            isExtractorEOS = true
                        }
                        // At end of stream an empty buffer is queued with
                        // BUFFER_FLAG_END_OF_STREAM, so the codec can flush its remaining output
                        // and mark its last buffer with the same flag.
                        mediaCodec!!.queueInputBuffer(
                            index, 0,
                            if (sampleSize >= 0) sampleSize else 0, presentationTimeUs,
                            if (sampleSize < 0) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
                        )
                    }
                }

                // Codec側で処理
                val outputBufferId = mediaCodec!!.dequeueOutputBuffer(bufferInfo, timeoutUs)

                if (outputBufferId >= 0) {
                    val byteBuffer = outputBufferId
                    // Sized from bufferInfo.size, so an empty end-of-stream buffer produces no
                    // write and no progress update.
                    val outData = ByteArray(bufferInfo.size)
                    val outBuffer = outputBuffers[byteBuffer]
                    outBuffer.get(outData)
                    outBuffer.clear()
                    val isEmpty = bufferInfo.size == 0
                    if (!isEmpty) {
                        // Read from the codec's current output format on each buffer, so a format
                        // change reported earlier is picked up here.
                        val channelCount = mediaCodec!!.outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                        // WAV データ量
                        var wavDataSize = outData.size

                        // ステレオの場合
                        if (channelCount == 2) {
                            // モノラルのデータに直す(1/2カット)
                            var i = 0
                            var j = 0
                            // Treats each sample as two bytes and keeps every other one; for 8
                            // bytes L0 L0 R0 R0 L1 L1 R1 R1, the loop runs 8/2/2 = 2 times, bytes
                            // 4–5 move to 2–3, and only the first 4 bytes (L0, L1) are written.
                            while (i < wavDataSize / 2 / 2) {
                                outData[i * 2] = outData[j * 2]
                                outData[i * 2 + 1] = outData[j * 2 + 1]
                                i++
                                j += 2
                            }
                            wavDataSize /= 2
                        }
                        sbos!!.write(outData, 0, wavDataSize)
                        // Example: a sample time of 5,000,000 µs in a duration of 20,000,000 µs
                        // gives 25.
                        val progress = (presentationTimeUs * 100 / duration).toInt()
                        publishProgress(progress)
                    }
                    // Returns the buffer to the codec without rendering; this must happen even for
                    // empty buffers, or the codec runs out of output buffers.
                    mediaCodec!!.releaseOutputBuffer(byteBuffer, false)
                    // Codec側とExtractor側が両方EOSになったら終了
                    // Extractor側がEOSになってもCodec側終了までループする
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        // An end-of-stream flag from the codec is only treated as final after the
                        // extractor has also signalled end of stream; otherwise the loop
                        // continues.
                        if (isExtractorEOS) {
                            // ストリーム解放
                            closeStream(sbos)
                            // The writer is closed and flushed before the file is reopened for
                            // reading, so the copy sees every decoded byte.
                            releaseResources(mediaCodec!!, mediaExtractor!!)

                            // Encoder Delayを削除する。
                            val inputFile = File(filePathOutput)
                            // The read stream is opened before the path is deleted and recreated,
                            // so on Android's Linux file system it keeps reading the earlier
                            // contents while the new file is written.
                            sbis = BufferedInputStream(FileInputStream(inputFile))
                            val outputFile1 = File(filePathOutput)

                            if (outputFile1.exists()) {
                                val deleteResult = outputFile1.delete()
                            }

                            sbos = BufferedOutputStream(FileOutputStream(outputFile1))

                            // 8192バイトづつ読み込み
                            val buffer = ByteArray(1024 * 4 * 2)
                            if (!mediaFormat!!.containsKey("encoder-delay")) {
                                try {
                                    if (sbis!!.read(buffer, 0, ENCODER_DELAY * 2) != ENCODER_DELAY * 2) {
                                        throw Exception()
                                    }
                                } catch (e: Exception) {
                                    throw Exception()
                                }

                            }
                            // Copies in 8192-byte chunks until end of file or cancellation; a
                            // cancelled task still reaches return null, but AsyncTask then calls
                            // onCancelled instead of onPostExecute.
                            try {
                                do {
                                    if (isCancelled) {
                                        break
                                    }
                                    val readSize = sbis!!.read(buffer)

                                    if (readSize < 0) {
                                        break
                                    }
                                    sbos!!.write(buffer, 0, readSize)
                                } while (true)
                            } catch (e: Exception) {
                                throw Exception()
                            }
                            sbos!!.flush()
                            closeStreams(sbis, sbos)
                            return null
                        }
                    }
                } else {
                    // Negative ids are status codes, not buffers; only the buffers-changed code
                    // needs action, so later lookups use the new array.
                    if (outputBufferId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        // 出力バッファが変わった場合
                        outputBuffers = mediaCodec!!.outputBuffers
                    } else if (outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // フォーマットが変更された場合
                    } else if (outputBufferId == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        // 出力バッファができていない場合(待機時間が経過)
                        SystemClock.sleep(50)
                    } else {
                        ErrorLogger.log("outputBufferIdがおかしい:$outputBufferId")
                    }
                }
            }
        } catch (e: Exception) {
            // Catches the exceptions thrown inside the rewrite step as well, so every failure ends
            // here as a message that includes the exception.
            val resultPath = "DecodeTask.doInBackground() でエラー発生 $e"

            ErrorLogger.log(resultPath)
            closeStreams(sbis, sbos)
            // Calls after an earlier release return at once because of the released flag.
            releaseResources(mediaCodec!!, mediaExtractor!!)

            return resultPath
        }
    }

    override fun onPreExecute() {
        running = true
    }

    /**
     * A null result means success; any other value goes to onFailure.
     */
    override fun onPostExecute(resultPath: String?) {
        running = false

        if (resultPath == null) {
            decodeTaskInterface.onSuccess(filePathOutput)
        } else {
            decodeTaskInterface.onFailure(resultPath)
        }
    }


    /**
     * AsyncTask calls this instead of onPostExecute after cancel, so the callback gets exactly one
     * of the two outcomes.
     */
    override fun onCancelled() {
        running = false

        decodeTaskInterface.onCancelled()
    }

    /**
     * Only the first value is forwarded; doInBackground publishes one value at a time.
     */
    override fun onProgressUpdate(vararg values: Int?) {
        super.onProgressUpdate(*values)

        decodeTaskInterface.onProgress(values[0])
    }

    /**
     * Idempotent: the first call sets released, and any later call does nothing. A failure
     * stopping the codec is logged and does not prevent the extractor release.
     */
    private fun releaseResources(mMediaCodec: MediaCodec, mMediaExtractor: MediaExtractor?) {
        // 解放チェック
        if (released) return
        released = true

        try {
            // Codec解放
            mMediaCodec.stop()
            mMediaCodec.release()
        } catch (e: IllegalStateException) {
            ErrorLogger.logException(e)
        }

        try {
            // Extractor解放
            mMediaExtractor!!.release()
        } catch (e: IllegalStateException) {
            ErrorLogger.logException(e)
        }

    }

    /**
     * Flushes and closes the writer before closing the reader; an IOException from either is
     * logged, not rethrown.
     */
    private fun closeStreams(sbis: BufferedInputStream?, sbos: BufferedOutputStream?) {
        try {
            if (sbos != null) {
                sbos!!.flush()
                sbos!!.close()
            }
            if (sbis != null) {
                sbis!!.close()
            }
        } catch (e: IOException) {
            ErrorLogger.log("release IOException")
        }

    }

    private fun closeStream(sbos: BufferedOutputStream?) {
        try {
            if (sbos != null) {
                sbos!!.flush()
                sbos!!.close()
            }
        } catch (e: IOException) {
            ErrorLogger.log("release IOException")
        }

    }

    companion object {

        /**
         * ENCODER_DELAY is set into the format when the key is absent; doubled, it is also the
         * byte count for the optional skip at the start of the rewrite.
         */
        private val ENCODER_DELAY = 2112
        private val ENCODER_PADDING = 0
    }


}
