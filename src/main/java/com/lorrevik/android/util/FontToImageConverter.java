/*
 * Renders a text string in a given typeface and size into a bitmap and hands a cropped part of it
 * to an ImageConverterListener. onPreExecute runs on the main thread: it lays out an off-screen
 * white TextView and captures its drawing cache into mTitleBitmap. doInBackground crops that
 * bitmap, and onPostExecute delivers the crop and recycles the captured bitmap. The three steps
 * pass their work along only through mTitleBitmap.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.interfaces.ImageConverterListener;

public class FontToImageConverter extends AsyncTask<Void, Void, Bitmap> {
    private final String TAG = FontToImageConverter.class.getSimpleName();
    private Context mContext;
    private ImageConverterListener mImageTaskCompleteListener;
    private String mFont;
    private Typeface mTypeface;
    private int mTextSize;
    private Bitmap mTitleBitmap;


    /**
     * Prepare the Bitmap from Font
     * @param context                   Application Context
     * @param font                      Font which need to be convert to Image
     * @param typeFace                  Font type
     * @param textSize                  Text Size
     * @param imageTaskCompleteListener Callback for FontToImage conversion
     */
    public FontToImageConverter(Context context, String font, Typeface typeFace, int textSize, ImageConverterListener imageTaskCompleteListener) {
        mContext = context;
        mImageTaskCompleteListener = imageTaskCompleteListener;
        mTypeface = typeFace;
        mTextSize = textSize;
        mFont = font;

    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            if (mTitleBitmap != null) {
                double divideHeightFactor = 1.5;
                // Keeps only the lower part of the rendered text: for a 90-pixel-high bitmap
                // titleHeight is 60, and the crop covers rows 60 to 89, 30 rows in all.
                int titleHeight = (int) (mTitleBitmap.getHeight() / divideHeightFactor);
                int trimmedHeight = mTitleBitmap.getHeight() - titleHeight;
                return Bitmap.createBitmap(
                        mTitleBitmap, 0, titleHeight, mTitleBitmap.getWidth(), trimmedHeight);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred in CreateImageTask");
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap fontBitmap) {
        // The listener is called only when a crop was produced; a null result or a null listener
        // skips the callback.
        if (mImageTaskCompleteListener != null && fontBitmap != null) {
            super.onPostExecute(fontBitmap);
            mImageTaskCompleteListener.onFontToImageConversionComplete(fontBitmap);
        }
        // The full captured bitmap is released after delivery and the field is cleared, so this
        // task does not keep it alive.
        if (mTitleBitmap != null) {
            mTitleBitmap.recycle();
            mTitleBitmap = null;
        }
    }

    @Override
    protected void onPreExecute() {
        TextView text = new TextView(mContext);
        text.setTypeface(mTypeface);
        text.setText(mFont);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
        text.setDrawingCacheEnabled(true);
        text.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Unspecified measure specs let the view take its natural text size, which then sets the
        // layout bounds and the dimensions of the captured bitmap.
        text.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
        text.buildDrawingCache(true);
        text.setGravity(Gravity.CENTER);
        mTitleBitmap = text.getDrawingCache();
    }
}
