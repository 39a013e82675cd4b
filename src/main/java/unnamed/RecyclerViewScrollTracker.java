/*
 * Estimates how far a RecyclerView with a LinearLayoutManager has scrolled by adding up the
 * heights of items that leave the top. Each update reads its running values from runningState,
 * records the height of each visible child by adapter position, moves scrollOffset by the heights
 * crossed since the last first visible position, and then works out scrollDistance and direction.
 * Only position, offset and the height map are written back to runningState.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollTracker {

    public Direction direction;
    public int scrollOffset;
    public int scrollDistance;
    public int firstVisiblePosition;
    /**
     * Starts at -1 until a first item has been measured.
     */
    public int firstItemHeight = -1;
    public int previousOffset;
    public SparseIntArray childHeights = new SparseIntArray();

    public RecyclerViewScrollTracker update(RecyclerView recyclerView, LinearLayoutManager layoutManager, RecyclerViewScrollTracker runningState) {
        firstVisiblePosition = runningState.getFirstVisiblePosition();
        firstItemHeight = runningState.getFirstItemHeight();

        scrollOffset = runningState.getScrollOffset();
        childHeights = runningState.getChildHeights();
        if (layoutManager.getChildCount() > 0) {
            // Adapter positions of the first and last laid-out children; the loop below assumes
            // these are contiguous.
            int firstView = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(0));
            int lastView = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));

            int kIndex = 0;
            for (int i = firstView; i <= lastView; i++) {
                int childHeight = childHeights.get(i);
                View view = layoutManager.getChildAt(kIndex);
                if (view != null) {
                    // A height already stored is kept unless the view now reports a different one;
                    // a missing view keeps the stored value, or 0 from the SparseIntArray default.
                    if (childHeights.indexOfKey(i) < 0 || view.getHeight() != childHeights.get(i)) {
                        childHeight = view.getHeight();
                    }
                }
                childHeights.put(i, childHeight);
                kIndex++;
            }

            View topView = layoutManager.getChildAt(0);

            if (topView != null) {
                if (firstVisiblePosition < firstView) {
                    // scrolled down
                    int offsetCorrection = 0;
                    if (firstView - firstVisiblePosition != 1) {
                        for (int i = firstView - 1; i > firstVisiblePosition; i--) {
                            offsetCorrection += childHeights.indexOfKey(i) > 0 ? childHeights.get(i) : topView.getHeight();
                        }
                    }

                    // Example: previous first position 3 with firstItemHeight 100, new first 4:
                    // nothing skipped, so the offset grows by 100.
                    scrollOffset += offsetCorrection + firstItemHeight;
                    firstItemHeight = topView.getHeight();

                } else if (firstView < firstVisiblePosition) {
                    // scrolled up
                    int offsetCorrection = 0;
                    if ((firstVisiblePosition - firstView) != 1) {
                        for (int i = firstVisiblePosition - 1; i > firstView; i--) {
                            offsetCorrection += childHeights.indexOfKey(i) > 0 ? childHeights.get(i) : topView.getHeight();
                        }
                    }

                    // Scrolling up subtracts the new top item's height; for example going from 4
                    // to 3 with a 100 px top view lowers the offset by 100.
                    scrollOffset -= (offsetCorrection + topView.getHeight());

                    firstItemHeight = topView.getHeight();
                } else if (firstView == 0) {
                    firstItemHeight = topView.getHeight();
                    // Back at position 0 the running offset starts again from zero.
                    scrollOffset = 0;
                }

                // When the first position is unchanged and not 0, no branch sets the height, so an
                // initial -1 is raised to 0 here.
                if (firstItemHeight < 0) {
                    firstItemHeight = 0;
                }

                // Example: offset 180, top view at -30 and padding 8 give 180 + 30 + 8 = 218.
                scrollDistance = scrollOffset - topView.getTop() + recyclerView.getPaddingTop();

                firstVisiblePosition = firstView;

                // A growing distance is UP, a shrinking one DOWN, and an unchanged one STOP.
                if (previousOffset < scrollDistance) {
                    direction = Direction.UP;
                } else if (scrollDistance < previousOffset) {
                    direction = Direction.DOWN;
                } else {
                    direction = Direction.STOP;
                }
                previousOffset = scrollDistance;
            }
        }
        // firstItemHeight, scrollDistance and direction stay on this instance only.
        runningState.setFirstVisiblePosition(firstVisiblePosition);
        runningState.setScrollOffset(scrollOffset);
        runningState.setChildHeights(childHeights);
        return runningState;
    }

    public int getScrollDistance() {
        return scrollDistance;
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
            if (childHeights != null) {
                childHeights.clear();
            }
            childHeights = null;
        } catch (Throwable e) {
            AppLogger.error(RecyclerViewScrollTracker.class.getSimpleName(), e.getMessage());
        }
    }


    public void setChildHeights(SparseIntArray childHeights) {
        this.childHeights = childHeights;
    }

    public void setFirstVisiblePosition(int runningFirstVisiblePosition) {
        firstVisiblePosition = runningFirstVisiblePosition;
    }

    public void setScrollOffset(int runningScrollOffset) {
        scrollOffset = runningScrollOffset;
    }

    public SparseIntArray getChildHeights() {
        return childHeights;
    }

    public int getFirstItemHeight() {
        return firstItemHeight;
    }

    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public enum Direction {
        STOP, UP, DOWN
    }
}
