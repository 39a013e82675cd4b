/*
 * Forwards touches that land outside a dialog's content area to the dialog as outside touches. The
 * content bounds are the content view's position, offset by the left and top of the container rect
 * taken at construction. A touch inside those bounds returns false and is not consumed.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OutsideTouchListener implements View.OnTouchListener {

    @NonNull
    public final Dialog dialog;

    public final int left;

    public final int top;

    public final int touchSlop;

    /**
     * @param dialog         the owning dialog.
     * @param containerRect the position.
     */
    public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect containerRect) {
        this.dialog = dialog;
        left = containerRect.left;
        top = containerRect.top;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        // The window touch slop is used below to place a synthetic event beyond the window edge.
        touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        View decorView = view.findViewById(android.R.id.content);
        int insetLeft = left + decorView.getLeft();
        int insetRight = decorView.getWidth() + insetLeft;
        int insetTop = top + decorView.getTop();
        int insetBottom = decorView.getHeight() + insetTop;
        RectF decorRect = new RectF(insetLeft, insetTop, insetRight, insetBottom);
        if (decorRect.contains(event.getX(), event.getY())) {
            return false;
        }
        // A copy is sent so that the original event is left unchanged.
        MotionEvent copy = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below Android P the copy becomes an ACTION_DOWN placed just past the slop outside the
        // window, so the dialog's own out-of-bounds check sees it as outside. For example, a slop
        // of 16 puts it at (-17, -17). On these versions this overrides the ACTION_OUTSIDE set
        // above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            int x = -this.touchSlop - 1;
            int y = -this.touchSlop - 1;
            copy.setLocation(x, y);
        }
        view.performClick();
        return dialog.onTouchEvent(copy);
    }
}
