/*
 * Tab row for a ViewPager. setViewPager builds one bold, single-line text tab per page title and
 * registers a listener on the pager. As the pager scrolls, that listener moves the selected state,
 * the drawn underline and the row's own scroll, then passes each callback on to the optional page
 * change listener. The strip draws the underline and one divider per gap only once a colorizer is
 * set, and setting a new pager first drops the old pager's listener and its tabs.
 */
package com.lorrevik.android.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page title of a {@link ViewPager}, with a line under the selected tab that
 * follows the pager's scrolling. A tap on a tab selects its page and is reported to the tab click
 * listener. The colorizer chooses the line's and the dividers' colours.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final int TAB_PADDING_DP = 16;

    /** Colours of the selection line and of the dividers between tabs, per position. */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    /** A tab was tapped, the selected one included. */
    public interface onTabClickListener {
        void onClick(int position);
    }

    private final TabStrip tabStrip;
    @Nullable private ViewPager viewPager;
    @Nullable private ViewPager.OnPageChangeListener pageChangeListener;
    @Nullable private onTabClickListener tabClickListener;
    /**
     * A single listener object lives as long as the view, so setViewPager can remove that same
     * instance from the old pager.
     */
    private final PageListener pageListener = new PageListener();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the scroll view's width when the tabs are narrower, so their
        // equal weights can share the free space.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabStrip.colorizer = colorizer;
        tabStrip.invalidate();
    }

    /** Receives the pager's page changes after the tabs have followed them. */
    public void setOnPageChangeListener(@Nullable ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setTabClickListener(@Nullable onTabClickListener listener) {
        tabClickListener = listener;
    }

    public void setViewPager(@Nullable ViewPager pager) {
        // Old tabs are removed first; with a null pager the row then stays empty and listens to
        // nothing.
        tabStrip.removeAllViews();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = dp(TAB_PADDING_DP);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTypeface(Typeface.DEFAULT_BOLD);
            tab.setAllCaps(true);
            tab.setSingleLine(true);
            tab.setPadding(padding, padding, padding, padding);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            // The click listener hears of the tap first, and the page is selected afterwards; a
            // tap on the current tab still reaches the click listener.
            tab.setOnClickListener(v -> {
                if (tabClickListener != null) {
                    tabClickListener.onClick(position);
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            });
            // WRAP_CONTENT with weight 1 lets each tab keep the width of its title while any spare
            // room is split evenly among the tabs.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // Marks the pager's current page and places the underline without waiting for a scroll
        // event.
        tabStrip.onPageScrolled(pager.getCurrentItem(), 0f);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void scrollToTab(int position, float offset) {
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Scrolls the row so the tab's left edge, advanced by the same fraction of the tab's
            // width, is at the left: a tab at 300 px that is 120 px wide, at offset 0.5, scrolls
            // to 360.
            scrollTo(tab.getLeft() + (int) (offset * tab.getWidth()), 0);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // positionOffset goes from 0 toward 1 while the page is dragged toward position + 1.
            tabStrip.onPageScrolled(position, positionOffset);
            scrollToTab(position, positionOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A selected page resets the offset to 0, so the underline rests fully under the
            // selected tab.
            tabStrip.onPageScrolled(position, 0f);
            scrollToTab(position, 0f);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    /** Holds the tabs and draws the selection line and the dividers. */
    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        @Nullable TabColorizer colorizer;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        void onPageScrolled(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            // Exactly one child, the one at position, is selected; a position past the last tab
            // selects none.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == position);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int count = getChildCount();
            if (count == 0 || colorizer == null) {
                return;
            }
            int height = getHeight();
            // The min keeps the index on the last tab if the position is past it.
            View selected = getChildAt(Math.min(selectedPosition, count - 1));
            float left = selected.getLeft();
            float right = selected.getRight();
            View next = getChildAt(selectedPosition + 1);
            if (next != null && selectionOffset > 0f) {
                // Slides both edges toward the next tab by the offset: going from a tab at 0 to
                // 100 toward one at 100 to 250 with offset 0.4, the line spans 40 to 160.
                left += selectionOffset * (next.getLeft() - left);
                right += selectionOffset * (next.getRight() - right);
            }
            paint.setColor(colorizer.getIndicatorColor(selectedPosition));
            // The underline runs along the strip's bottom edge and uses the selected position's
            // colour even in the middle of a scroll.
            canvas.drawRect(left, height - dp(INDICATOR_HEIGHT_DP), right, height, paint);
            for (int i = 0; i < count - 1; i++) {
                View tab = getChildAt(i);
                paint.setColor(colorizer.getDividerColor(i));
                // Each divider is 1 px wide at the right edge of its tab and covers the middle
                // half of the height; the last tab gets none.
                canvas.drawRect(tab.getRight(), height / 4f, tab.getRight() + 1, height * 3 / 4f, paint);
            }
        }
    }
}
