/*
 * Fills a RecyclerView with a list of comments and turns taps inside each row into calls on a
 * CommentActionListener. The adapter owns the comments list, and its replace, prepend and remove
 * methods change that list and send the matching RecyclerView notification. Each CommentViewHolder
 * keeps a reference to its adapter. On a tap it checks that it still has an adapter position and
 * hands that position to a private adapter method. Three of those methods look up the comment and
 * pass its feed user's id, or the comment itself, to the listener; a text link tap passes the url
 * and position straight through.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.custom.LinkEnabledTextView;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.network.response.CommentResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CommentListResponse;
import unnamed.CommentPageResponse;
import unnamed.CommentSnapshot;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import com.lorrevik.android.interfaces.TextLinkClickListener;
import unnamed.DateTimeUtils;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Implemented by the host screen. onProfileIconClick and onUserNameClick receive the tapped
     * comment's feed user id. onMoreOptionClick receives the whole comment plus the showMenu flag
     * given to the constructor.
     */
    public interface CommentActionListener {
        void onProfileIconClick(int userId);

        void onMoreOptionClick(View v, CommentResponse comment, boolean showMenu);

        void onTextLinkClick(View v, String url, int position);

        void onUserNameClick(int userId);
    }

    private List<CommentResponse> comments = new ArrayList<>();

    private CommentActionListener listener;
    /**
     * Passed unchanged to every onMoreOptionClick call; the adapter reads it nowhere else.
     */
    private boolean showMenu;

    public CommentAdapter(CommentActionListener listener, boolean showMenu) {
        this.listener = listener;
        this.showMenu = showMenu;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492951, parent, false);
        return new CommentViewHolder(view, viewType, this);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        holder.bindComment(comments.get(position));
    }

    /**
     * position must be a current adapter position; the holder checks it against NO_POSITION before
     * calling.
     */
    private void onProfileIconClick(int position) {
        CommentResponse comment = comments.get(position);
        listener.onProfileIconClick(comment.getFeedUser().userId);
    }

    private void onMoreOptionClick(View v, int position) {
        CommentResponse comment = comments.get(position);
        listener.onMoreOptionClick(v, comment, showMenu);
    }

    private void onUserNameClick(int position) {
        CommentResponse comment = comments.get(position);
        listener.onUserNameClick(comment.getFeedUser().userId);
    }

    private void onTextLinkClick(View v, String url, int position) {
        listener.onTextLinkClick(v, url, position);
    }

    /**
     * All three overloads discard the current comments and redraw the whole list, since the new
     * list may share no rows with the old one.
     */
    public void replaceComments(CommentListResponse response) {
        comments.clear();
        comments.addAll(response.getComments());
        notifyDataSetChanged();
    }

    public void replaceComments(CommentSnapshot snapshot) {
        comments.clear();
        comments.addAll(snapshot.getComments());
        notifyDataSetChanged();
    }

    public void replaceComments(CommentPageResponse response) {
        comments.clear();
        comments.addAll(response.getComments());
        notifyDataSetChanged();
    }

    /**
     * New comments go to the top in their given order. For example, prepending 3 comments to a
     * list of 10 sends notifyItemRangeInserted(0, 3), and the old first comment moves to position
     * 3.
     */
    public void prependComments(CommentListResponse response) {
        comments.addAll(0, response.getComments());
        notifyItemRangeInserted(0, response.getComments().size());
    }

    /**
     * Collects every comment whose id equals commentId synchronously on the calling thread,
     * because fromIterable runs without a scheduler. It then removes only the first match; an
     * unknown id leaves both the list and the view unchanged.
     */
    public void removeComment(final long commentId) {
        List<CommentResponse> filteredCommentResponse = Observable.fromIterable(comments)
                .filter(new Predicate<CommentResponse>() {
                    @Override
                    public boolean test(CommentResponse commentResponse) throws Exception {
                        return commentResponse.getCommentId() == commentId;
                    }
                })
                .toList()
                .blockingGet();
        if (filteredCommentResponse.isEmpty()) {
            return;
        }

        // indexOf finds the row of that first match, so the removal notification targets the right
        // position.
        int deletePos = comments.indexOf(filteredCommentResponse.get(0));
        comments.remove(deletePos);
        notifyItemRemoved(deletePos);
    }

    /**
     * Returns 0 when there are no comments, so callers get 0 instead of an exception on an empty
     * list.
     */
    public int getFirstCommentId() {
        return comments.isEmpty() ? 0 : comments.get(0).getCommentId();
    }

    public CommentSnapshot snapshotComments() {
        return new CommentSnapshot(comments);
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder implements TextLinkClickListener {
        @BindView(R.id.profile_icon) ImageView mProfileIcon;
        @BindView(R.id.username) TextView mUserName;
        @BindView(R.id.time_stamp) TextView mTimeStamp;
        @BindView(R.id.message_text) LinkEnabledTextView mMessageText;

        private CommentAdapter adapter;

        /**
         * ButterKnife.bind must run before the link listener is set, because mMessageText is
         * filled only by binding.
         */
        private CommentViewHolder(View item, int viewType, CommentAdapter adapter) {
            super(item);
            ButterKnife.bind(this, item);
            this.adapter = adapter;
            mMessageText.setOnTextLinkClickListener(this);
        }

        @OnClick void onClickProfileIcon(View v) {
            // getAdapterPosition is NO_POSITION when the row was removed or the data changed and
            // layout has not run yet. In that case the tap is ignored instead of reading a wrong
            // index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onProfileIconClick(getAdapterPosition());
        }

        @OnClick void onClickUserName() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onUserNameClick(getAdapterPosition());
        }

        @OnClick void onClickMoreOption(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onMoreOptionClick(v, getAdapterPosition());
        }

        @Override
        public void onTextLinkClick(View textView, String clickedString) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onTextLinkClick(textView, clickedString, getAdapterPosition());
        }

        private void bindComment(CommentResponse comment) {
            // Stays empty when the comment replies to nobody, which later turns off both the
            // prefix and the colored span.
            String commentReplyTo = "";
            if (comment.getCommentReplyTo() != null) {
                commentReplyTo = comment.getCommentReplyTo().getUser().getScreenName();
            }
            if (comment.getFeedUser() != null) {
                mUserName.setText(comment.getFeedUser().getScreenName());
            }

            String modifiedResponseText = Scheme.findURLFromString(comment.getBody());
            String createdDate = comment.getCreatedAt();
            // The current time is formatted to a string so that both timestamps reach getTimeAgo
            // in the same form.
            String now = DateTimeUtils.formatIso(new Date());
            String commentPostedDate = DateTimeUtils.getTimeAgo(mTimeStamp.getResources(), createdDate, now);

            mTimeStamp.setText(commentPostedDate);
            if (!commentReplyTo.isEmpty()) {
                // For reply target Ann and text hi, the message becomes ">>Ann <<hi".
                modifiedResponseText = String.format(">>%s <<%s" ,commentReplyTo, modifiedResponseText);
            }

            mMessageText.setSpanColor(ContextCompat.getColor(mMessageText.getContext(), R.color.red_ef4d5f));
            mMessageText.setSpanTextStartFrom(0);
            // The span ends at the reply name's length plus two for the leading ">>". With Ann it
            // ends at 5, covering ">>Ann"; without a reply it ends at 0.
            mMessageText.setSpanTextEndTo(commentReplyTo.isEmpty() ? 0 : commentReplyTo.length() + 2);
            mMessageText.setText(modifiedResponseText);
            mMessageText.applyLinks(modifiedResponseText);

            int size = mProfileIcon.getContext().getResources().getDimensionPixelSize(R.dimen.glide_small_icon_width_dp);
            // A comment without a feed user loads null, and Glide then shows the placeholder icon.
            Glide.with(mProfileIcon).asBitmap()
                    .load(comment.getFeedUser() != null ? comment.getFeedUser().getPicUrl() : null)
                    .override(size, size)
                    .placeholder(R.drawable.default_user_icon_circle)
                    .centerCrop()
                    .circleCrop()
                    .into(mProfileIcon);
        }
    }
}
