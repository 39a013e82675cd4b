/*
 * Draws a debug overlay: green grid lines, a red center cross, translucent green bands 16dp wide
 * at both edges and a red band 72dp wide at the left. The number of columns is read from
 * DebugPreferences when the view is built. The view has only a Context constructor, so it is
 * created from code.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

import com.lorrevik.android.R;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.DebugPreferences;
import com.lorrevik.android.util.NanaApplication;

public class GridOverlayView extends LinearLayout {

    private static final int SIDE_WIDTH_DP = 16;
    private static final int INNER_SIDE_WIDTH_DP = 72;

    private final int DIVIDION_MIN = 10;

    private Paint mPaint = null;

    private int mDivision;

    public GridOverlayView(Context context) {
        super(context);
        mDivision = DebugPreferences.getInstance(context).getOverlayGridSize();
        mPaint = new Paint();
        // A layout with no background skips onDraw unless told that it draws.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative stored size falls back to 10 columns.
        if (mDivision < 0) {
            mDivision = DIVIDION_MIN;
        }
        float w = this.getWidth();
        float h = this.getHeight();
        // Rows use the column width too, so cells are square. For example, width 1080 and 10
        // columns give 9 vertical lines at multiples of 108, and height 1920 gives horizontal
        // lines from 108 through 1836, 17 in all.
        float cellWidth = w / mDivision;

        mPaint.setColor(Color.GREEN);
        for (int i = 1; i < mDivision; i++) {
            canvas.drawLine(cellWidth * i, 0, cellWidth * i, h, mPaint);
        }
        for (int i = 1;; i++) {
            if (cellWidth * i < h) {
                canvas.drawLine(0, cellWidth * i, w, cellWidth * i, mPaint);
            } else {
                break;
            }
        }

        // Center line
        mPaint.setColor(AppUtils.getColor(NanaApplication.getContext(), R.color.red_80ff0402));
        canvas.drawLine(0, h / 2, w, h / 2, mPaint);
        canvas.drawLine(w / 2, 0, w / 2, h, mPaint);

        int sideWidth = AppUtils.dpToPx(SIDE_WIDTH_DP, NanaApplication.getCurrentApp().getResources());
        mPaint.setColor(AppUtils.getColor(NanaApplication.getContext(), R.color.green_804db8ad));

        // The fill style stays on the shared paint. The later red band is drawn over the left
        // green band.
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, sideWidth, h, mPaint);
        canvas.drawRect(w - sideWidth, 0, w, h, mPaint);


        int innerSideWidth = AppUtils.dpToPx(INNER_SIDE_WIDTH_DP, NanaApplication.getCurrentApp().getResources());
        mPaint.setColor(AppUtils.getColor(NanaApplication.getContext(), R.color.red_80ff0402));
        canvas.drawRect(0, 0, innerSideWidth, h, mPaint);
    }
}
