package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Base of the older custom views (NanaProgressBar): a RelativeLayout that keeps the background
 * colour its subclass had before the last change, in mBeforeBackground.
 */
public class CustomView extends RelativeLayout {

	int mBeforeBackground;

	public CustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
