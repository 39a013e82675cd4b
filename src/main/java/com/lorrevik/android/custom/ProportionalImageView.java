/*
 * Sizes an image view so its height follows the drawable's aspect ratio at the width the parent
 * offers. When no such ratio exists, it falls back to the normal image view measuring.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ProportionalImageView extends AppCompatImageView {

    public ProportionalImageView(Context context) {
        super(context);
    }

    public ProportionalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            final int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Multiplying before dividing keeps integer precision. For example, a 400x300 drawable
            // offered 1080 px gives 300*1080/400 = 810 px. Both the height spec and the width spec
            // mode are ignored, so the result can exceed the height the parent allows.
            final int height = d.getIntrinsicHeight() * width / d.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            // With no drawable or no intrinsic size there is no ratio, so normal measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
