/*
 * Draws an animated circular progress indicator in two phases, and keeps redrawing by invalidating
 * at the end of onDraw. The first phase grows a half-transparent disc, then hollows it out into a
 * ring that finally vanishes. Once the ring first reaches 4dp thickness, the second phase starts
 * as well and draws a rotating arc that stretches and shrinks. The color given to
 * setBackgroundColor is used for drawing, while the real view background is made transparent.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.lorrevik.android.util.AppUtils;

//Attributes
//android:background      : Default is #D41A68
public class NanaProgressBar extends CustomView {

	int mBackgroundColor = Color.parseColor("#D41A68");
	static final String ANDROIDXML = "http://schemas.android.com/apk/res/android";

	float mRadius1 = 0;
	float mRadius2 = 0;

	int mCont = 0;

	boolean mFirstAnimationOver= false;

	/**
	 * Sweep and start angle of the arc in degrees; mLimite is the start angle where the current
	 * stretch began.
	 */
	int mArcD = 1;
	int mArcO = 0;

	float mRotateAngle = 0;

	int mLimite = 0;

	public NanaProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			setAttributes(attrs);
		}
	}

	private void drawFirstAnimation(Canvas canvas) {

		// The disc grows one pixel per frame until it reaches half the width.
		if (mRadius1 < getWidth() / 2) {
			Paint paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setColor(makePressColor());
			mRadius1 = mRadius1 >= (getWidth() / 2) ? (getWidth() / 2.0f) : (mRadius1 + 1);
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius1, paint2);

		} else {
			// First, create a 'result' bitmap
			Bitmap result= Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas tempCanvas = new Canvas(result);

			Paint paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setColor(makePressColor());
			tempCanvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2, paint2);

			// Create paint object, that will be used to clear parts of the
			// 'bitmap'
			Paint clearPaint= new Paint();
			clearPaint.setAntiAlias(true);
            int transparentColor = ContextCompat.getColor(getContext(), android.R.color.transparent);
			clearPaint.setColor(transparentColor);
			clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

			// For the first 50 frames at that size the hole stops 4dp short of the edge and leaves
			// a thin ring. After that the hole grows to the full radius and the first phase ends.
			if (mCont >= 50) {
				mRadius2 = mRadius2 >= (getWidth() / 2) ? (getWidth() / 2.0f) : (mRadius2 + 1);
			} else {
				mRadius2 = mRadius2 >= ((getWidth() / 2) - AppUtils.dpToPx(4, getResources()))
						? ((getWidth() / 2.0f) - AppUtils.dpToPx(4, getResources()))
						: (mRadius2 + 1);
			}
			tempCanvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius2, clearPaint);

			// Draw the result
			canvas.drawBitmap(result, 0, 0, new Paint());


			if (mRadius2 >= (getWidth() / 2) - (AppUtils.dpToPx(4, getResources()))) {
				mCont++;
			}

			if (mRadius2 >= getWidth() / 2) {
				mFirstAnimationOver = true;
			}



		}


	}


	private void drawSecondAnimation(Canvas canvas) {

		// Trace from start 0 and sweep 1. The sweep grows by 6 per frame. In the frame it passes
		// 290, the start begins advancing by 6 while the sweep shrinks by 6. When the start
		// reaches 294 the sweep is back to 1, and the cycle restarts from that angle.
		if (mArcO == mLimite) {
			mArcD = mArcD + 6;
		}
		if (mArcD >= 290 || mArcO > mLimite) {
			mArcO = mArcO + 6;
			mArcD =  mArcD - 6;
		}
		if (mArcO > mLimite + 290) {
			mLimite = mArcO;
			mArcO = mLimite;
			mArcD = 1;
		}

		// Adds 4 degrees of canvas rotation per frame on top of the arc's own movement.
		mRotateAngle += 4.0f;

		canvas.rotate(mRotateAngle, getWidth() / 2, getHeight() / 2);
		// First, create a 'result' bitmap
		Bitmap result= Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(result);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor( mBackgroundColor );
		tempCanvas.drawArc(new RectF(0,0,getWidth(),getHeight()), mArcO, mArcD, true, paint);

		// Create paint object, that will be used to clear parts of the
		// 'bitmap'
		Paint clearPaint= new Paint();
		clearPaint.setAntiAlias(true);
        int transparentColor = ContextCompat.getColor(getContext(), android.R.color.transparent);
		clearPaint.setColor(transparentColor);
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		//draw transparent circle
		tempCanvas.drawCircle(getWidth()/2, getHeight()/2, getWidth() / 2 - AppUtils.dpToPx(4, getResources()), clearPaint);

		canvas.drawBitmap(result, 0, 0, new Paint());

	}

	/**
	 * Keeps the RGB bytes and sets alpha to 128; for example, 0xFF112233 becomes 0x80112233.
	 */
	protected int makePressColor() {
		return Color.argb(128, (mBackgroundColor >> 16) & 0xFF, (mBackgroundColor >> 8) & 0xFF,
				(mBackgroundColor >> 0) & 0xFF);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!mFirstAnimationOver) {
			// Skipped while the canvas has no size, since a bitmap needs a nonzero width and
			// height.
			if(canvas.getHeight()>0 && canvas.getWidth()>0) {
				drawFirstAnimation(canvas);
			}
		}

		if (mCont > 0) {
			if(canvas.getHeight()>0 && canvas.getWidth()>0) {
				drawSecondAnimation(canvas);
			}
		}

		invalidate();

	}

	protected void setAttributes(AttributeSet attrs){
		setMinimumHeight(AppUtils.dpToPx(32, getResources()));
		setMinimumWidth(AppUtils.dpToPx(32, getResources()));

		// Reads the attribute first as a color resource reference, then as a literal color, with
		// -1 marking absence in both cases. If neither is found, the default color is used.
		int backgroundColor = attrs.getAttributeResourceValue(ANDROIDXML, "background", -1);
		if(backgroundColor != -1){
            backgroundColor = ContextCompat.getColor(getContext(), backgroundColor);
			setBackgroundColor(backgroundColor);
		}
		else{
			backgroundColor = attrs.getAttributeIntValue(ANDROIDXML, "background", -1);
			if(backgroundColor != -1){
				setBackgroundColor(backgroundColor);
			}
			else{
				setBackgroundColor(Color.parseColor("#D41A68"));
			}
		}
		// Replaces the 32dp minimum height set above, leaving it at 3dp.
		setMinimumHeight(AppUtils.dpToPx(3, getResources()));
	}

	@Override
	public void setBackgroundColor(int color) {
        // When the view is enabled, the previous drawing color is saved into the inherited
        // mBeforeBackground before the new color replaces it.
        int transparentColor = ContextCompat.getColor(getContext(), android.R.color.transparent);
		super.setBackgroundColor(transparentColor);
		if(isEnabled()){
			mBeforeBackground = mBackgroundColor;
		}
		mBackgroundColor = color;
	}

}
