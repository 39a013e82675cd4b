/*
 * Gson request body describing an uploaded sound. It carries text metadata, privacy and collab
 * flags, genre and part ids, duration, latency, a parent id, effect settings and three volumes.
 * Fields without @SerializedName go out under their Java names, for example musicKey and
 * mixVolume; the annotated ones use snake_case keys.
 */
package com.lorrevik.android.model.network.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostDepositoriesRequest {
    private String title;
    private String artist;
    private String caption;
    private String lang;
    private String locale;
    /**
     * The Java field can't be called private, which is a keyword, so the key is mapped explicitly.
     */
    @SerializedName("private")
    private boolean isPrivate;
    @SerializedName("collabo_waiting")
    private boolean isCollabWaiting;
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
    private List<Float> effectParameters;
    private String effectMusicKey;
    private float mixVolume;
    private float originalSoundVolume;
    private float micVolume;


    public PostDepositoriesRequest(
            String title,
            String artist,
            String caption,
            String lang,
            String locale,
            boolean isPrivate,
            boolean isCollabWaiting,
            int genreId,
            int partId,
            float duration,
            int latency,
            long parentId,
            String effect,
            String musicKey,
            String effectMusicKey,
            List<Float> effectParameters,
            double mixVolume,
            double originalSoundVolume,
            double micVolume
    ) {
        this.title = title;
        this.artist = artist;
        this.caption = caption;
        this.lang = lang;
        this.locale = locale;
        this.isPrivate = isPrivate;
        this.isCollabWaiting = isCollabWaiting;
        this.genreId = genreId;
        this.partId = partId;
        this.duration = duration;
        this.latency = latency;
        this.parentId = parentId;
        this.effect = effect;
        this.musicKey = musicKey;
        // Kept by reference and written by Gson as a JSON array of numbers.
        this.effectParameters = effectParameters;
        this.effectMusicKey = effectMusicKey;
        // Volumes arrive as double and are narrowed to float, so digits past about seven are lost:
        // 0.123456789 becomes roughly 0.12345679.
        this.mixVolume = (float)mixVolume;
        this.originalSoundVolume = (float)originalSoundVolume;
        this.micVolume = (float)micVolume;
    }
}
