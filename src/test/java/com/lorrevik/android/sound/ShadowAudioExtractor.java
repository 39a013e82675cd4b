package com.lorrevik.android.sound;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media extractor, for the sounds of this host. Robolectric's own extractor knows only the tracks a test
 * declares to it; this one reads the file it is given. A WAV file is its PCM track: a seeded sound, or one that the app
 * recorded and encoded here, which this host's muxer (ShadowHostMediaMuxer) writes as WAV around the samples that
 * Robolectric's codecs passed through. Any other file is taken as the bare sample stream of an AAC track of 44.1 kHz
 * stereo, the app's encoding (LocalAudioEncoder), which Robolectric's codecs then decode as it is. Samples are as
 * large as the buffer they are read into.
 */
@Implements(MediaExtractor.class)
public class ShadowAudioExtractor {
    private MediaFormat format;
    private byte[] samples = new byte[0];
    private int bytesPerSecond = 1;
    private int frame = 1;
    private int position;
    private int lastRead;
    private int selected = -1;

    @Implementation
    protected void setDataSource(String path) throws IOException {
        byte[] file = Files.readAllBytes(Paths.get(path.startsWith("file:") ? Uri.parse(path).getPath() : path));
        ByteBuffer in = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
        String mime = MediaFormat.MIMETYPE_AUDIO_AAC;
        int rate = 44100;
        int channels = 2;
        samples = file;
        if (file.length >= 12 && new String(file, 0, 4).equals("RIFF") && new String(file, 8, 4).equals("WAVE")) {
            mime = MediaFormat.MIMETYPE_AUDIO_RAW;
            samples = new byte[0];
            for (int at = 12; at + 8 <= file.length; ) {
                String id = new String(file, at, 4);
                int size = Math.min(in.getInt(at + 4), file.length - at - 8);
                if (id.equals("fmt ")) {
                    channels = in.getShort(at + 10);
                    rate = in.getInt(at + 12);
                } else if (id.equals("data")) {
                    samples = java.util.Arrays.copyOfRange(file, at + 8, at + 8 + size);
                }
                at += 8 + size + (size & 1);
            }
        }
        frame = channels * 2;
        bytesPerSecond = rate * frame;
        format = MediaFormat.createAudioFormat(mime, rate, channels);
        format.setLong(MediaFormat.KEY_DURATION, samples.length * 1_000_000L / bytesPerSecond);
        position = 0;
        lastRead = 0;
    }

    @Implementation
    protected void setDataSource(String path, Map<String, String> headers) throws IOException {
        setDataSource(path);
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        setDataSource(uri.toString());
    }

    @Implementation
    protected int getTrackCount() {
        return format == null ? 0 : 1;
    }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        if (index >= getTrackCount()) throw new IllegalArgumentException("no track " + index);
        return format;
    }

    @Implementation
    protected void selectTrack(int index) {
        getTrackFormat(index);
        selected = index;
    }

    @Implementation
    protected void unselectTrack(int index) {
        selected = -1;
    }

    @Implementation
    protected int getSampleTrackIndex() {
        return selected < 0 || position >= samples.length ? -1 : selected;
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        if (getSampleTrackIndex() < 0) return -1;
        lastRead = Math.min(buffer.capacity() - offset, samples.length - position);
        buffer.position(offset);
        buffer.put(samples, position, lastRead);
        buffer.position(offset).limit(offset + lastRead);
        return lastRead;
    }

    @Implementation
    protected boolean advance() {
        position = Math.min(samples.length, position + lastRead);
        lastRead = 0;
        return position < samples.length;
    }

    @Implementation
    protected long getSampleTime() {
        return getSampleTrackIndex() < 0 ? -1 : position * 1_000_000L / bytesPerSecond;
    }

    @Implementation
    protected void seekTo(long timeUs, int mode) {
        long at = Math.max(0, timeUs) * bytesPerSecond / 1_000_000L;
        position = (int) Math.min(samples.length, at - at % frame);
        lastRead = 0;
    }
}
