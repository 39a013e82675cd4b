/*
 * Runs as an AsyncTask: configure sets the paths and callback, then doInBackground drives one
 * MediaCodec encoder and a MediaMuxer from a single thread, alternately feeding PCM chunks and
 * draining encoded frames until end of stream. Codec, muxer and input stream are released on every
 * path, and the work file is then renamed or copied to the destination. Progress, result and
 * cancellation reach the Callback through AsyncTask's main-thread methods.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes a raw 16-bit stereo 44.1 kHz PCM file to AAC in an MP4 container on the device's
 * MediaCodec. The file is built in the work directory and then moved to the destination path.
 * The result is 0 when the file was written, or -1 when the encode did not finish.
 */
public class LocalAudioEncoder extends AsyncTask<Void, Integer, Long> {

    public interface Callback {
        void onProgress(Integer... values);

        void onResult(Long aLong);

        void onCancelled();
    }

    public static final String TAG = LocalAudioEncoder.class.getSimpleName();
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNEL_COUNT = 2;
    private static final int BIT_RATE = 128000;
    /**
     * Two channels of two-byte samples make four bytes per frame, used to turn bytes read into a
     * frame count for timestamps.
     */
    private static final int BYTES_PER_FRAME = 4;
    private static final long TIMEOUT_US = 10000L;

    public String srcFilePath;
    public String destFilePath;
    public String workDirPath;
    public Callback callback;

    /**
     * Must be called before execute, since doInBackground and the callback methods read these
     * fields.
     */
    public void configure(String srcFilePath, String destFilePath, String workDirPath, Callback callback) {
        this.srcFilePath = srcFilePath;
        this.destFilePath = destFilePath;
        this.workDirPath = workDirPath;
        this.callback = callback;
    }

    @Override
    public Long doInBackground(Void... params) {
        File src = new File(srcFilePath);
        // The work file takes the source name plus .m4a, e.g. take.pcm becomes take.pcm.m4a.
        File work = new File(workDirPath, src.getName() + ".m4a");
        MediaCodec codec = null;
        MediaMuxer muxer = null;
        FileInputStream input = null;
        try {
            MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, CHANNEL_COUNT);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            codec = MediaCodec.createEncoderByType(MIME_TYPE);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            muxer = new MediaMuxer(work.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            input = new FileInputStream(src);

            // At least 1, so the progress division cannot be by zero for an empty source.
            long total = Math.max(1, src.length());
            long read = 0;
            int track = -1;
            boolean inputDone = false;
            boolean outputDone = false;
            byte[] chunk = new byte[8192];
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (!outputDone) {
                // A cancelled task returns -1 here; the finally block still releases everything,
                // and AsyncTask then calls onCancelled instead of onPostExecute.
                if (isCancelled()) {
                    return -1L;
                }
                if (!inputDone) {
                    int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(inIndex);
                        buffer.clear();
                        int length = input.read(chunk, 0, Math.min(chunk.length, buffer.remaining()));
                        // The timestamp comes from the bytes read before this chunk: after 176400
                        // bytes, 176400 / 4 = 44100 frames, which is 1000000 µs, one second.
                        long timeUs = read / BYTES_PER_FRAME * 1000000L / SAMPLE_RATE;
                        // read returns -1 at end of file; an empty buffer flagged end of stream
                        // tells the encoder to flush, and feeding stops.
                        if (length <= 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            buffer.put(chunk, 0, length);
                            codec.queueInputBuffer(inIndex, 0, length, timeUs, 0);
                            read += length;
                            // Percent of the source read so far, e.g. 4096 of 8192 bytes gives 50.
                            publishProgress((int) (read * 100 / total));
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                // The muxer can only start once the encoder reports its output format; until then
                // track stays -1 and no sample is written.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                } else if (outIndex >= 0) {
                    ByteBuffer encoded = codec.getOutputBuffer(outIndex);
                    // Codec-config buffers are not written as samples; the track was added with
                    // the encoder's output format instead.
                    boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    if (!config && info.size > 0 && track >= 0) {
                        encoded.position(info.offset);
                        encoded.limit(info.offset + info.size);
                        muxer.writeSampleData(track, encoded, info);
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            if (track >= 0) {
                muxer.stop();
            }
        } catch (IOException | RuntimeException e) {
            AppLogger.log(TAG, "encode failed", e);
            return -1L;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    AppLogger.log(TAG, "close failed", e);
                }
            }
            if (codec != null) {
                codec.release();
            }
            if (muxer != null) {
                muxer.release();
            }
        }
        // An existing destination is deleted first; when renaming the work file fails it is copied
        // instead, and -1 results when both fail.
        File dest = new File(destFilePath);
        if (dest.exists()) {
            dest.delete();
        }
        if (!work.renameTo(dest) && !PcmFileUtils.copyFile(work.getAbsolutePath(), destFilePath)) {
            return -1L;
        }
        work.delete();
        return 0L;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        callback.onProgress(values);
    }

    @Override
    public void onPostExecute(Long result) {
        callback.onResult(result);
    }

    @Override
    public void onCancelled(Long result) {
        callback.onCancelled();
    }
}
