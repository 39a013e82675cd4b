// Stand-in of the video transcoder library that the movie trimmer calls (its shrunk names), for this build. It
// cuts the selected time range out of the source into a new MP4 by copying the audio and video samples
// (MediaExtractor + MediaMuxer); it does not re-encode, so the output size, bitrate and codec are kept as
// asked but the source's own are written.
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

public class VideoTranscodeRequest {

    private final Uri source;
    private final String destPath;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private int outputWidth;
    private int outputHeight;
    private boolean flag;
    private VideoCodec videoCodec = VideoCodec.AVC;
    private int bitrate;
    private long trimStartMs = 0;
    private long trimEndMs = -1;
    private TrimmingListener listener;

    public VideoTranscodeRequest(Uri source, String destPath, Context context) {
        this.source = source;
        this.destPath = destPath;
        this.context = context.getApplicationContext();
    }

    public VideoTranscodeRequest setOutputSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
        return this;
    }

    public VideoTranscodeRequest setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public VideoTranscodeRequest setVideoCodec(VideoCodec videoCodec) {
        this.videoCodec = videoCodec;
        return this;
    }

    /** The range in milliseconds; an end below 0 keeps everything after the start. */
    public VideoTranscodeRequest setTrimRange(int startMs, int endMs) {
        this.trimStartMs = startMs;
        this.trimEndMs = endMs;
        return this;
    }

    public VideoTranscodeRequest setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public VideoTranscodeRequest setListener(TrimmingListener listener) {
        this.listener = listener;
        return this;
    }

    /** Runs on its own thread; the listener hears the progress and the end on the main thread. */
    public void start() {
        new Thread(this::run, "VideoTranscodeRequest").start();
    }

    private void run() {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(context, source, null);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] trackMap = new int[extractor.getTrackCount()];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackMap.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    trackMap[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                } else {
                    trackMap[i] = -1;
                }
            }
            muxer.start();

            long startUs = trimStartMs * 1000;
            long endUs = trimEndMs < 0 ? Long.MAX_VALUE : trimEndMs * 1000;
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                if (size < 0 || timeUs > endUs) {
                    break;
                }
                int track = trackMap[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    info.offset = 0;
                    info.size = size;
                    info.presentationTimeUs = Math.max(0, timeUs - startUs);
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                if (endUs != Long.MAX_VALUE && endUs > startUs) {
                    double percent = Math.min(1.0, (double) (timeUs - startUs) / (endUs - startUs));
                    post(() -> listener.updateProgress(percent));
                }
                extractor.advance();
            }
            muxer.stop();
            post(() -> listener.onCompleted());
        } catch (Exception e) {
            post(() -> listener.onTrimFailed(e));
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (IllegalStateException ignored) {
                    // Already stopped by a failure.
                }
            }
        }
    }

    private void post(Runnable call) {
        if (listener != null) {
            mainHandler.post(call);
        }
    }
}
