/*
 * Holds one private constant, 20, equal to LiveCommentLabel's cut-off.
 */
package com.lorrevik.android.data;

public final class LiveCommentLabelKt {
    private static final int MAX_LENGTH = 20;
}
