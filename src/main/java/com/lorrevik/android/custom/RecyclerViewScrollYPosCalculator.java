/*
 * Estimates the vertical scroll offset of a RecyclerView with a linear layout, where rows may
 * differ in height, by keeping a running total of the heights of rows that have scrolled past the
 * top. Each call to getRecyclerViewScrollYPosition loads the running state from the given
 * calculator and records the heights of the visible rows in a position-to-height map. It then adds
 * or removes the heights passed over since the previous first visible row, and writes the state
 * back. The result is read from getScrollY and getScrollState on the instance the method was
 * called on, so calls should follow the scroll in order and use the same calculator.
 */
package com.lorrevik.android.custom;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrevik.android.util.Log;

public class RecyclerViewScrollYPosCalculator {

  private int mPrevFirstVisiblePosition;
  /**
   * Stays -1 until a first visible row has been measured; it is clamped to 0 before the offset is
   * computed.
   */
  private int mPrevFirstVisibleChildHeight = -1;
  private int mPrevScrolledChildrenHeight;
  /**
   * Row heights keyed by adapter position, filled as rows become visible and used to sum the rows
   * that scroll by between calls.
   */
  private SparseIntArray mChildrenHeights;
  private int mPrevScrollY;
  private int mScrollY;
  private ScrollState mScrollState;

  public RecyclerViewScrollYPosCalculator() {
    this.mChildrenHeights = new SparseIntArray();
  }

  @Override
  protected void finalize() {
    try {
      super.finalize();
      if (mChildrenHeights != null) {
        mChildrenHeights.clear();
      }
      mChildrenHeights = null;
    } catch (Throwable e) {
      Log.e(RecyclerViewScrollYPosCalculator.class.getSimpleName(), e.getMessage());
    }
  }

  public enum ScrollState {
    STOP, UP, DOWN
  }

  public SparseIntArray getChildrenHeights() {
    return mChildrenHeights;
  }

  public int getPrevFirstVisibleChildHeight() {
    return mPrevFirstVisibleChildHeight;
  }

  public int getPrevFirstVisiblePosition() {
    return mPrevFirstVisiblePosition;
  }

  public int getPrevScrolledChildrenHeight() {
    return mPrevScrolledChildrenHeight;
  }

  /**
   * The calculator argument carries state between calls. Its values are copied in first and
   * written back at the end, and it is what is returned.
   */
  public RecyclerViewScrollYPosCalculator getRecyclerViewScrollYPosition(RecyclerView recyclerView, LinearLayoutManager layoutManager, RecyclerViewScrollYPosCalculator calculator) {
    mPrevFirstVisiblePosition = calculator.getPrevFirstVisiblePosition();
    mPrevFirstVisibleChildHeight = calculator.getPrevFirstVisibleChildHeight();
    mPrevScrolledChildrenHeight = calculator.getPrevScrolledChildrenHeight();
    mChildrenHeights = calculator.getChildrenHeights();

    if (layoutManager.getChildCount() > 0) {
      int firstVisiblePosition = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(0));
      int lastVisiblePosition = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
      // Visible children are indexed from 0 while adapter positions start at firstVisiblePosition,
      // so i and j advance together.
      for (int i=firstVisiblePosition, j=0; i<=lastVisiblePosition; i++, j++) {
        View child = layoutManager.getChildAt(j);
        // store the height only when it is new or has changed
        if (child != null && (mChildrenHeights.indexOfKey(i) < 0 || child.getHeight() != mChildrenHeights.get(i))) {
          mChildrenHeights.put(i, child.getHeight());
        }
      }

      View firstVisibleChild = layoutManager.getChildAt(0);
      if (firstVisibleChild != null) {
        // Example of a scroll down: the first visible row moves from position 2 to 5, rows 3 and 4
        // are stored at 80 and 120, and row 2 was 100 high, so the total grows by 80 + 120 + 100 =
        // 300.
        if (mPrevFirstVisiblePosition < firstVisiblePosition) {
          // scroll down

          int skippedChildrenHeight = 0;
          // A step of exactly one position passes over no rows, so the summing loop is skipped.
          if (firstVisiblePosition - mPrevFirstVisiblePosition != 1) {
            for (int i = firstVisiblePosition - 1; i > mPrevFirstVisiblePosition; i--) {
              if (0 <= mChildrenHeights.indexOfKey(i)) {
                skippedChildrenHeight += mChildrenHeights.get(i);
              } else {
                // Approximate each item's height to the height of first visible child
                skippedChildrenHeight += firstVisibleChild.getHeight();
              }
            }
          }

          mPrevScrolledChildrenHeight += skippedChildrenHeight + mPrevFirstVisibleChildHeight;
          mPrevFirstVisibleChildHeight = firstVisibleChild.getHeight();

        } else if (firstVisiblePosition < mPrevFirstVisiblePosition) {
          // scroll up

          int skippedChildrenHeight = 0;
          if (mPrevFirstVisiblePosition - firstVisiblePosition != 1) {
            for (int i = mPrevFirstVisiblePosition - 1; i > firstVisiblePosition; i--) {
              if (0 < mChildrenHeights.indexOfKey(i)) {
                skippedChildrenHeight += mChildrenHeights.get(i);
              } else {
                // Approximate each item's height to the height of first visible child
                skippedChildrenHeight += firstVisibleChild.getHeight();
              }
            }
          }

          // Scrolling up subtracts the skipped rows plus the new first row, since the total is
          // measured only up to that row's top edge.
          mPrevScrolledChildrenHeight -= skippedChildrenHeight + firstVisibleChild.getHeight();
          mPrevFirstVisibleChildHeight = firstVisibleChild.getHeight();

        } else if (firstVisiblePosition == 0) {
          mPrevFirstVisibleChildHeight = firstVisibleChild.getHeight();
          mPrevScrolledChildrenHeight = 0;
        }

        if (mPrevFirstVisibleChildHeight < 0) {
          mPrevFirstVisibleChildHeight = 0;
        }

        // The offset is the height of the rows above the first visible one plus how far that row
        // sits above the top. For example, a total of 300, a top of -40 and padding of 8 give 300
        // + 40 + 8 = 348.
        mScrollY = mPrevScrolledChildrenHeight - firstVisibleChild.getTop() + recyclerView.getPaddingTop();

        mPrevFirstVisiblePosition = firstVisiblePosition;

        // UP means the offset grew since the last call, and DOWN means it shrank.
        if (mPrevScrollY < mScrollY) {
          mScrollState = ScrollState.UP;

        } else if (mScrollY < mPrevScrollY) {
          mScrollState = ScrollState.DOWN;

        } else {
          mScrollState = ScrollState.STOP;
        }

        mPrevScrollY = mScrollY;
      }
    }

    // The running total, the position and the height map are written back so the next call
    // continues from them.
    calculator.setPrevFirstVisiblePosition(mPrevFirstVisiblePosition);
    calculator.setPrevScrolledChildrenHeight(mPrevScrolledChildrenHeight);
    calculator.setChildrenHeights(mChildrenHeights);
    return calculator;
  }

  public ScrollState getScrollState() {
    return mScrollState;
  }

  public int getScrollY() {
    return mScrollY;
  }

  public void setChildrenHeights(SparseIntArray childrenHeights) {
    this.mChildrenHeights = childrenHeights;
  }

  public void setPrevFirstVisiblePosition(int prevFirstVisiblePosition) {
    this.mPrevFirstVisiblePosition = prevFirstVisiblePosition;
  }

  public void setPrevScrolledChildrenHeight(int prevScrolledChildrenHeight) {
    this.mPrevScrolledChildrenHeight = prevScrolledChildrenHeight;
  }
}
