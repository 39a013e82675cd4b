/*
 * Data binding adapters that let layout XML set a TextView's background, bold style and compound
 * drawables from bound values. Each icon adapter calls setCompoundDrawablesWithIntrinsicBounds,
 * which sets all four positions at once. As a result, icon adapters on the same view overwrite
 * each other's icons.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.lorrevik.android.common.R

@BindingAdapter("backgroundDrawable")
fun TextView.setBackgroundDrawableRes(@DrawableRes drawableRes: Int) {
	setBackgroundResource(drawableRes)
}

@BindingAdapter("isBold")
fun TextView.setBold(isBold: Boolean) {
	// A null typeface means the default family is used in the chosen style.
	setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

/**
 * With requireAll false, an unbound attribute arrives as false; when both are true, the official
 * icon wins.
 */
@BindingAdapter(value = ["isOfficial", "isAdmitted"], requireAll = false)
fun TextView.setOfficialIcon(isOfficial: Boolean, isAdmitted: Boolean) {
	when {
		isOfficial -> {
			setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.ic_official), null)
		}
		isAdmitted -> {
			setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.ic_official_creator), null)
		}
		else -> {
			setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
		}
	}
}

@BindingAdapter("drawableEndMemoIcon")
fun TextView.setMemoIconEnd(isMemo: Boolean) {
	when {
		isMemo -> {
			setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.ic_btn_live_lyric_white_15dp), null)
		}
		else -> {
			setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
		}
	}
}

@BindingAdapter("drawableStartVectorIcon")
fun TextView.setStartVectorIcon(drawable: Drawable) {
	setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
	// This padding applies between the text and every compound drawable, not only the start one.
	compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.space_4dp)
}
