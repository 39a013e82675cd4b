/*
 * Small view helpers: finding the widest view in a list, and switching an EditText to masked
 * password input with the default typeface.
 */
package com.lorrevik.android.util;

import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewUtils {
	/**
	 * Returns the index of the first view with the greatest width; an empty list makes
	 * Collections.max throw.
	 */
	public static int getMaxWidthViewPosition(List<View> views) {
		List<Integer> widthList = new ArrayList<>();
		for (View view : views) {
			widthList.add(view.getWidth());
		}
		return widthList.indexOf(Collections.max(widthList));
	}

	public static void setPasswordFont(EditText editText) {
		editText.setTypeface(Typeface.DEFAULT);
		editText.setTransformationMethod(new PasswordTransformationMethod());
	}
}
