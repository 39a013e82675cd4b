/*
 * Shows a feed's owner with up to two collaborator avatars, a "+N" badge for the rest and a close
 * icon. It also handles two click actions that open the profile or collaborator screen through a
 * PlayerDelegate. bindFeed fills the views and clearViews resets them. Views are bound in
 * onFinishInflate, unbound on detach and bound again on the next attach, so the fields can be used
 * only while attached. Taps are throttled by this view's own PreventTapImpl rather than the
 * delegate's.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.Feed;

import java.util.Locale;

import unnamed.PlayerDelegate;

public class PlayerCollabView extends RelativeLayout {
    @BindView(R.id.collab_count_layout)
    public FrameLayout mCollabCountView;
    @BindView(R.id.layout_owner_user)
    public PlayerCollabOwnerView mPlayerCollabOwnerView;
    @BindView(R.id.layout_user_layout_1)
    public PlayerCollabUserView mPlayerCollabUserView1;
    @BindView(R.id.layout_user_layout_2)
    public PlayerCollabUserView mPlayerCollabUserView2;
    @BindView(R.id.collab_count)
    public TextView mCollabCount;
    @BindView(R.id.img_close)
    public ImageView mCloseButton;

    /**
     * Built by bindFeed from the two user views and nulled on detach; setCollabUserViews indexes
     * into it.
     */
    public PlayerCollabUserView[] userViews;
    @Nullable
    public PlayerDelegate playerDelegate = null;
    @Nullable
    public Unbinder unbinder = null;
    public PreventTapImpl preventTap = new PreventTapImpl();

    public PlayerCollabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.collaboration_layout, this, true);
    }

    public void setPlayerDelegate(@Nullable PlayerDelegate playerDelegate) {
        this.playerDelegate = playerDelegate;
    }

    @OnClick
    public void onClickCollabOwner() {
        if (playerDelegate == null) {
            return;
        }
        if (preventTap.isPrevented()) {
            return;
        }
        preventTap.preventTapButtons();
        playerDelegate.navigateToProfileScreen();
    }

    @OnClick
    public void onClickCollab() {
        if (playerDelegate == null) {
            return;
        }
        if (preventTap.isPrevented()) {
            return;
        }
        preventTap.preventTapButtons();
        playerDelegate.navigateToCollaboratorActivity();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder == null) {
            return;
        }
        unbinder.unbind();
        unbinder = null;
        userViews = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again only after a detach has cleared unbinder; the first attach finds the binding
        // from onFinishInflate and skips it, avoiding a second binding.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        unbinder = ButterKnife.bind(this);
    }

    public void bindFeed(@NonNull Feed feed) {
        mPlayerCollabOwnerView.bindFeed(feed);
        // A fresh array is built on every call, so it is present when setCollabUserViews indexes
        // into it.
        userViews = new PlayerCollabUserView[2];
        userViews[0] = mPlayerCollabUserView1;
        userViews[1] = mPlayerCollabUserView2;
        setCollabUserViews(feed);
    }

    public void clearViews() {
        mPlayerCollabOwnerView.hideOwnerImages();
        // userViews is null before the first bindFeed and after detach; then only the owner, count
        // and close views are reset.
        if (userViews != null) {
            for (PlayerCollabUserView view : userViews) {
                view.clearImages();
            }
        }
        mCollabCount.setText("");
        mCollabCountView.setVisibility(GONE);
        mCloseButton.setVisibility(GONE);
    }

    /**
     * Set collaborators shown next to owner.
     *
     * @param feed Feed to show.
     */
    private void setCollabUserViews(Feed feed) {
        // A null list returns early and leaves the close button and count badge as they were; an
        // empty list passes, fills no view and hides the close button.
        if (!hasCollabrations(feed)) {
            return;
        }
        final int defaultCollabSize = 2;
        final int collabrations;
        // Only the first two collaborators get a view. Example: a list of 5 with a collaboration
        // count of 5 fills both views and shows "+3", while a list of 1 fills only the first view
        // and leaves the second as it was.
        if (feed.getCollabrationList().size() > defaultCollabSize) {
            collabrations = defaultCollabSize;
        } else {
            collabrations = feed.getCollabrationList().size();
        }
        for (int index = 0; index < collabrations; index++) {
            userViews[index].setCollabration(feed.getCollabrationList().get(index));
        }
        mCloseButton.setVisibility(collabrations > 0 ? VISIBLE : GONE);

        // The badge uses getCollabrationCount, not the list size: a count of 3 shows "+1", and 2
        // or less hides the badge.
        if (feed.getCollabrationCount() > 2) {
            mCollabCount.setText(String.format(Locale.getDefault(),
                    "+%d", feed.getCollabrationCount() - defaultCollabSize));
            mCollabCountView.setVisibility(VISIBLE);
        } else {
            mCollabCountView.setVisibility(GONE);
        }
    }

    public final boolean hasCollabrations(Feed feed) {
        return feed.getCollabrationList() != null;
    }
}
