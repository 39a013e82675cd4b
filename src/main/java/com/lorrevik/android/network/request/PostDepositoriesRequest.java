/*
 * Holds the fields of a creation request as a Gson request body: text fields, genre and part ids,
 * duration and latency, a parent id, effect settings and three volume levels. Fields with
 * @SerializedName use that key; the rest are keyed by field name under Gson's default naming.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostDepositoriesRequest {
    private String title;
    private String artist;
    private String caption;
    private String lang;
    private String locale;
    @SerializedName("private")
    private boolean isPrivate;
    @SerializedName("genre_id")
    private int genreId;
    @SerializedName("part_id")
    private int partId;
    private float duration;
    private int latency;
    @SerializedName("parent_id")
    private long parentId;
    private String effect;
    private String musicKey;
    private String effectMusicKey;
    private List<Float> effectParameters;
    private float mixVolume;
    private float originalSoundVolume;
    private float micVolume;

    public PostDepositoriesRequest(String title, String artist, String caption, String lang, String locale,
            boolean isPrivate, int genreId, int partId, float duration, int latency, long parentId,
            String effect, String musicKey, String effectMusicKey, List<Float> effectParameters,
            double mixVolume, double originalSoundVolume, double micVolume) {
        this.title = title;
        this.artist = artist;
        this.caption = caption;
        this.lang = lang;
        this.locale = locale;
        this.isPrivate = isPrivate;
        this.genreId = genreId;
        this.partId = partId;
        this.duration = duration;
        this.latency = latency;
        this.parentId = parentId;
        this.effect = effect;
        this.musicKey = musicKey;
        // Only the reference is stored, so changes the caller makes to the list before
        // serialization show up in the body.
        this.effectParameters = effectParameters;
        this.effectMusicKey = effectMusicKey;
        // The volumes arrive as double and are narrowed to float, so 0.1 is stored as the nearest
        // float, about 0.100000001.
        this.mixVolume = (float) mixVolume;
        this.originalSoundVolume = (float) originalSoundVolume;
        this.micVolume = (float) micVolume;
    }
}
