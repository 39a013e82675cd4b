package com.lorrevik.android.live;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the host's media player (the live room's set list plays its sounds with it): Robolectric's MediaPlayer,
 * which plays a source only once it knows its length. A sound that no run declared is fetched and measured by the
 * host's media extractor, so it plays as long as the sound is, then completes.
 */
@Implements(MediaPlayer.class)
public class ShadowHostMediaPlayer extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) throws IOException {
        DataSource source = DataSource.toDataSource(context, uri);
        if (getMediaInfo(source) == null) {
            addMediaInfo(source, new MediaInfo(durationMs(uri), 0));
        }
        super.setDataSource(context, uri);
    }

    private static int durationMs(Uri uri) throws IOException {
        File sound = File.createTempFile("sound", null);
        try (InputStream in = new URL(uri.toString()).openStream()) {
            Files.copy(in, sound.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(sound.getPath());
        MediaFormat format = extractor.getTrackFormat(0);
        extractor.release();
        sound.delete();
        return (int) (format.getLong(MediaFormat.KEY_DURATION) / 1000);
    }
}
