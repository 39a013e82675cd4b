// Stand-in of the Ad Generation SDK (com.socdm.d.adgeneration, partly in the tree) for this build: no ad server is reachable, so no ad is shown; its global settings.
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.video.VideoAudioType;

public final class ADGSettings {
    private static VideoAudioType videoAudioType = VideoAudioType.MIX;

    private ADGSettings() {
    }

    public static void setVideoAudioType(VideoAudioType type) {
        videoAudioType = type;
    }

    public static VideoAudioType getVideoAudioType() {
        return videoAudioType;
    }
}
