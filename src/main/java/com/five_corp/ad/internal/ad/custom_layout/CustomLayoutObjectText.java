/*
 * Describes a text object through its string, its text and background colours held as strings, and
 * its display options. The constructor takes nullable boxed options and fills in defaults, so
 * gravity and both boolean flags always end up set, while fontSize and tvsHackHorizontalSpace stay
 * null when they are not given.
 */
package com.five_corp.ad.internal.ad.custom_layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomLayoutObjectText {
    @NonNull
    public final String text;
    @NonNull
    public final String textColorArgb;
    @NonNull
    public final String backgroundColorArgb;

    public final boolean isRenderFrame;

    @NonNull
    public final Gravity gravity;

    @Nullable
    public final Integer fontSize;

    @Nullable
    public final Integer tvsHackHorizontalSpace;

    public final boolean isBold;

    public static final Gravity DEFAULT_GRAVITY = Gravity.CENTER;

    public CustomLayoutObjectText(@NonNull String text, @NonNull String textColorArgb, @NonNull String backgroundColorArgb, @Nullable Gravity gravity, @Nullable Boolean isRenderFrame, @Nullable Boolean isBold, @Nullable Integer fontSize, @Nullable Integer tvsHackHorizontalSpace ) {
        this.text = text;
        this.textColorArgb = textColorArgb;
        this.backgroundColorArgb = backgroundColorArgb;
        if (gravity != null) {
            this.gravity = gravity;
        } else {
            this.gravity = DEFAULT_GRAVITY;
        }
        // The null test has to come before unboxing to avoid a NullPointerException; an absent
        // isRenderFrame defaults to true and an absent isBold to false, e.g. (null, null) gives
        // isRenderFrame true and isBold false.
        this.isRenderFrame = isRenderFrame != null ? isRenderFrame : true;
        this.isBold = isBold != null ? isBold : false;
        // These two stay boxed so that null can mean "not specified", which no numeric value can
        // express.
        this.fontSize = fontSize;
        this.tvsHackHorizontalSpace = tvsHackHorizontalSpace;
    }

    @Override
    public String toString() {
        return "CustomLayoutObjectText{" +
                "text='" + text + '\'' +
                ", textColorArgb='" + textColorArgb + '\'' +
                ", backgroundColorArgb='" + backgroundColorArgb + '\'' +
                ", gravity='" + gravity + '\'' +
                ", isRenderFrame='" + isRenderFrame + '\'' +
                ", fontSize='" + fontSize + '\'' +
                ", tvsHackHorizontalSpace=" + tvsHackHorizontalSpace +
                '}';
    }
}
