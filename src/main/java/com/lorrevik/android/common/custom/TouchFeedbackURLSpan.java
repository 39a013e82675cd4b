package com.lorrevik.android.common.custom;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.ColorInt;

/**
 * A link in a text that is drawn in its own colour without underline and gets a background colour
 * while it is pressed ({@link LinkTouchMovementMethod} sets the pressed state).
 */
public class TouchFeedbackURLSpan extends URLSpan {

    @ColorInt private final int urlColor;
    @ColorInt private final int pressedBackgroundColor;
    private boolean pressed;

    public TouchFeedbackURLSpan(String url, @ColorInt int urlColor, @ColorInt int pressedBackgroundColor) {
        super(url);
        this.urlColor = urlColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(urlColor);
        paint.setUnderlineText(false);
        paint.bgColor = pressed ? pressedBackgroundColor : 0;
    }
}
