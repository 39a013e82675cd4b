package com.lorrevik.android.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-and-drop reordering of a RecyclerView's rows. A drag starts when a row is pressed on its
 * handle view; every time the finger passes over another row the listener is told to move the
 * dragged row one place, so the rows follow the finger. Near the top or bottom edge the list
 * scrolls by itself. The dragged row is drawn over with the floating colour.
 */
public class DragSortRecycler extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    public interface OnItemMovedListener {
        void onItemMoved(int from, int to);
    }

    public interface OnDragStateChangedListener {
        void onDragStart();

        void onDragEnd();
    }

    private final Paint floatingPaint = new Paint();
    private int viewHandleId = View.NO_ID;
    private float floatingAlpha = 0.5f;
    private int floatingBgColor = Color.TRANSPARENT;
    /** Share of the list's height scrolled per move event while in the auto-scroll window. */
    private float autoScrollSpeed = 0.3f;
    /** Share of the list's height at each edge in which dragging scrolls the list. */
    private float autoScrollWindow = 0.1f;
    @Nullable
    private OnItemMovedListener onItemMovedListener;
    @Nullable
    private OnDragStateChangedListener onDragStateChangedListener;

    private int selectedPosition = RecyclerView.NO_POSITION;
    private float fingerY;
    @Nullable
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (selectedPosition != RecyclerView.NO_POSITION) {
                moveToFinger(recyclerView);
            }
        }
    };

    public void setViewHandleId(int viewHandleId) {
        this.viewHandleId = viewHandleId;
    }

    public void setFloatingAlpha(float floatingAlpha) {
        this.floatingAlpha = floatingAlpha;
    }

    public void setFloatingBgColor(int floatingBgColor) {
        this.floatingBgColor = floatingBgColor;
    }

    public void setAutoScrollSpeed(float autoScrollSpeed) {
        this.autoScrollSpeed = autoScrollSpeed;
    }

    public void setAutoScrollWindow(float autoScrollWindow) {
        this.autoScrollWindow = autoScrollWindow;
    }

    public void setOnItemMovedListener(@Nullable OnItemMovedListener onItemMovedListener) {
        this.onItemMovedListener = onItemMovedListener;
    }

    public void setOnDragStateChangedListener(@Nullable OnDragStateChangedListener onDragStateChangedListener) {
        this.onDragStateChangedListener = onDragStateChangedListener;
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return selectedPosition != RecyclerView.NO_POSITION;
        }
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        if (row == null) {
            return false;
        }
        View handle = viewHandleId == View.NO_ID ? row : row.findViewById(viewHandleId);
        if (handle == null || !isUnder(rv, handle, e)) {
            return false;
        }
        int position = rv.getChildAdapterPosition(row);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        selectedPosition = position;
        fingerY = e.getY();
        recyclerView = rv;
        if (onDragStateChangedListener != null) {
            onDragStateChangedListener.onDragStart();
        }
        rv.invalidate();
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (selectedPosition == RecyclerView.NO_POSITION) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                fingerY = e.getY();
                autoScroll(rv);
                moveToFinger(rv);
                rv.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedPosition = RecyclerView.NO_POSITION;
                recyclerView = null;
                if (onDragStateChangedListener != null) {
                    onDragStateChangedListener.onDragEnd();
                }
                rv.invalidate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (selectedPosition == RecyclerView.NO_POSITION || parent != recyclerView) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(selectedPosition);
        if (holder == null) {
            return;
        }
        View row = holder.itemView;
        floatingPaint.setColor(floatingBgColor);
        floatingPaint.setAlpha((int) (255 * floatingAlpha));
        c.drawRect(row.getLeft(), row.getTop(), row.getRight(), row.getBottom(), floatingPaint);
    }

    /** Moves the dragged row one place at a time until it sits under the finger. */
    private void moveToFinger(RecyclerView rv) {
        View target = rv.findChildViewUnder(rv.getWidth() / 2f, fingerY);
        if (target == null) {
            return;
        }
        int targetPosition = rv.getChildAdapterPosition(target);
        while (targetPosition != RecyclerView.NO_POSITION && targetPosition != selectedPosition) {
            int next = targetPosition > selectedPosition ? selectedPosition + 1 : selectedPosition - 1;
            if (onItemMovedListener != null) {
                onItemMovedListener.onItemMoved(selectedPosition, next);
            }
            selectedPosition = next;
        }
    }

    private void autoScroll(RecyclerView rv) {
        int height = rv.getHeight();
        float window = height * autoScrollWindow;
        int step = (int) (height * autoScrollSpeed * 0.1f);
        if (fingerY < window) {
            rv.scrollBy(0, -step);
        } else if (fingerY > height - window) {
            rv.scrollBy(0, step);
        }
    }

    private static boolean isUnder(RecyclerView rv, View handle, MotionEvent e) {
        Rect bounds = new Rect();
        handle.getDrawingRect(bounds);
        rv.offsetDescendantRectToMyCoords(handle, bounds);
        return bounds.contains((int) e.getX(), (int) e.getY());
    }
}
