/*
 * Circular progress indicator drawn entirely in onDraw, which calls invalidate() so it redraws
 * every frame. drawReveal first grows a translucent disc one pixel per frame, then cuts a growing
 * hole in it. That leaves a ring, and later opens the hole fully, which sets revealDone. Once the
 * ring has reached its inner edge, passCount is above 0 and drawSpinner draws a rotating arc on
 * each frame. The arc grows, then shrinks from its head. The colour set through setBackgroundColor
 * is kept in color and used for drawing, while the view's real background stays transparent.
 */
package com.lorrevik.android.common.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.lorrevik.android.common.R;

import unnamed.AppUtils;

public class NanaProgressBar extends RelativeLayout {
    /**
     * Default drawing colour. setAttributes always replaces it through setBackgroundColor.
     */
    public int color = ContextCompat.getColor(getContext(), R.color.red_d41a68);
    public float radius = 0;
    /**
     * Radius of the hole erased from the disc during the second reveal phase.
     */
    public float clearRadius = 0;
    /**
     * Counts frames in which the hole sat at the ring's inner edge. Above 0 starts the spinner; at
     * 50 the hole may grow to the full radius.
     */
    public int passCount = 0;
    public boolean revealDone = false;
    public int sweepAngle = 1;
    public int startAngle = 0;
    public float rotation = 0;
    public int lastStartAngle = 0;

    public NanaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor preview.
        if (!isInEditMode()) {
            setAttributes(attrs);
        }
    }

    public final void drawReveal(Canvas canvas) {
        // Phase one grows the disc by 1px per frame until it reaches half the width.
        if (radius < getWidth() / 2) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            int translucentWhite = getTranslucentColor();
            paint.setColor(translucentWhite);

            radius = radius >= (getWidth() / 2) ? getWidth() / 2.0F : radius + 1;

            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        } else {
            // The disc is drawn into an offscreen bitmap so the CLEAR paint erases only the disc,
            // not what is already on the view's canvas.
            Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            // Canvas that draws onto the bitmap
            Canvas bitmapCanvas = new Canvas(bitmap);
            // Draw a filled circle onto the bitmap
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            int translucentWhite = getTranslucentColor();
            paint.setColor(translucentWhite);
            bitmapCanvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2, paint);

            Paint pp = new Paint();
            pp.setAntiAlias(true);
            int color = ContextCompat.getColor(getContext(), android.R.color.transparent);

            pp.setColor(color);
            pp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            // Before 50 passes, the hole stops at half the width minus AppUtils.dpToPx(4).
            // Example: width 200 and an inset of 8 cap it at 92. It then spends 50 frames at 92
            // and grows on to 100.
            if (passCount >= 50) {
                clearRadius = clearRadius >= (getWidth() / 2) ? getWidth() / 2.0F : clearRadius + 1;

            } else {
                clearRadius = clearRadius >= (getWidth() / 2 - AppUtils.dpToPx(4, getResources())) ? getWidth() / 2.0F - AppUtils.dpToPx(4, getResources()) : clearRadius + 1;
            }

            bitmapCanvas.drawCircle(getWidth() / 2, getHeight() / 2, clearRadius, pp);

            Paint paint1 = new Paint();

            canvas.drawBitmap(bitmap, 0, 0, paint1);

            if (clearRadius >= ((getWidth() / 2) - AppUtils.dpToPx(4, getResources()))) {
                passCount++;
            }

            // Ends the reveal. The spinner keeps drawing because passCount stays above 0.
            if (clearRadius >= getWidth() / 2) {
                revealDone = true;
            }
        }
    }

    public final void drawSpinner(Canvas canvas) {

        // 290 is max sweep angle
        if (startAngle == lastStartAngle) {
            sweepAngle = sweepAngle + 6;
        }

        if (sweepAngle >= 290 || startAngle > lastStartAngle) {
            startAngle = startAngle + 6;
            sweepAngle = sweepAngle - 6;
        }
        // After the start has moved more than 290° (49 steps of 6°), the sweep has shrunk back to
        // 1. The cycle restarts from the new start angle.
        if (startAngle > lastStartAngle + 290) {
            //reseting
            lastStartAngle = startAngle;
            startAngle = lastStartAngle;
            sweepAngle = 1;
        }
        //rotation animation
        rotation = rotation + 4;
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);

        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        // Canvas that draws onto the bitmap
        Canvas bitmapCanvas = new Canvas(bitmap);
        // Draw a filled arc onto the bitmap
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setColor(color);

        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        bitmapCanvas.drawArc(rectF, startAngle, sweepAngle, true, paint);

        Paint pp = new Paint();
        pp.setAntiAlias(true);
        int color = ContextCompat.getColor(getContext(), android.R.color.transparent);

        pp.setColor(color);
        pp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Erasing the centre leaves only a band of the filled pie. The same inset as the reveal
        // ring keeps the arc aligned with it.
        bitmapCanvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - AppUtils.dpToPx(4, getResources()), pp);

        // Draw the bitmap onto our view's canvas
        Paint paint1 = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, paint1);
    }

    @ColorInt
    public int getTranslucentColor() {
        // Keeps the RGB of color at alpha 128, about half opacity.
        int alpha = 128;
        int red = 0xff & (color >> 16);
        int green = 0xff & (color >> 8);
        int blue = 0xff & (color >> 0);

        return Color.argb(alpha, red, green, blue);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero-size canvases are skipped because Bitmap.createBitmap rejects a width or height of
        // 0.
        if (!revealDone && canvas.getHeight() > 0 && canvas.getWidth() > 0) {
            drawReveal(canvas);
        }
        if (passCount > 0 && canvas.getHeight() > 0 && canvas.getWidth() > 0) {
            drawSpinner(canvas);

        }
        invalidate();
    }

    public void setAttributes(AttributeSet attrs) {
        //default

        setMinimumHeight(AppUtils.dpToPx(32, getResources()));
        setMinimumWidth(AppUtils.dpToPx(32, getResources()));
        //Set background color from XML
        int bg_color = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", -1);
        if (bg_color != -1) {
            setBackgroundColor(ContextCompat.getColor(getContext(), bg_color));
        } else {
            bg_color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "background", -1);
            if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") != null)
                setBackgroundColor(bg_color);
            else
                setBackgroundColor(color);
        }


        // This call comes after the 32dp one, so the minimum height ends up at 3dp.
        setMinimumHeight(AppUtils.dpToPx(3, getResources()));

    }

    /**
     * Overridden so every background colour, including ones from XML, becomes the drawing colour
     * while the view's own background stays transparent.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        //set transparent background to this view
        super.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        this.color = color;

    }
}
