/*
 * Contract for the component that runs media playback. It controls foreground service state and
 * its notification, updates album-art metadata, switches between default and cast playback, and
 * exposes the media session token.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

public interface MediaPlaybackController {

    void updateLastKnownStreamPosition();

    void startForegroundAndService(final int state, final Notification notification);

    void stopForeground(boolean removeNotification);

    void updateMetadataForAlbumArt(MediaMetadataCompat track);

    void switchToDefaultPlayback();

    void switchToCastPlayback();

    MediaSessionCompat.Token getSessionToken();

}
