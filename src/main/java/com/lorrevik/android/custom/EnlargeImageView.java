/*
 * Shows an enlarged copy of a source icon over a blurred window while a touch is held, and shrinks
 * it back when the touch ends. showEnlarged sends the source icon's touches to this view and loads
 * a low-quality thumbnail and a full image into one ImageView. The thumbnail's first ready
 * callback blurs the window and animates the icon from the source icon's rectangle to the
 * container's. On touch up or cancel, animateRestore animates back to the source rectangle, then
 * resets the icon and notifies the listener. The rects, the scale ratio and two one-shot flags are
 * shared state that reset restores for the next use.
 */
package com.lorrevik.android.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.GlideException;
import com.lorrevik.android.data.R;

import unnamed.AdSchedulers;
import unnamed.BlurTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.ViewAnimUtils;
import unnamed.ViewUtils;

public class EnlargeImageView extends FrameLayout implements View.OnTouchListener {

    public interface OnTouchRemovedListener {
        void onTouchRemoved();
    }

    @BindView(R.id.icon) public ImageView mUserIcon;
    @BindView(R.id.blurView) public BlurView mBlurView;
    @BindView(R.id.container) public FrameLayout mContainer;

    private static final int BLUR_RADIUS = 3;

    /**
     * Ratio of source width to container width; the start scale when enlarging and the end scale
     * when restoring. Null before animateEnlarge and after reset.
     */
    public Float scaleRatio;
    /**
     * Source icon's rectangle relative to the container origin, stretched vertically in
     * animateEnlarge; null means no enlarge has run, which animateRestore checks.
     */
    @Nullable public Rect sourceRect = null;
    @Nullable public Rect targetRect = null;
    public int animDuration;
    /**
     * One-shot flag: only the thumbnail's first ready callback runs the enlarge action.
     */
    public boolean runOnLoad = true;
    /**
     * One-shot flag: the full image request's first ready callback is ignored and clears it, and
     * any later one runs the enlarge action.
     */
    public boolean skipNextCallback = true;
    @Nullable public OnTouchRemovedListener listener = null;

    public EnlargeImageView(Context context) {
        super(context);
        init();
    }

    public final void init() {
        if (isInEditMode()) {
            return;
        }

        setOnTouchListener(this);
        LayoutInflater.from(getContext())
                .inflate(R.layout.enlarge_image_view, this, true);
        ButterKnife.bind(this);
    }

    private int getCornerRadius() {
        return ViewUtils.getPixelSize(getResources(), R.dimen.profile_enlarge_icon_radius);
    }

    private boolean forwardTouch(View source, View sourceIcon, MotionEvent event) {
        // Keeps the parent from intercepting, so the rest of the gesture reaches the source icon
        // and is re-dispatched here, where onTouch sees the up or cancel.
        source.getParent().requestDisallowInterceptTouchEvent(true);
        dispatchTouchEvent(event);
        // Returning false lets the source icon also handle the event itself.
        return false;
    }

    public final void loadImages(String highQuality, String lowQuality, Runnable next) {
        // The full image is sized to AdSchedulers.getDefaultSize() with the resource corner
        // radius, and the thumbnail request shows first.
        Glide.with(getContext())
                .asBitmap()
                .override(AdSchedulers.getDefaultSize())
                .load(highQuality)
                .thumbnail(buildThumbnailRequest(lowQuality, next))
                .transform(new RoundedCornersTransformation(getCornerRadius(), 2))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> imageTarget, boolean isFirstResource) {
                        // Returning false lets Glide handle the result in its default way, setting
                        // the image or the error into mUserIcon.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> imageTarget, DataSource imageDataSource, boolean isFirstResource) {
                        if (skipNextCallback) {
                            skipNextCallback = false;
                            return false;
                        }
                        next.run();
                        return false;
                    }
                })
                .into(mUserIcon);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showEnlarged(String highQuality, String lowQuality, View sourceIcon, Window window) {
        // The lambda's view argument is sourceIcon itself, since the listener is set on that view.
        sourceIcon.setOnTouchListener((v, event) -> forwardTouch(sourceIcon, v, event));
        // The enlarge starts from whichever listener fires first under the one-shot flags, and the
        // window is blurred before the icon moves.
        loadImages(highQuality, lowQuality, () -> startEnlarge(window, sourceIcon));
    }

    public final void animateEnlarge(View sourceIcon) {
        // The system short animation time, also used by animateRestore.
        animDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        sourceRect = new Rect();
        targetRect = new Rect();
        Point surfaceOffset = new Point();

        sourceIcon.getGlobalVisibleRect(sourceRect);
        mContainer.getGlobalVisibleRect(targetRect, surfaceOffset);

        sourceRect.offset(-surfaceOffset.x, -surfaceOffset.y);
        // Subtracting the container's global offset puts both rectangles relative to the container
        // origin.
        targetRect.offset(-surfaceOffset.x, -surfaceOffset.y);

        // For example, a source 100 px wide and a container 500 px wide give a ratio of 0.2.
        scaleRatio = sourceRect.width() / (float) targetRect.width();
        if (scaleRatio.isInfinite()) {
            // This can occur when:
            //   i)  the container's width gets to zero, and
            //   ii) the source icon's width is still positive
            // this means that we want to hide the icon anyway
            scaleRatio = 0f;
        }
        // Grows the source rect vertically to match the container's shape at the start scale: with
        // ratio 0.2, container height 800 and source height 100, (160 − 100) / 2 = 30, so top
        // moves up 30 and bottom down 30. Rect fields are ints, so the compound assignments
        // truncate.
        float heightOffset = ((scaleRatio * targetRect.height()) - sourceRect.height()) / 2;
        sourceRect.top -= heightOffset;
        sourceRect.bottom += heightOffset;

        // Set the pivot point for SCALE_X and SCALE_Y transformations to the top-left corner
        // of the zoomed in view (the default is the center of the view).
        mUserIcon.setPivotX(0f);
        mUserIcon.setPivotY(0f);

        // Construct and run the parallel animation of the four translation and scale properties
        // (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        // Moves the icon's top-left from the source corner to the container's corner while scaling
        // from scaleRatio to 1.
        set.play(ObjectAnimator
                .ofFloat(mUserIcon, View.X, sourceRect.left, targetRect.left))
                .with(ObjectAnimator.ofFloat(mUserIcon, View.Y, sourceRect.top, targetRect.top))
                .with(ObjectAnimator.ofFloat(mUserIcon, View.SCALE_X,
                        scaleRatio, 1f))
                .with(ObjectAnimator.ofFloat(mUserIcon, View.SCALE_Y,
                        scaleRatio, 1f));
        set.setDuration(animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    public final RequestBuilder<Bitmap> buildThumbnailRequest(String imageUrl, Runnable next) {
        int thumbSize = getResources().getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
        // Scales the corner radius to the thumbnail size so the corners match once it is
        // stretched: radius 40, thumbnail 100 and default size 400 give 10. Integer division
        // truncates.
        int thumbRadius = getCornerRadius() * thumbSize / AdSchedulers.getDefaultSize();
        return Glide.with(getContext())
                .asBitmap()
                .override(thumbSize, thumbSize)
                .load(imageUrl)
                .transform(new RoundedCornersTransformation(thumbRadius, 2))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> imageTarget, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> imageTarget, DataSource imageDataSource, boolean isFirstResource) {
                        if (runOnLoad) {
                            runOnLoad = false;
                            next.run();
                        }
                        return false;
                    }
                });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes only up and cancel, which start the restore; other actions return false.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            animateRestore();
            return true;
        }
        return false;
    }

    public final void animateRestore() {
        // No enlarge has run yet, so any pending load is cleared and the icon is reset and
        // reported at once, with no animation.
        if (sourceRect == null) {
            Glide.with(getContext()).clear(mUserIcon);
            resetIconPosition();
            notifyTouchRemoved();
            return;
        }

        AnimatorSet set = new AnimatorSet();
        // Single-value animators start from the current properties, so a restore during the
        // enlarge begins where the icon is.
        set.play(ObjectAnimator.ofFloat(mUserIcon, X, sourceRect.left))
             .with(ObjectAnimator.ofFloat(mUserIcon, Y, sourceRect.top))
             .with(ObjectAnimator.ofFloat(mUserIcon, SCALE_X, scaleRatio))
             .with(ObjectAnimator.ofFloat(mUserIcon, SCALE_Y, scaleRatio));
        set.setDuration(animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                resetIconPosition();
                notifyTouchRemoved();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                resetIconPosition();
                notifyTouchRemoved();
            }
        });
        set.start();
    }

    public final void resetIconPosition() {
        // Leaves the icon unscaled at the container's corner, the end state of animateEnlarge.
        mUserIcon.setScaleX(1f);
        mUserIcon.setScaleY(1f);

        if (targetRect != null) {
            mUserIcon.setX(targetRect.left);
            mUserIcon.setY(targetRect.top);
        }
    }

    public void reset() {
        // Clears the image request and every piece of state so the next showEnlarged behaves like
        // the first.
        Glide.with(getContext()).clear(mUserIcon);
        scaleRatio = null;
        sourceRect = null;
        targetRect = null;
        animDuration = 0;
        runOnLoad = true;
        skipNextCallback = true;
    }

    public void setListener(@Nullable OnTouchRemovedListener listener) {
        this.listener = listener;
    }

    public final void notifyTouchRemoved() {
        if (listener == null) {
            return;
        }
        listener.onTouchRemoved();
    }

    private void startEnlarge(Window window, View sourceIcon) {
        applyBlur(window);
        animateEnlarge(sourceIcon);
    }

    public final void applyBlur(Window window) {
        View decorView = window.getDecorView();
        // ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        mBlurView.setBlurAutoUpdate(true);

        // blur the window content behind the enlarged icon with a dark overlay
        mBlurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new BlurTransformation(mBlurView.getContext()))
                .setBlurRadius(BLUR_RADIUS)
                .setOverlayColor(ContextCompat.getColor(getContext(), R.color.black_60000000));
        ViewAnimUtils.showWithFade(mBlurView);
    }
}
