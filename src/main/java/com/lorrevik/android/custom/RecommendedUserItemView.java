/*
 * Shows one recommended user as a row: it inflates its own layout into itself, binds the child
 * views, then fills them from a FeedUser in bindUser. Taps on the checkbox or on the content area
 * report the resulting follow state to an optional listener. initView runs in the constructor and
 * must have bound the fields before bindUser runs, so in the layout editor, where binding is
 * skipped, the fields stay null.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.FeedUser;

import java.util.Locale;

import com.bumptech.glide.Glide;

public class RecommendedUserItemView extends RelativeLayout {
    @BindView(R.id.imgProfile) public ImageView mImgProfile;
    @BindView(R.id.txtName) public TextView mTxtName;
    @BindView(R.id.txtContent) public TextView mTxtContent;
    @BindView(R.id.checkbox) public CheckBox mCheckbox;

    @Nullable public ItemCheckListener listener = null;

    public RecommendedUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // The layout editor preview skips inflation and binding, so any method touching the bound
        // fields would fail there.
        if (isInEditMode()) {
            return;
        }
        // Passing this with true attaches the inflated views as children of this layout, which
        // lets ButterKnife.bind(this) find them by id next.
        LayoutInflater.from(getContext()).inflate(R.layout.view_recommended_user_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindUser(FeedUser user) {
        mTxtName.setText(user.getScreenName());

        // The format string receives the user's Twitter username as its argument, and Locale.US
        // keeps the formatting the same whatever the device locale.
        String instagramContent = String.format(
                Locale.US, getContext().getString(R.string.lbl_recommend_user_twitter_name),
                user.getTwitterUsername());

        mTxtContent.setText(instagramContent);

        // Glide loads the avatar as a bitmap scaled to a square of this pixel size, crops it to a
        // circle, and shows the placeholder until the load finishes.
        int size = getResources().getDimensionPixelSize(R.dimen.space_48dp);
        Glide.with(getContext())
                .asBitmap()
                .load(user.getPicUrl())
                .override(size, size)
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.default_user_icon_circle)
                .into(mImgProfile);

        // Official users take precedence over admitted ones. Every branch sets both the trailing
        // drawable and the padding, so a view rebound to a different user does not keep the
        // previous badge.
        if (user.isOfficial()) {
            Drawable imgOfficial =
                    AppCompatResources.getDrawable(getContext(), R.drawable.ic_official);

            // Change drawable
            mTxtName.setCompoundDrawablesWithIntrinsicBounds(null, null, imgOfficial, null);
            mTxtName.setCompoundDrawablePadding(
                    getResources().getDimensionPixelSize(R.dimen.space_4dp));
        } else if (user.isAdmitted()) {
            Drawable imgOfficial =
                    AppCompatResources.getDrawable(getContext(), R.drawable.ic_official_creator);

            // Change drawable
            mTxtName.setCompoundDrawablesWithIntrinsicBounds(null, null, imgOfficial, null);
            mTxtName.setCompoundDrawablePadding(
                    getResources().getDimensionPixelSize(R.dimen.space_3dp));
        } else {
            mTxtName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTxtName.setCompoundDrawablePadding(
                    getResources().getDimensionPixelSize(R.dimen.space_0dp));
        }
        mCheckbox.setChecked(user.isFollowing());
    }

    @OnClick(R.id.checkbox)
    public void onClickCheckbox() {
        if (listener == null) {
            return;
        }
        // CheckBox toggles itself before its click handler runs, so isChecked() already holds the
        // new state here.
        listener.onCheckedChanged(mCheckbox.isChecked());
        mCheckbox.setChecked(mCheckbox.isChecked());
    }

    @OnClick(R.id.contentLayout)
    public void onClickItem() {
        if (listener == null) {
            return;
        }
        // A tap on the row does not toggle the checkbox. The new state is therefore the inverse of
        // the current one, reported to the listener first and then applied.
        listener.onCheckedChanged(!mCheckbox.isChecked());
        mCheckbox.setChecked(!mCheckbox.isChecked());
    }

    public void setListener(@Nullable ItemCheckListener listener) {
        this.listener = listener;
    }

    public interface ItemCheckListener {
        void onCheckedChanged(boolean checked);
    }
}
