package com.lorrevik.android.sound;

import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMuxer;

/**
 * The device's media muxer, for this host. Robolectric's codecs pass their input through, so the app's AAC encoders
 * (LocalAudioEncoder, JavaNASession) hand the muxer the 16-bit PCM that they read, and Robolectric's muxer writes those
 * bytes with no container, which no player reads. This one writes the first track as a WAV file: its header is
 * computed from the format given to addTrack (sample rate and channel count, 16-bit samples), its data is the samples
 * written, so the player plays it and ShadowAudioExtractor reads it.
 */
@Implements(MediaMuxer.class)
public class ShadowHostMediaMuxer extends ShadowMediaMuxer {
    private static final Map<Long, Track> tracks = new ConcurrentHashMap<>();

    private static final class Track {
        final int rate;
        final int channels;
        final ByteArrayOutputStream samples = new ByteArrayOutputStream();

        Track(String[] keys, Object[] values) {
            rate = (Integer) values[Arrays.asList(keys).indexOf(MediaFormat.KEY_SAMPLE_RATE)];
            channels = (Integer) values[Arrays.asList(keys).indexOf(MediaFormat.KEY_CHANNEL_COUNT)];
        }
    }

    @Implementation
    protected static int nativeAddTrack(long muxer, String[] keys, Object[] values) {
        int track = ShadowMediaMuxer.nativeAddTrack(muxer, keys, values);
        if (track == 0) {
            tracks.put(muxer, new Track(keys, values));
        }
        return track;
    }

    @Implementation
    protected static void nativeWriteSampleData(long muxer, int track, ByteBuffer buffer, int offset, int size,
            long presentationTimeUs, int flags) {
        if (track == 0) {
            byte[] sample = new byte[size];
            buffer.duplicate().position(offset).get(sample);
            tracks.get(muxer).samples.write(sample, 0, size);
        }
    }

    @Implementation
    protected static void nativeStop(long muxer) {
        Track track = tracks.remove(muxer);
        int frame = track.channels * 2;
        int size = track.samples.size();
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) track.channels).putInt(track.rate).putInt(track.rate * frame).putShort((short) frame)
                .putShort((short) 16).put("data".getBytes()).putInt(size).put(track.samples.toByteArray());
        ShadowMediaMuxer.nativeWriteSampleData(muxer, 0, wav, 0, wav.capacity(), 0, 0);
        ShadowMediaMuxer.nativeStop(muxer);
    }

    @Implementation
    protected static void nativeRelease(long muxer) {
        tracks.remove(muxer);
    }
}
