package com.lorrevik.android.live;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Stand-in for the host's audio device, speaker side: Robolectric's AudioTrack, which also takes 16-bit samples
 * handed over as shorts, and whose sound reaches the microphone of {@link ShadowHostAudioRecord}. Its smallest
 * buffer is a device's usual one for 44.1 kHz mono (80 ms), not Robolectric's 1024 bytes. Its playback head moves
 * with the clock while it plays, never past what was written (Robolectric's is at the end of what was written, so a
 * player that follows the head reached a sound's end at once).
 */
@Implements(AudioTrack.class)
public class ShadowHostAudioTrack extends ShadowAudioTrack {
    private static final int MIN_BUFFER_MS = 80;

    @RealObject private AudioTrack track;
    /** Frames played, as of playingSince (the clock's time while it plays, -1 while it doesn't). */
    private long playedFrames;
    private long playingSince = -1;

    @Implementation
    @Override
    protected void play() {
        super.play();
        playingSince = SystemClock.elapsedRealtime();
    }

    @Implementation
    protected void native_pause() {
        getPlaybackHeadPosition();
        playingSince = -1;
    }

    @Implementation
    protected void native_stop() {
        native_pause();
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        playedFrames = 0;
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long written = super.getPlaybackHeadPosition();
        if (playingSince >= 0) {
            long now = SystemClock.elapsedRealtime();
            playedFrames = Math.min(written, playedFrames + (now - playingSince) * track.getSampleRate() / 1000);
            playingSince = now;
        }
        return (int) playedFrames;
    }

    @Implementation
    protected static int native_get_min_buff_size(int sampleRateInHz, int channelCount, int audioFormat) {
        return sampleRateInHz * MIN_BUFFER_MS / 1000 * channelCount * 2;
    }

    @Implementation
    @Override
    protected int native_write_byte(byte[] audioData, int offsetInBytes, int sizeInBytes, int format, boolean isBlocking) {
        int written = super.native_write_byte(audioData, offsetInBytes, sizeInBytes, format, isBlocking);
        if (written > 0) {
            ShadowHostAudioRecord.play(audioData, offsetInBytes, written);
        }
        return written;
    }

    @Implementation
    protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
        byte[] bytes = new byte[sizeInShorts * 2];
        for (int i = 0; i < sizeInShorts; i++) {
            bytes[2 * i] = (byte) audioData[offsetInShorts + i];
            bytes[2 * i + 1] = (byte) (audioData[offsetInShorts + i] >> 8);
        }
        native_write_byte(bytes, 0, bytes.length, format, isBlocking);
        return sizeInShorts;
    }
}
