/*
 * Shows a song title and artist and turns taps on them into search requests. The constructor
 * inflates the layout, onFinishInflate binds the fields and handlers through ButterKnife, and
 * onDetachedFromWindow releases that binding. A tap on the artist searches for the artist text, a
 * tap on the title searches for title and artist together, and a long press on either shows its
 * text in a toast. Searches go through an optional PlayerDelegate and are throttled by this view's
 * own PreventTapImpl.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.FeedDescription;

import java.util.Locale;

import unnamed.PlayerDelegate;

public class PlayerHeaderView extends RelativeLayout {

    @BindView(R.id.txt_song_title)
    public TextView mSongTitle;
    @BindView(R.id.txt_artist)
    public TextView mArtist;
    @BindView(R.id.ripple_artist)
    public View mRippleArtist;

    /**
     * Taps do nothing until setPlayerDelegate supplies one; passing null turns the search taps off
     * again.
     */
    @Nullable
    public PlayerDelegate delegate = null;
    @Nullable
    public Unbinder unbinder = null;
    /**
     * Owned by this view; both tap handlers check and arm this same instance.
     */
    public PreventTapImpl preventTap = new PreventTapImpl();

    public PlayerHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        // In the layout editor preview nothing is inflated, so the bound views do not exist there.
        if (isInEditMode()) {
            return;
        }
        // Passing true adds the inflated children under this RelativeLayout; they must exist
        // before onFinishInflate binds them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_header, this, true);
    }

    /**
     * Requires bound views and a non-null artist, since isEmpty is called on it directly.
     */
    public void setFeedDescription(@NonNull FeedDescription feed) {
        mSongTitle.setText(feed.getTitle());
        mArtist.setText(feed.getArtist());
        // An empty artist disables the artist ripple; a disabled view delivers neither clicks nor
        // long clicks, so no empty search or toast starts from it.
        if (feed.getArtist().isEmpty()) {
            mRippleArtist.setEnabled(false);
        } else {
            mRippleArtist.setEnabled(true);
        }
    }

    public void clearText() {
        mSongTitle.setText("");
        mArtist.setText("");
    }

    @OnLongClick
    public boolean onArtistLongClick() {
        // An empty label shows no toast, but true is still returned so the long press is consumed
        // either way.
        if (mArtist.getText().length() > 0) {
            Toast.makeText(getContext(), mArtist.getText().toString(), Toast.LENGTH_LONG).show();
        }
        return true;
    }

    @OnClick
    public void onClickArtist() {
        // The delegate check comes first here, so without a delegate the guard is not armed.
        if (null == delegate) {
            return;
        }
        if (preventTap.isPrevented()) {
            return;
        }
        preventTap.preventTapButtons();
        delegate.navigateToSearch(mArtist.getText().toString());
    }

    @OnClick
    public void onClickSongTitle() {
        // Here the guard is armed before the delegate check, so a tap without a delegate still
        // arms it.
        if (preventTap.isPrevented()) {
            return;
        }
        preventTap.preventTapButtons();
        if (null == delegate) {
            return;
        }
        // Builds the query as title, space, artist: title "Song" and artist "Band" give "Song
        // Band", and an empty artist leaves "Song " with a trailing space.
        String s = String.format(Locale.US, "%s %s", mSongTitle.getText().toString(),
                mArtist.getText().toString());
        delegate.navigateToSearch(s);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check makes a repeat detach, or a detach before binding, do nothing; clearing
        // unbinder afterwards keeps unbind from being called twice, which would throw.
        if (unbinder == null) {
            return;
        }
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after this view's XML inflation, when init has already added the children, so the
        // lookups find them; the Unbinder is kept for onDetachedFromWindow.
        unbinder = ButterKnife.bind(this);
    }

    @OnLongClick
    public boolean onTitleLongClick() {
        if (mSongTitle.getText().length() > 0) {
            Toast.makeText(getContext(), mSongTitle.getText().toString(), Toast.LENGTH_LONG).show();
        }
        return true;
    }

    public void setPlayerDelegate(@Nullable PlayerDelegate delegate) {
        this.delegate = delegate;
    }
}
