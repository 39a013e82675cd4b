// Stand-in of it.sephiroth's target-tooltip library for this build: a plain text bubble in a PopupWindow beside the anchor view.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    private Tooltip() {
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    /** Whether a touch on the tooltip closes it. */
    public static final class ClosePolicy {
        public static final ClosePolicy TOUCH_NONE = new ClosePolicy(false);
        public static final ClosePolicy TOUCH_INSIDE_CONSUME = new ClosePolicy(true);

        final boolean closeOnTouch;

        private ClosePolicy(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
        }
    }

    public static final class AnimationBuilder {
        long duration;
        int radius;

        public AnimationBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public AnimationBuilder build() {
            return this;
        }
    }

    public static final class Builder {
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_NONE;
        long showDuration;
        long activateDelay;
        CharSequence text;
        int maxWidth;
        int styleId;

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        /** showDuration: milliseconds before the tooltip hides itself; 0 keeps it until hide(). */
        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            this.closePolicy = policy;
            this.showDuration = showDuration;
            return this;
        }

        public Builder activateDelay(long delay) {
            this.activateDelay = delay;
            return this;
        }

        /**
         * Ignored: the bubble may run off the screen, unlike the library, which moves it back
         * inside when asked to fit.
         */
        public Builder fitToScreen(boolean fit) {
            return this;
        }

        public Builder text(Resources resources, int stringId) {
            this.text = resources.getString(stringId);
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /**
         * Ignored: no arrow is ever drawn, while the library draws one pointing at the anchor.
         */
        public Builder withArrow(boolean arrow) {
            return this;
        }

        /**
         * Ignored: nothing is drawn over the anchor, unlike the library's overlay.
         */
        public Builder withOverlay(boolean overlay) {
            return this;
        }

        /**
         * Ignored: the bubble stays still, unlike the library, which moves it with these settings.
         */
        public Builder floatingAnimation(AnimationBuilder animation) {
            return this;
        }

        /**
         * The style is stored but never applied; the bubble always gets the fixed colours, padding
         * and corners set in TooltipView.
         */
        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder build() {
            if (anchor == null) throw new IllegalArgumentException("anchor view is required");
            return this;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }

    public static final class TooltipView {
        private final Builder builder;
        private final PopupWindow popup;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable hideTask = this::hide;
        /** The bubble points at its anchor: it goes when the anchor leaves the screen (its screen hidden or closed). */
        private final ViewTreeObserver.OnPreDrawListener followAnchor = this::followAnchor;
        private ViewTreeObserver observer;

        TooltipView(Context context, Builder builder) {
            this.builder = builder;
            TextView text = new TextView(context);
            text.setText(builder.text);
            text.setTextColor(Color.WHITE);
            int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad / 2, pad, pad / 2);
            if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(0xE6333333);
            bubble.setCornerRadius(pad);
            text.setBackground(bubble);
            popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(builder.closePolicy.closeOnTouch);
            if (builder.closePolicy.closeOnTouch) text.setOnClickListener(v -> hide());
        }

        public void show() {
            View anchor = builder.anchor;
            if (anchor.getWindowToken() == null) return;
            View content = popup.getContentView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
            int x, y;
            switch (builder.gravity) {
                case LEFT:
                    x = -w;
                    y = -(anchor.getHeight() + h) / 2;
                    break;
                case RIGHT:
                    x = anchor.getWidth();
                    y = -(anchor.getHeight() + h) / 2;
                    break;
                case TOP:
                    x = (anchor.getWidth() - w) / 2;
                    y = -(anchor.getHeight() + h);
                    break;
                default:
                    x = (anchor.getWidth() - w) / 2;
                    y = 0;
                    break;
            }
            popup.showAsDropDown(anchor, x, y);
            observer = anchor.getViewTreeObserver();
            observer.addOnPreDrawListener(followAnchor);
            // The activate delay only lengthens the time before hiding here, e.g. 800 ms plus a
            // 3000 ms show duration hides after 3800 ms; in the library it is the wait before the
            // tooltip starts to react.
            if (builder.showDuration > 0) handler.postDelayed(hideTask, builder.activateDelay + builder.showDuration);
        }

        private boolean followAnchor() {
            if (!builder.anchor.isShown()) hide();
            return true;
        }

        public void hide() {
            handler.removeCallbacks(hideTask);
            if (observer != null && observer.isAlive()) observer.removeOnPreDrawListener(followAnchor);
            popup.dismiss();
        }

        /** Hides the tooltip for good; the view is not shown again. */
        public void remove() {
            hide();
        }

        public boolean isShown() {
            return popup.isShowing();
        }
    }
}
