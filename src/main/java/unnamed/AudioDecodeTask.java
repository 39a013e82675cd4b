/*
 * Decodes the first track of inputPath with MediaCodec into raw PCM on AsyncTask's background
 * thread. It writes the PCM to a cache file first, then copies it to outputPath, turning mono
 * output into two interleaved channels on the way. doInBackground returns 0 on success and -1 on
 * setup failure, cancellation or any error. Progress is a percentage of presentation time over the
 * track duration, and it reaches the listener through publishProgress and onProgressUpdate.
 * releaseCodec uses the released flag so the codec and extractor are stopped at most once,
 * whichever path calls it first.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.AsyncTask;
import android.os.SystemClock;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class AudioDecodeTask extends AsyncTask<Void, Integer, Long> {

  /**
   * Callbacks run on the main thread; onComplete receives the 0 or -1 result together with
   * outputPath.
   */
  public interface Listener {
    void onProgress(Integer... values);

    void onComplete(Long result, String outputPath);

    void onCancelled();
  }

  public static final String TAG = AudioDecodeTask.class.getSimpleName();

  public String inputPath;
  public String cacheName;
  public String outputPath;
  public Listener listener;

  /**
   * Set by the first releaseCodec call, so the cancel and error paths can both call it without
   * stopping or releasing twice.
   */
  public boolean released = false;

  public AudioDecodeTask(String inputPath, String outputPath, String cacheName,
      Listener listener) {
    this.inputPath = inputPath;
    this.outputPath = outputPath;
    this.cacheName = cacheName;
    this.listener = listener;
  }

  @Override
  public void onPreExecute() {

  }

  @Override
  public Long doInBackground(Void... params) {

    // Declared outside the try blocks so the catch blocks can release or close whatever was opened
    // before a failure.
    MediaCodec decoder = null;
    MediaExtractor extractor = null;
    MediaFormat decoder_format;
    MediaCodec.BufferInfo decoder_buffer_info;
    ByteBuffer[] decoder_inputBuffers = null;
    ByteBuffer[] decoder_outputBuffers = null;
    String mime_type;
    String tmpFilePath = null;

    BufferedOutputStream tmpOutputStream = null;
    BufferedInputStream tmpInputStream = null;
    BufferedOutputStream outputStream = null;

    byte[] tmpPcmData;

    byte[] outputStreamData;
    ByteBuffer outputStreamByteBuffer;
    int aacFrameSize;

    try {
      extractor = new MediaExtractor();
      extractor.setDataSource(inputPath);
      // Only track 0 is read, and its format configures the decoder.
      extractor.selectTrack(0);

      // decode
      decoder_format = extractor.getTrackFormat(0);

      decoder_format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

      // Defaults are written only when the track format lacks these keys.
      if (!decoder_format.containsKey(MediaFormat.KEY_ENCODER_DELAY)) {
        decoder_format.setInteger(MediaFormat.KEY_ENCODER_DELAY, 2112);
      }
      if (!decoder_format.containsKey(MediaFormat.KEY_ENCODER_PADDING)) {
        decoder_format.setInteger(MediaFormat.KEY_ENCODER_PADDING, 0);
      }
      mime_type = decoder_format.getString(MediaFormat.KEY_MIME);
      decoder = MediaCodec.createDecoderByType(mime_type);
      // No surface, no crypto and flags 0 configure a decoder whose output is read from byte
      // buffers.
      decoder.configure(decoder_format, null, null, 0);
    } catch (Exception e) {
      // Any exception during setup returns -1 here.
      releaseCodec(decoder, extractor);
      // This return happens before a temp file path exists, so nothing needs deleting yet.
      return (long) -1;
    }

    try {
      // 一時保存用ストリームを作成
      tmpFilePath = FileUtils.getTempFilePath(cacheName);
      tmpOutputStream = new BufferedOutputStream(
          new FileOutputStream(tmpFilePath));

      decoder.start();

      // These arrays are indexed by the indices that dequeueInputBuffer and dequeueOutputBuffer
      // return; the output array must be fetched again when the codec reports
      // INFO_OUTPUT_BUFFERS_CHANGED.
      decoder_inputBuffers = decoder.getInputBuffers();
      decoder_outputBuffers = decoder.getOutputBuffers();
      decoder_buffer_info = new MediaCodec.BufferInfo();

      // extractorの設定ここまで

      // loop処理開始

      // Decode用終端コード設定
      Boolean _isEOS;
      _isEOS = Boolean.FALSE;

      long totalTimeUs = decoder_format.getLong("durationUs");
      long presentationTimeUs = 0;

      while (true) {
        // Cancellation is checked once per loop pass; the finally block still deletes the temp
        // file.
        if (isCancelled()) {
          PcmFileUtils.closeOutputStream(tmpOutputStream);
          releaseCodec(decoder, extractor);
          AppLogger.debug(TAG, "DecodeTask.isCancelled()");
          return (long) -1;
        }

        if (!_isEOS) {
          // 端末のdecoder準備完了
          int inputBufIndex = decoder.dequeueInputBuffer(1000000);
          if (inputBufIndex >= 0) {

            int sampleSize = extractor.readSampleData(decoder_inputBuffers[inputBufIndex], 0);

            // timeUs代入
            if (extractor.getSampleTime() >= 0) {
              presentationTimeUs = extractor.getSampleTime();
            }

            // A negative size marks the end of input; the buffer just dequeued is then queued
            // empty with END_OF_STREAM, and no more input is fed after that.
            if (sampleSize < 0) {
              // 終端フラグをQUEUEにセットする
              _isEOS = Boolean.TRUE;
            } else {
              extractor.advance();
            }

            // queueInputBuffer needs a non-negative size.
            sampleSize = sampleSize >= 0 ? sampleSize : 0;

            decoder.queueInputBuffer(inputBufIndex, 0, sampleSize, presentationTimeUs,
                _isEOS ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
          }
        }

        // ファイル出力処理
        int outputBufferIndex;
        outputBufferIndex = decoder.dequeueOutputBuffer(decoder_buffer_info, 1000000);

        if (outputBufferIndex < 0) {
          switch (outputBufferIndex) {
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
              decoder_outputBuffers = decoder.getOutputBuffers();
              break;
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
              // The new format is not kept here; the channel count is read again for each frame
              // below.
              decoder.getOutputFormat();
              break;
            case MediaCodec.INFO_TRY_AGAIN_LATER:
              SystemClock.sleep(50);
              break;
            default:
              String message = "outputBufferId\u304c\u304a\u304b\u3057\u3044:" + outputBufferIndex;
              AppLogger.debug(TAG, message);
              break;

          }

        } else {
          // Number of decoded PCM bytes in this output buffer.
          aacFrameSize = decoder_buffer_info.size;
          outputStreamData = new byte[aacFrameSize];
          outputStreamByteBuffer = decoder_outputBuffers[outputBufferIndex];
          outputStreamByteBuffer.get(outputStreamData);
          outputStreamByteBuffer.clear();

          if (aacFrameSize > 0) {

            int nch_deco_out = decoder.getOutputFormat()
                .getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // Mono output needs twice the room, for example 4 mono bytes become 8 stereo bytes.
            tmpPcmData = new byte[aacFrameSize * (nch_deco_out == 1 ? 2 : 1)];

            // デコードされた音声からPCM対応（モノラル考慮）
            if (nch_deco_out == 1) {

              // モノラルはRとLのチャンネルに同じサンプルを入れてステレオ化（ステレオに合わせたPCMに）
              for (int i = 0; i < aacFrameSize / 2; i++) {
                // Each 2-byte sample is written as left and then right: input a0 a1 b0 b1 becomes
                // a0 a1 a0 a1 b0 b1 b0 b1.
                tmpPcmData[4 * i + 0] = outputStreamData[2 * i + 0];
                tmpPcmData[4 * i + 1] = outputStreamData[2 * i + 1];
                tmpPcmData[4 * i + 2] = outputStreamData[2 * i + 0];
                tmpPcmData[4 * i + 3] = outputStreamData[2 * i + 1];
              }
              // Doubled so that the write below covers the whole stereo buffer.
              aacFrameSize = aacFrameSize * 2;
            } else if (nch_deco_out == 2) {
              for (int i = 0; i < aacFrameSize; i++) {
                tmpPcmData[i] = outputStreamData[i];
              }
            } else {
              String nchMessage = "nch_deco_out\u304c\u4e0d\u6b63:" + nch_deco_out;
              AppLogger.debug(TAG, nchMessage);
            }
            tmpOutputStream.write(tmpPcmData, 0, aacFrameSize);

            // Multiplying before dividing keeps integer precision; for example 1,500,000 µs of
            // 6,000,000 µs gives 25.
            int progress = (int) (presentationTimeUs * 100 / totalTimeUs);
            publishProgress(progress);
          }

          // The buffer goes back to the codec before the flags are checked; false because nothing
          // is rendered to a surface.
          decoder.releaseOutputBuffer(outputBufferIndex, false);
          // The loop ends only when the decoder's output carries END_OF_STREAM after input end was
          // queued; the temp stream is closed before the file is reopened for reading.
          if ((decoder_buffer_info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            if (_isEOS) {
              PcmFileUtils.closeOutputStream(tmpOutputStream);
              releaseCodec(decoder, extractor);
              tmpInputStream = new BufferedInputStream(
                  new FileInputStream(new File(tmpFilePath)));
              break;
            }
          }

        }
      } // while(true ) デコード、ファイル出力処理


      // 一時ファイルの内容を出力ファイルへコピーする
      File tmpOutputFile = new File(outputPath);
      if (tmpOutputFile.exists()) {
        tmpOutputFile.delete();
      }

      outputStream = new BufferedOutputStream(
          new FileOutputStream(tmpOutputFile));
      byte[] copyBuffer = new byte[8192];
      boolean isEncoderDelayContained = decoder_format.containsKey("encoder-delay");
      try {
        // When the key is missing, the first 4224 bytes of PCM are dropped, and a shorter read
        // aborts the copy.
        if (!isEncoderDelayContained) {
          // 音声冒頭のパディングを読み飛ばす
          if (tmpInputStream.read(copyBuffer, 0, 4224) != 4224) {
            throw new Exception();
          }
        }
        // Copies in 8192-byte chunks until end of file or cancellation; once the task is
        // cancelled, AsyncTask calls onCancelled instead of delivering the result.
        while (!isCancelled()) {
          int read = tmpInputStream.read(copyBuffer);
          if (read < 0) {
            break;
          }
          outputStream.write(copyBuffer, 0, read);
        }
      } catch (Exception copyError) {
        // Any copy error goes to the outer catch, which closes the streams and returns -1.
        throw new Exception();
      }
      outputStream.flush();
      PcmFileUtils.closeFileStreams(tmpInputStream, outputStream);
      return (long) 0;
    } catch (Exception e) {
      // 出力ファイルを開いた後はそちらを、それまでは一時ファイルのストリームを閉じる
      PcmFileUtils.closeFileStreams(tmpInputStream,
          outputStream != null ? outputStream : tmpOutputStream);
      releaseCodec(decoder, extractor);
      String message = "DecodeTask.doInBackground() \u3067\u30a8\u30e9\u30fc\u767a\u751f " + e.toString();
      AppLogger.debug(TAG, message);
      return (long) -1;
    } finally {
      // The decoded copy in the cache is only a step on the way to outputPath.
      if (tmpFilePath != null) {
        new File(tmpFilePath).delete();
      }
    }
  }

  @Override
  public void onPostExecute(Long result) {
    // Runs on the main thread only when the task was not cancelled.
    listener.onComplete(result, outputPath);
  }

  @Override
  public void onProgressUpdate(Integer... values) {
    super.onProgressUpdate(values);
    listener.onProgress(values);
  }

  @Override
  public void onCancelled() {
    // AsyncTask calls this in place of onPostExecute after cancel.
    listener.onCancelled();
  }

  /**
   * An IllegalStateException from the codec is logged rather than thrown, so the extractor is
   * still released afterward.
   */
  public final void releaseCodec(MediaCodec codec, MediaExtractor extractor) {
    if (released) {
      return;
    }
    released = true;
    if (codec != null) {
      try {
        codec.stop();
        codec.release();
      } catch (IllegalStateException e) {
        AppLogger.log(TAG, "release failed", e);
      }
    }

    if (extractor != null) {
      try {
        extractor.release();
      } catch (IllegalStateException e) {
        AppLogger.log(TAG, "release failed", e);
      }
    }
  }

}
