/*
 * Builds and shows snackbars. One kind is a plain snackbar whose message may wrap to eight lines.
 * The other is a tutorial snackbar that stays until dismissed, spans the width at the bottom,
 * cannot be swiped away, and can pad a given view while it is visible. The tutorial variant uses a
 * Snackbar.Callback for the padding and a one-shot layout listener that swaps in
 * DisableSwipeBehavior. It returns the Snackbar so the caller can dismiss it.
 */
package com.lorrevik.android.util;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.SwipeDismissBehavior;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.lorrevik.android.R;

/**
 * Utility to show snackbar
 */
public final class SnackbarUtils {

    /**
     * Line cap applied to the message TextView by both methods.
     */
    private static final int MAX_LINES = 8;
    /**
     * These values are passed straight to setPadding, which takes pixels, so they are not scaled
     * for screen density.
     */
    private static final int PADDING_LEFT_RIGHT = 24;
    private static final int PADDING_TOP_BOTTOM = 16;

    public static void showMultiLineSnackbar(View view, String text, int duration) {
        Snackbar bar = Snackbar.make(view, text, duration);
        TextView textView = (TextView) bar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(MAX_LINES);
        bar.show();
    }

    @SuppressWarnings("NullableProblems")
    public static Snackbar showTutorialSnackbar(View view, String text, final ViewGroup addedPaddingView) {
        Snackbar bar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
        final View snackBarView = bar.getView();
        snackBarView.setBackgroundResource(R.color.red_F2F45C5F);

        // This cast requires the snackbar to sit in a CoordinatorLayout; under any other parent it
        // throws ClassCastException.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackBarView.getLayoutParams();
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        snackBarView.setLayoutParams(params);

        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(MAX_LINES);
        textView.setPadding(PADDING_LEFT_RIGHT, PADDING_TOP_BOTTOM, PADDING_LEFT_RIGHT, PADDING_TOP_BOTTOM);
        bar.show();
        bar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // A null addedPaddingView skips both callbacks. On dismiss all four sides are
                // reset to 0, which also drops any padding the view had before the snackbar
                // appeared.
                if (addedPaddingView != null) {
                    addedPaddingView.setPadding(0, 0, 0, 0);
                    addedPaddingView.setClipToPadding(true);
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
                // Bottom padding equals the snackbar's height, for example 120 px for a 120 px
                // snackbar, so content can scroll clear of it. Clipping is turned off so the
                // content still draws in the padded area.
                if (addedPaddingView != null) {
                    addedPaddingView.setPadding(0, 0, 0, snackbar.getView().getHeight());
                    addedPaddingView.setClipToPadding(false);
                }
            }
        });
        // Use to disable swipe gesture
        snackBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // Runs after a layout pass and replaces the snackbar's behavior with
                // DisableSwipeBehavior, then unregisters itself so it does not repeat on every
                // later layout.
                ViewGroup.LayoutParams lp = snackBarView.getLayoutParams();

                if (lp instanceof CoordinatorLayout.LayoutParams) {
                    ((CoordinatorLayout.LayoutParams)lp).setBehavior(new DisableSwipeBehavior());
                    snackBarView.setLayoutParams(lp);
                }
                // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older versions
                // need the deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    snackBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    snackBarView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        return bar;
    }

    /**
     * SwipeDismissBehavior to remove swipe behavior
     */
    private static class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
        /**
         * Returning false for every view means no swipe can start a dismiss.
         */
        @Override
        public boolean canSwipeDismissView(@NonNull View child) {
            return false;
        }
    }
}
