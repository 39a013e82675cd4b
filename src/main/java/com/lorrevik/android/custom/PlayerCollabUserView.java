/*
 * Shows one collaborator as a circular avatar with a part icon over it. The layout is inflated and
 * bound in the constructor. setCollabration feeds the user's picture URL and part id to
 * loadPicture, and clearImages empties and hides both images. The part icon stays hidden until
 * Glide delivers the avatar, so a failed load shows no part icon.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.GlideException;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.Collabration;
import com.lorrevik.android.model.Sound;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class PlayerCollabUserView extends FrameLayout {

    @BindView(R.id.collaboration_user_image)
    public ImageView mCollabImage;
    @BindView(R.id.collaboration_part_image)
    public ImageView mPartImage;

    public PlayerCollabUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void clearImages() {
        mCollabImage.setImageDrawable(null);
        mCollabImage.setVisibility(INVISIBLE);
        mPartImage.setImageDrawable(null);
        mPartImage.setVisibility(INVISIBLE);
    }

    public final void initView() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.collaboration_user_layout, this, true);
        // No Unbinder is kept, so the bound fields stay set for the life of the view.
        ButterKnife.bind(this);
    }

    public void setCollabration(@NonNull Collabration collabration) {
        loadPicture(collabration.getUser().getPicUrl(), collabration.getPartId());
    }

    public final void loadPicture(String url, int part) {
        // One dimension is used for both sides, so the avatar is loaded as a square before the
        // circle crop.
        final int width = getResources()
                .getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_small_icon_width_dp);
        // The avatar view is shown at once, while the part icon is set but kept INVISIBLE until
        // the bitmap arrives.
        mCollabImage.setVisibility(View.VISIBLE);
        mPartImage.setVisibility(View.INVISIBLE);
        mPartImage.setImageResource(Sound.Part.getRoundPartIconForUser(part));

        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .override(width, width)
                .circleCrop()
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                            boolean isFirstResource) {
                        // Returning false in both callbacks leaves Glide's default handling in
                        // place, so on success the bitmap is still set into mCollabImage.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                            DataSource dataSource, boolean isFirstResource) {
                        mPartImage.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(mCollabImage);
    }
}
