/*
 * Static view helpers: recursive drawable release, pixel dimension lookup, choosing a RestoreType
 * from whichever state view is visible, finding the widest view, setting compound drawables and
 * masking passwords. Each resolve method checks its views in a fixed order with the network error
 * view first. When none of the views is visible, it returns the type it was given.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EmptyViewWithButton;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewUtils {

    /**
     * Walks the tree depth first. A SwipeRefreshLayout and its whole subtree are skipped, and a
     * null view passes every check with no effect.
     */
    public static void clearDrawables(View view) {
        if (view instanceof SwipeRefreshLayout) {
            return;
        }
        if (view instanceof ImageButton) {
            ((ImageButton) view).setImageDrawable(null);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof SeekBar) {
            ((SeekBar) view).setProgressDrawable(null);
            ((SeekBar) view).setThumb(null);
        }
        if (view != null) {
            // The background is cleared for every view type, not only image views and seek bars.
            view.setBackground(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            final int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                clearDrawables(group.getChildAt(i));
            }
        }
    }

    public static int getPixelSize(@NonNull Resources resources, int id) {
        return resources.getDimensionPixelSize(id);
    }

    /**
     * The error view wins over the refresh layout. If both are visible, the result is
     * NETWORK_ERROR.
     */
    public static RestoreType resolveRestoreType(SwipeRefreshLayout refreshLayout, NetworkErrorView errorView, RestoreType type) {
        if (errorView.getVisibility() == View.VISIBLE) {
            return RestoreType.NETWORK_ERROR;
        }
        if (refreshLayout.getVisibility() == View.VISIBLE) {
            return RestoreType.EMPTY_VIEW;
        }
        return type;
    }

    public static RestoreType resolveRestoreTypeWithButton(EmptyView emptyView,
            NetworkErrorView errorView,
            EmptyViewWithButton buttonEmptyView,
            RestoreType type) {
        if (errorView.getVisibility() == View.VISIBLE) {
            return RestoreType.NETWORK_ERROR;
        }
        if (emptyView.getVisibility() == View.VISIBLE) {
            return RestoreType.EMPTY_VIEW;
        }
        // Checked after the plain empty view, so when both are visible the result is EMPTY_VIEW.
        if (buttonEmptyView.getVisibility() == View.VISIBLE) {
            return RestoreType.EMPTY_WITH_BUTTON_VIEW;
        }
        return type;
    }

    public static RestoreType resolveRestoreTypeWithEmpty(EmptyView emptyView,
            NetworkErrorView errorView,
            RestoreType type) {
        if (errorView.getVisibility() == View.VISIBLE) {
            return RestoreType.NETWORK_ERROR;
        }
        if (emptyView.getVisibility() == View.VISIBLE) {
            return RestoreType.EMPTY_VIEW;
        }
        return type;
    }

    public static RestoreType resolveRestoreTypeForError(NetworkErrorView errorView, RestoreType type) {
        if (errorView.getVisibility() == View.VISIBLE) {
            return RestoreType.NETWORK_ERROR;
        }
        return type;
    }

    /**
     * Returns the first index holding the largest width: widths [40, 90, 90] give 1. An empty list
     * makes Collections.max throw NoSuchElementException. Views not yet laid out report width 0.
     */
    public static int indexOfWidestView(List<View> views) {
        List<Integer> widthList = new ArrayList<>();
        for (View view : views) {
            widthList.add(view.getWidth());
        }
        return widthList.indexOf(Collections.max(widthList));
    }

    public static void setCompoundDrawables(TextView view,
            @DrawableRes int drawableStartResId,
            @DrawableRes int drawableTopResId,
            @DrawableRes int drawableEndResId,
            @DrawableRes int drawableBottomResId) {
        // Start and end follow the layout direction, and a resource id of 0 leaves that side
        // without a drawable.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStartResId, drawableTopResId, drawableEndResId, drawableBottomResId);
    }

    public static void setPasswordTransformation(EditText editText) {
        // The typeface is set to the default before the password mask is applied.
        editText.setTypeface(Typeface.DEFAULT);
        editText.setTransformationMethod(new PasswordTransformationMethod());
    }
}
