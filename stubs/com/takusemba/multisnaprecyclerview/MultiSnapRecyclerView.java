// Stand-in of MultiSnapRecyclerView for this build: a RecyclerView whose fling settles with an item at rest (LinearSnapHelper).
package com.takusemba.multisnaprecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MultiSnapRecyclerView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnSnapListener onSnapListener;

    public MultiSnapRecyclerView(Context context) {
        this(context, null);
    }

    public MultiSnapRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSnapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnSnapListener(OnSnapListener listener) {
        this.onSnapListener = listener;
    }

    /** When a scroll comes to rest, tells the listener which item it settled on. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || onSnapListener == null || getLayoutManager() == null) return;
        View snapView = snapHelper.findSnapView(getLayoutManager());
        if (snapView == null) return;
        int position = getChildAdapterPosition(snapView);
        if (position != NO_POSITION) onSnapListener.snapped(position);
    }
}
