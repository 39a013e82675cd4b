/*
 * Shows anchored tooltips from the it.sephiroth Tooltip library, all from one shared setup. That
 * setup is an arrow, no overlay, fit to screen, an 800 ms activation delay, a 550 ms floating
 * animation of radius 5, a TOUCH_NONE close policy and text from a string resource. Each method
 * builds the tooltip, calls show() on it and returns the TooltipView, which the caller keeps in
 * order to hide it later. The variants differ only in the timeout passed with the close policy (0
 * or 8000 ms), an optional style resource and an optional maximum width.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.view.View;

import it.sephiroth.android.library.tooltip.Tooltip;

public final class TooltipUtils {

    /**
     * Timeout passed with the close policy by show, showWithMaxWidth and showWithStyle.
     */
    private static final long NO_CLOSE = 0;
    /**
     * Radius given to the floating animation by every method.
     */
    private static final int DEFAULT_RADIUS = 5;
    /**
     * Length in ms of the floating animation used by every method.
     */
    private static final long DEFAULT_DURATION = 550;
    /**
     * Delay in ms passed to activateDelay by every method.
     */
    private static final long DEFAULT_ACTIVE_DELAY = 800;
    /**
     * Timeout in ms passed with the close policy by both showWithClosePolicy overloads.
     */
    private static final long DEFAULT_CLOSE_TIME = 8000;

    /**
     * Base variant, with a zero timeout, no style id and no width limit; gravity picks the side of
     * anchorView that the tooltip is placed against.
     */
    public static Tooltip.TooltipView show(Context context, View anchorView,
                                        Tooltip.Gravity gravity, @StringRes int tooltipId) {


        Tooltip.TooltipView tooltipView = Tooltip.make(
                context,
                new Tooltip.Builder()
                        .anchor(anchorView, gravity)
                        .closePolicy(Tooltip.ClosePolicy.TOUCH_NONE, NO_CLOSE)
                        .activateDelay(DEFAULT_ACTIVE_DELAY)
                        .fitToScreen(true)
                        .text(context.getResources(),
                                tooltipId)
                        .withArrow(true)
                        .withOverlay(false)
                        .floatingAnimation(
                                new Tooltip.AnimationBuilder()
                                        .setDuration(DEFAULT_DURATION)
                                        .setRadius(DEFAULT_RADIUS)
                                        .build()
                        )
                        .build()
        );
        // show() is called before returning, so the returned view is already being displayed.
        tooltipView.show();
        return tooltipView;
    }

    /**
     * Same as show, but with an 8000 ms timeout and styleId applied through withStyleId.
     */
    public static Tooltip.TooltipView showWithClosePolicy(Context context, View anchorView,
                                                        Tooltip.Gravity gravity,
                                                        @StringRes int tooltipId,
                                                        @StyleRes int styleId) {


        Tooltip.TooltipView tooltipView = Tooltip.make(context, new Tooltip.Builder()
                .anchor(anchorView, gravity)
                .closePolicy(Tooltip.ClosePolicy.TOUCH_NONE, DEFAULT_CLOSE_TIME)
                .activateDelay(DEFAULT_ACTIVE_DELAY)
                .fitToScreen(true)
                .text(context.getResources(), tooltipId).withArrow(true)
                .withOverlay(false)
                .floatingAnimation(new Tooltip.AnimationBuilder().setDuration(DEFAULT_DURATION)
                        .setRadius(DEFAULT_RADIUS).build())
                .withStyleId(styleId)
                .build());
        tooltipView.show();
        return tooltipView;
    }

    /**
     * Same as the five-argument overload, with maxWidth passed to the builder unchanged.
     */
    public static Tooltip.TooltipView showWithClosePolicy(Context context, View anchorView,
                                                        Tooltip.Gravity gravity,
                                                        @StringRes int tooltipId,
                                                        @StyleRes int styleId, int maxWidth) {


        Tooltip.TooltipView tooltipView = Tooltip.make(context, new Tooltip.Builder()
                .anchor(anchorView, gravity)
                .closePolicy(Tooltip.ClosePolicy.TOUCH_NONE, DEFAULT_CLOSE_TIME)
                .activateDelay(DEFAULT_ACTIVE_DELAY)
                .fitToScreen(true)
                .maxWidth(maxWidth)
                .text(context.getResources(), tooltipId).withArrow(true)
                .withOverlay(false)
                .floatingAnimation(new Tooltip.AnimationBuilder().setDuration(DEFAULT_DURATION)
                        .setRadius(DEFAULT_RADIUS).build())
                .withStyleId(styleId)
                .build());
        tooltipView.show();
        return tooltipView;
    }

    /**
     * Zero timeout like show, with maxWidth limiting the tooltip's width.
     */
    public static Tooltip.TooltipView showWithMaxWidth(Context context, View anchorView,
                                                     Tooltip.Gravity gravity,
                                                     @StringRes int tooltipId,
                                                     int maxWidth) {


        Tooltip.TooltipView tooltipView = Tooltip.make(
                context,
                new Tooltip.Builder()
                        .anchor(anchorView, gravity)
                        .closePolicy(Tooltip.ClosePolicy.TOUCH_NONE, NO_CLOSE)
                        .activateDelay(DEFAULT_ACTIVE_DELAY)
                        .fitToScreen(true)
                        .maxWidth(maxWidth)
                        .text(context.getResources(), tooltipId)
                        .withArrow(true)
                        .withOverlay(false)
                        .floatingAnimation(
                                new Tooltip.AnimationBuilder()
                                        .setDuration(DEFAULT_DURATION)
                                        .setRadius(DEFAULT_RADIUS)
                                        .build()
                        )
                        .build()
        );
        tooltipView.show();
        return tooltipView;
    }

    /**
     * Zero timeout like show, with styleId applied through withStyleId.
     */
    public static Tooltip.TooltipView showWithStyle(Context context, View anchorView,
                                                  Tooltip.Gravity gravity,
                                                  @StringRes int tooltipId,
                                                  @StyleRes int styleId) {

        Tooltip.TooltipView tooltipView = Tooltip.make(context,
                new Tooltip.Builder()
                        .anchor(anchorView, gravity)
                        .closePolicy(Tooltip.ClosePolicy.TOUCH_NONE, NO_CLOSE)
                        .activateDelay(DEFAULT_ACTIVE_DELAY)
                        .fitToScreen(true)
                        .text(context.getResources(), tooltipId)
                        .withArrow(true)
                        .withOverlay(false)
                        .floatingAnimation(
                                new Tooltip.AnimationBuilder()
                                        .setDuration(DEFAULT_DURATION)
                                        .setRadius(DEFAULT_RADIUS)
                                        .build()
                        )
                        .withStyleId(styleId)
                        .build()
        );
        tooltipView.show();
        return tooltipView;
    }
}
