package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

/**
 * A decoder that processes inputs and produces outputs using queues.
 *
 * @param <I> The type of buffer used as an input.
 * @param <O> The type of buffer used as an output.
 * @param <E> The type of thrown exception.
 */
public interface BufferedDecoder<I, O, E extends DecoderException> {
  /**
   * Returns an input buffer to populate, or null if no input buffer is currently available.
   *
   * @return The input buffer to populate, or null.
   * @throws E If a decoder error has occurred.
   */
  @Nullable
  I dequeueInputBuffer() throws E;

  /**
   * Queues an input buffer to be decoded.
   *
   * @param inputBuffer The input buffer to be queued.
   * @throws E If a decoder error has occurred.
   */
  void queueInputBuffer(I inputBuffer) throws E;

  /**
   * Returns an output buffer containing decoded output data, or null if no output is currently
   * available.
   *
   * @return The output buffer, or null if no output is currently available.
   * @throws E If a decoder error has occurred.
   */
  @Nullable
  O dequeueOutputBuffer() throws E;

  /**
   * Flushes the decoder.
   */
  void flush();

  /**
   * Releases any resources associated with the decoder.
   */
  void release();
}
