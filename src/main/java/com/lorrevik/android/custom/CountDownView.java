/*
 * Draws a countdown from a ValueAnimator that it never starts: each onDraw reads the animator's
 * play time and shows the whole seconds left, rounded up, in the centre. A ring grows clockwise
 * from the top through the current second. The view redraws only when it is invalidated, so the
 * caller has to invalidate it as the animator runs. With no animator, or no time left, it draws
 * nothing.
 */
package com.lorrevik.android.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The countdown shown before a recording starts. The record screen's animator is its clock: on
 * each redraw it shows the seconds left of the animator's duration and a ring that closes over the
 * current second.
 */
public class CountDownView extends View {

    private static final long SECOND_MS = 1000L;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    @Nullable private ValueAnimator animator;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 96,
                getResources().getDisplayMetrics()));
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics()));
    }

    public void setAnimator(@Nullable ValueAnimator animator) {
        this.animator = animator;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        // Play time is capped at the duration, so left never goes below zero.
        long elapsed = Math.min(animator.getCurrentPlayTime(), animator.getDuration());
        long left = animator.getDuration() - elapsed;
        if (left <= 0) {
            return;
        }
        // This is ceiling division: 2500 ms left gives (2500 + 999) / 1000 = 3, and 1 ms left
        // still shows 1; 0 never shows, because left of 0 returns above.
        long seconds = (left + SECOND_MS - 1) / SECOND_MS;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawText(String.valueOf(seconds), cx,
                cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        float radius = Math.min(getWidth(), getHeight()) / 3f;
        ringBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The sweep starts again each second: 2500 ms elapsed leaves 500, which gives 360 * 500 /
        // 1000 = 180 degrees, starting from -90, the top.
        float sweep = 360f * (elapsed % SECOND_MS) / SECOND_MS;
        canvas.drawArc(ringBounds, -90f, sweep, false, ringPaint);
    }
}
