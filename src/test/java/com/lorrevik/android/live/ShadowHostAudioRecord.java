package com.lorrevik.android.live;

import android.media.AudioFormat;
import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the host's audio device, microphone side (in place of Robolectric's own AudioRecord shadow, whose
 * microphone hears nothing): the microphone hears what the app plays through its AudioTracks
 * ({@link ShadowHostAudioTrack}), a fixed delay later. The delay is the host's setting {@code host.audio.delayMs}
 * (a system property, 80 ms unless set). Like a device's microphone, a read gives its samples in real time: it
 * waits for the sound that is due to be heard, or for the read's own length of time, and is silence where
 * nothing was played. Only what is played while the microphone records is heard.
 */
@Implements(AudioRecord.class)
public class ShadowHostAudioRecord {
    private static final int SAMPLE_RATE = 44100;
    private static final int FRAME_BYTES = 2;
    /** At most this much played sound is kept for the microphone (30 s); later writes are not heard. */
    private static final int KEPT_BYTES = 30 * SAMPLE_RATE * FRAME_BYTES;
    private static final Object lock = new Object();

    private static boolean recording;
    private static long delayBytes;
    /** Stream positions, in bytes since the recording started: what the microphone heard, what was played. */
    private static long heard;
    private static long playedStart;
    private static byte[] played = new byte[0];
    private static int playedLength;

    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
        int sampleBytes = audioFormat == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
        return sampleBytes * channelCount * (sampleRate / 4);
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        synchronized (lock) {
            recording = true;
            delayBytes = Long.getLong("host.audio.delayMs", 80) * SAMPLE_RATE / 1000 * FRAME_BYTES;
            heard = 0;
            playedStart = 0;
            playedLength = 0;
        }
        return 0;
    }

    @Implementation
    protected void native_stop() {
        synchronized (lock) {
            recording = false;
            lock.notifyAll();
        }
    }

    @Implementation
    protected int native_read_in_byte_array(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        return hear(audioData, offsetInBytes, sizeInBytes);
    }

    @Implementation
    protected int native_read_in_short_array(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
        byte[] bytes = new byte[sizeInShorts * 2];
        hear(bytes, 0, bytes.length);
        for (int i = 0; i < sizeInShorts; i++) {
            audioData[offsetInShorts + i] = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
        }
        return sizeInShorts;
    }

    /** The speaker: what an AudioTrack plays (16-bit PCM) reaches the microphone {@code host.audio.delayMs} later. */
    static void play(byte[] data, int offset, int size) {
        synchronized (lock) {
            if (!recording || playedLength + size > KEPT_BYTES) {
                return;
            }
            if (playedLength + size > played.length) {
                played = java.util.Arrays.copyOf(played, Math.max(2 * played.length, playedLength + size));
            }
            System.arraycopy(data, offset, played, playedLength, size);
            playedLength += size;
            lock.notifyAll();
        }
    }

    private static int hear(byte[] out, int offset, int size) {
        synchronized (lock) {
            long from = heard - delayBytes;
            long deadline = System.currentTimeMillis() + 1000L * size / FRAME_BYTES / SAMPLE_RATE;
            long wait;
            while (recording && playedStart + playedLength < from + size
                    && (wait = deadline - System.currentTimeMillis()) > 0) {
                try {
                    lock.wait(wait);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            for (int i = 0; i < size; i++) {
                long at = from + i - playedStart;
                out[offset + i] = at >= 0 && at < playedLength ? played[(int) at] : 0;
            }
            heard += size;
            // What the microphone has heard is dropped.
            int drop = (int) Math.max(0, Math.min(playedLength, from + size - playedStart));
            System.arraycopy(played, drop, played, 0, playedLength - drop);
            playedLength -= drop;
            playedStart += drop;
        }
        return size;
    }
}
