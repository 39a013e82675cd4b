package com.lorrevik.android.data;

public class LiveCommentLabel {
    // Texts longer than 20 characters are cut and end with an ellipsis
    public final String getOmittedText(String text) {
        // A 25-character text becomes its first 20 characters plus the ellipsis. Null throws.
        return text.length() > 20 ? text.substring(0, 20) + "\u2026" : text;
    }
}
