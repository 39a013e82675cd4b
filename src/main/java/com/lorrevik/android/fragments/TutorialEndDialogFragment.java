/*
 * Shows the tutorial-completion popup inside the dialog handed over by the base class's
 * createDialog hook, and its single button only dismisses. After the views are bound, the popup
 * fades in, and when that finishes the completion image is resized using the base class's bounce
 * duration.
 */
package com.lorrevik.android.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.util.ViewAnimationUtils;

/**
 * A {@link android.support.v4.app.DialogFragment} for Tutorial end.
 */
public class TutorialEndDialogFragment extends AbstractTutorialDialogFragment {

    @BindView(R.id.complete_image)
    ImageView mCompleteImage;
    @BindView(R.id.popup_element)
    LinearLayout mPopupElement;

    public static TutorialEndDialogFragment getInstance() {
        return new TutorialEndDialogFragment();
    }

    @Override
    protected void createDialog(Dialog dialog) {
        // Inflated with no parent and then set as the dialog's whole content, so findViewById on
        // the dialog finds the button.
        final View rootView = View.inflate(getContext(), R.layout.dialog_tutorial_end, null);
        dialog.setContentView(rootView);

        dialog.findViewById(R.id.popup_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Binding has to come before the animation, because mPopupElement and mCompleteImage stay
        // null until this call; the returned Unbinder is kept in the inherited mUnbinder.
        mUnbinder = ButterKnife.bind(this, rootView);
        ViewAnimationUtils.fadeInAnimation(mPopupElement, FADE_ANIMATION_DURATION, new ViewAnimationUtils.OnAnimationFinishListener() {
            @Override
            public void onAnimationFinish() {
                // after the popup has faded in, animate the complete image to its size
                int startSize = getResources().getDimensionPixelOffset(R.dimen.tutorial_complete_image_size);
                // The size is read from the dimension resource only when the fade finishes; null
                // means no callback when the resize ends.
                ViewAnimationUtils.changeSizeWithAnimation(mCompleteImage, BOUNCE_ANIMATION_DURATION, startSize, null);
            }
        });
    }
}
