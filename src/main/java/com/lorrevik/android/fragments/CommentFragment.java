/*
 * Runs the comments screen for one post as the view side of a CommentContract presenter. d reads
 * the user id, post id and keyboard flag from the arguments, builds the toolbar, list and input
 * form, and then calls presenter.initialize; the presenter then drives the screen through the
 * show, hide and clear methods here. Taps on send, load previous, reply, delete, copy, links and
 * profiles go to the presenter or to fragmentListener. A global layout listener on the decor view
 * pads the input form; it is added in d and removed in j, which also hands the adapter's comments
 * to the presenter.
 */
package com.lorrevik.android.fragments;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.R;
import com.lorrevik.android.adapters.CommentAdapter;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.event.OpenPlayerEvent;
import com.lorrevik.android.model.network.response.CommentResponse;

import java.util.List;

import unnamed.AnchorPopupMenu;
import unnamed.ClipboardUtils;
import unnamed.CommentContract;
import unnamed.CommentPage;
import unnamed.CommentThread;
import unnamed.CommentUiModels;
import unnamed.ContextColors;
import unnamed.AppUtils;
import unnamed.ProfileNavigator;
import unnamed.SnackbarHelper;
import com.lorrevik.android.interfaces.TextLinkClickListener;
import unnamed.ViewMetrics;

public class CommentFragment extends AbstractDaggerFragment implements
        CommentAdapter.CommentActionListener, AbstractFragment.ScreenNameProvider, TextLinkClickListener,
        CommentContract.View {

    /**
     * The presenter this view delegates to. It must already be set when b runs, because b calls
     * attachView on it straight away.
     */
    public CommentContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.comment_form)
    RelativeLayout mForm;

    @BindView(R.id.comment_send_btn)
    TextView mSendButton;

    @BindView(R.id.sendRipple)
    FrameLayout mSendButtonRipple;

    @BindView(R.id.comment_edit_text)
    EditText mCommentEditText;

    @BindView(R.id.load_previous)
    RelativeLayout mRelativeLoadMore;

    @BindView(R.id.load_arrow)
    TextView mLoadMoreArrowFont;

    @BindView(R.id.coordinator)
    CoordinatorLayout mSnackBarView;

    @BindView(R.id.all_view)
    RelativeLayout mAllView;

    @OnClick(R.id.load_previous)
    public void onLoadPreviousClicked() {
        // Uses the id of the adapter's first comment as the starting point for loading older
        // comments. The cast relies on setupViews having installed a CommentAdapter.
        CommentAdapter commentAdapter = (CommentAdapter) mRecyclerView.getAdapter();
        presenter.loadPreviousComments(commentAdapter.getFirstCommentId());
    }

    @OnClick(R.id.sendRipple)
    public void onSendButtonClick() {
        dismissPlayer();
        // Sends the text exactly as typed. This method does not empty the input; clearCommentText
        // and onCommentPosted do that.
        presenter.sendComment(mCommentEditText.getText().toString());
    }

    /**
     * Stores the three values under the keys post_id, should_open_keyboard and user_id. d reads
     * them back with defaults of -1, -1L and false when a key is absent.
     */
    public static CommentFragment newInstance(long postId, boolean shouldOpenKeyboard,
                                              int currentPageUserId) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putLong("post_id", postId);
        args.putBoolean("should_open_keyboard", shouldOpenKeyboard);
        args.putInt("user_id", currentPageUserId);
        fragment.g(args);
        return fragment;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Attaches the view here, before d calls presenter.initialize, so the presenter has a view
        // to call back into.
        presenter.attachView(this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f(true);
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        // ButterKnife.bind runs CommentFragment_ViewBinding, which fills the @BindView fields and
        // registers the two click handlers. The returned Unbinder is kept in unbinder.
        unbinder = ButterKnife.bind(CommentFragment.this, view);
        return view;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        final int userId = n().getInt("user_id", -1);
        final long postId = n().getLong("post_id", -1L);
        final boolean shouldOpenKeyboard = n().getBoolean("should_open_keyboard", false);
        setupToolbar();
        // setupViews runs before initialize so the CommentAdapter exists before the presenter
        // starts calling showComments and the other list methods.
        setupViews(userId);
        presenter.initialize(userId, postId, shouldOpenKeyboard);
    }

    private void setupViews(final int userId) {
        addLayoutListener();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(r(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        // Whether userId is the user's own id, as judged by UserPreferences.isMyUserId, is fixed
        // into the adapter when the adapter is created.
        final boolean isCurrentMyUserId = isMyUserId2(userId);
        mRecyclerView.setAdapter(new CommentAdapter(this, isCurrentMyUserId));

        mSendButton.setTextColor(ContextColors.getColor(t(), R.color.grey_dfe8eb));
        mSendButton.setTypeface(AppUtils.nanaTypeface);
        mSendButton.setText("\ue087");

        mLoadMoreArrowFont.setTypeface(AppUtils.nana2Typeface);
        mLoadMoreArrowFont.setText("\ue716");

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Once the view is destroyed, edits are dropped. Otherwise every edit passes the
                // whole current text to the presenter, not just the changed part.
                if (isViewDestroyed()) return;
                presenter.onCommentTextChanged(text.toString());
            }
        };
        mCommentEditText.addTextChangedListener(textWatcher);
        // The send ripple starts unclickable and stays that way until the presenter calls
        // enableSendButton.
        disableSendButton();
    }

    @Override
    public void focusCommentInput() {
        mCommentEditText.requestFocus();
        hideKeyboard();
    }

    @Override
    public void showProgress() {
        // When fragmentListener is null the progress request is dropped silently; hideProgress
        // follows the same rule.
        if (fragmentListener == null) {
            return;
        }
        fragmentListener.showProgress();
    }

    @Override
    public void hideProgress() {
        if (fragmentListener == null) {
            return;
        }
        fragmentListener.hideProgress();
    }

    /**
     * The three showComments overloads take a CommentPage, CommentUiModels or CommentThread. Each
     * one replaces the adapter's whole list, while showPreviousComments adds to it.
     */
    @Override
    public void showComments(CommentPage response) {
        ((CommentAdapter) mRecyclerView.getAdapter()).replaceComments(response);
    }

    @Override
    public void showComments(CommentUiModels commentUIModels) {
        ((CommentAdapter) mRecyclerView.getAdapter()).replaceComments(commentUIModels);
    }

    @Override
    public void showPreviousComments(CommentPage commentResponse) {
        CommentAdapter commentAdapter = (CommentAdapter) mRecyclerView.getAdapter();
        commentAdapter.prependComments(commentResponse);
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int currentFirstVisPos = mLinearLayoutManager.findFirstVisibleItemPosition();
        // Scrolls by the number of prepended comments. For example, with first visible position 0
        // and a page of 20 comments, it scrolls to position 19, the last of the new rows.
        mRecyclerView.scrollToPosition(currentFirstVisPos + commentResponse.getComments().size() - 1);
    }

    @Override
    public void showGeneralError() {
        showSnackbar(a(R.string.lbl_error_general));
    }

    @Override
    public void hideLoadMore() {
        // GONE rather than INVISIBLE, so the load-previous row takes up no space in the layout.
        mRelativeLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void showLoadMore() {
        mRelativeLoadMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternetError() {
        showSnackbar(a(R.string.lbl_no_internet));
    }

    @Override
    public void refreshUserComments(int userId) {
        ((CommentAdapter) mRecyclerView.getAdapter()).onProfileIconClick(userId);
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.COMMENT;
    }

    @Override
    public void showCommentDeleted() {
        showSnackbar(a(R.string.lbl_comment_deleted));
    }

    // Turns the send button on.
    @Override
    public void enableSendButton() {
        // Returns early when t() is null, because the color lookup needs it. Enabling sendRipple
        // matters because the send click handler is attached to that view, not to the TextView.
        if (t() == null) return;
        mSendButton.setTextColor(ContextColors.getColor(t(), R.color.red_dd316e));
        mSendButtonRipple.setEnabled(true);
    }

    @Override
    public void disableSendButton() {
        if (t() == null) return;
        mSendButton.setTextColor(ContextColors.getColor(t(), R.color.grey_dfe8eb));
        // Disabling sendRipple is what blocks sending; the grey text color only changes how the
        // button looks.
        mSendButtonRipple.setEnabled(false);
    }

    private void setupToolbar() {
        mToolbar.setTitle(R.string.comments);
        // The toolbar's navigation click only calls navigateBack; the clicked view is not used.
        mToolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    private void onNavigationClick(View view) {
        navigateBack();
    }

    private void hideKeyboard() {
        if (fragmentListener == null) {
            return;
        }
        fragmentListener.showSoftKeyboard();
    }

    private void dismissPlayer() {
        if (fragmentListener == null) {
            return;
        }
        fragmentListener.hideSoftKeyboard();
    }

    @Override
    public void L() {
        super.L();
        presenter.onResume();
    }

    @Override
    public void M() {
        super.M();
        presenter.onPause();
    }

    private View getDecorView2() {
        if (t() == null) return null;
        View decorView = t().getWindow().getDecorView();
        if (decorView == null) return null;
        return decorView;
    }

    private void addLayoutListener() {
        // On API 19 and below the listener is neither added nor removed, so the form's padding
        // never changes on those versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) return;
        View decorView = getDecorView2();
        if (decorView == null) return;
        // Registers the single globalLayoutListener instance. removeLayoutListener can only remove
        // it because it passes that same object.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void removeLayoutListener() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) return;
        View decorView = getDecorView2();
        if (decorView == null) return;
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * A field initializer creates the listener once per fragment, so every add and remove call
     * refers to the same object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View decorView2 = getDecorView2();
            if (decorView2 == null) return;

            // Returns early while the activity is finishing or after the view is destroyed, when
            // unbinding may already have nulled mAllView and mForm.
            if (isActivityFinishing()) return;
            if (isViewDestroyed()) return;

            Rect r = new Rect();

            decorView2.getWindowVisibleDisplayFrame(r);

            // Difference between the root view's height and the visible display frame
            int height = ViewMetrics.getHeight(mAllView);
            // For example, if mAllView is 1920 pixels tall and the visible frame ends at 1200,
            // diff is 720 and the form gets 720 pixels of bottom padding, which keeps it within
            // the visible area.
            int diff = height - r.bottom;

            if (diff != 0) {
                // Padding is written only when it differs from the current value, so repeated
                // layout passes with the same frame leave the form as it is.
                if (mForm.getPaddingBottom() != diff) {
                    mForm.setPadding(0, 0, 0, diff);
                }
            } else {
                // When the visible frame again reaches the bottom of mAllView, the bottom padding
                // goes back to zero.
                if (mForm.getPaddingBottom() != 0) {
                    mForm.setPadding(0, 0, 0, 0);
                }
            }
        }
    };

    @Override
    public void removeComment(long commentId) {
        CommentAdapter commentAdapter = (CommentAdapter) mRecyclerView.getAdapter();
        commentAdapter.removeComment(commentId);
    }

    @Override
    public void onScreenNameClick(String username) {
        presenter.onScreenNameClick(username);
    }

    @Override
    public void showNavigationError(Scheme scheme) {
        // The message comes from the scheme's own navigation error string resource.
        showSnackbar(a(scheme.getNavigationErrorMessageResource()));
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarHelper.show(mSnackBarView, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onUserIconClick(int userId) {
        ProfileNavigator.pushProfile(userId, fragmentListener);
    }


    @Override
    public void onTextLinkClick(View textView, String clickedString, int startIndexOfLink) {
        if (fragmentListener == null) {
            return;
        }
        // Only the clicked string is passed on. The source view and the link's start index are
        // ignored.
        fragmentListener.openLink(clickedString, this);
    }

    @Override
    public void onCommentMenuClick(View view, final CommentResponse comment, boolean isDeleteReplyVisible) {
        // The popup is anchored to the tapped view and styled through a ContextThemeWrapper with
        // the PopupMenu style.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(t(), R.style.PopupMenu);
        AnchorPopupMenu popup = new AnchorPopupMenu(wrapper, view);
        final boolean isMyComment = isMyComment(comment);
        // Your own comment always gets comment_menu_delete, whatever isDeleteReplyVisible says.
        // Another user's comment gets comment_menu_delete_copy_reply when isDeleteReplyVisible is
        // true, and comment_menu otherwise.
        if (isMyComment && isDeleteReplyVisible) {
            popup.getMenuInflater().inflate(R.menu.comment_menu_delete, popup.getMenu());
        } else if (isDeleteReplyVisible) {
            popup.getMenuInflater().inflate(R.menu.comment_menu_delete_copy_reply, popup.getMenu());
        } else if (isMyComment) {
            popup.getMenuInflater().inflate(R.menu.comment_menu_delete, popup.getMenu());
        } else {
            popup.getMenuInflater().inflate(R.menu.comment_menu, popup.getMenu());
        }

        popup.setOnItemClickListener(new AnchorPopupMenu.OnItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // If t() is null by the time an item is picked, the click is not handled.
                if (t() == null) return false;
                // Returns true for the three handled action ids and false for any other id.
                switch (item.getItemId()) {
                    case R.id.action_reply_comment: {
                        presenter.replyToComment(comment.getCommentId(), comment.getFeedUser().getScreenName());

                        return true;
                    }
                    case R.id.action_delete_comment: {
                        // Delete goes through a confirmation dialog first, while reply and copy
                        // act at once.
                        showDeleteConfirmation(comment.getCommentId());
                        return true;
                    }
                    case R.id.action_copy_comment: {
                        // Copies the comment body to the clipboard with lbl_comment_copy as the
                        // label.
                        ClipboardUtils.copyText(a(R.string.lbl_comment_copy), comment.getBody(), r());
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
        });
        popup.show();
    }

    @Override
    public void onUserNameClick(int userId) {
        ProfileNavigator.pushProfile(userId, fragmentListener);
    }

    @Override
    public void setMentionText(String username) {
        if (t() == null) return;

        // The new text replaces anything already typed. The red span covers the whole name, and
        // because it is exclusive at both ends, characters typed after the name are not colored.
        Spannable spannableString = new SpannableString(username);
        spannableString.setSpan(new ForegroundColorSpan(ContextColors.getColor(t(),
                R.color.red_ef4d5f)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCommentEditText.setText(spannableString);
        // Putting the cursor at the name's length places it right after the mention, so typing
        // continues from there.
        mCommentEditText.setSelection(username.length());
        mCommentEditText.requestFocus();
        hideKeyboard();
    }

    @Override
    public void showComments(CommentThread response) {
        ((CommentAdapter) mRecyclerView.getAdapter()).replaceComments(response);
    }

    @Override
    public void onCommentPosted() {
        mCommentEditText.setText("");
        CommentAdapter commentAdapter = (CommentAdapter) mRecyclerView.getAdapter();
        // Scrolls smoothly to the last item, itemCount - 1, where the posted comment is expected.
        mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, null, commentAdapter.getItemCount() - 1);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        // If the first fully visible item is position 0, the app bar is left as it is; any other
        // position collapses it.
        if (firstVisibleItemPosition == 0) return;
        mAppBarLayout.setExpanded(false);
    }

    @Override
    public void clearCommentText() {
        mCommentEditText.setText("");
    }

    @Override
    public void clearMentionSpans() {
        Editable editable = mCommentEditText.getText();
        int length = mCommentEditText.getText().length();
        // Removes every ForegroundColorSpan, including the mention color from setMentionText, but
        // keeps the text itself.
        ForegroundColorSpan[] foregroundColorSpans = editable.getSpans(0, length, ForegroundColorSpan.class);
        for (ForegroundColorSpan foregroundColorSpan : foregroundColorSpans) {
            mCommentEditText.getText().removeSpan(foregroundColorSpan);
        }
    }

    private void showDeleteConfirmation(final int commentId) {
        // Shows no dialog while the activity is finishing.
        if (isActivityFinishing()) return;

        // The dialog has an empty title. Its OK handler deletes the captured comment id through
        // the presenter and ignores the isForceToRemoveMute flag.
        final AlertDialogFragment fragment = AlertDialogFragment.newInstance
                ("", t().getString(R.string.lbl_sure_to_delete),
                        t().getString(R.string.lbl_delete), t().getString(R.string.lbl_cancel));
        fragment.setOnButtonClickListener(new AlertDialogFragment.OnButtonClickListener() {
            @Override
            public void onClickButtonOk(boolean isForceToRemoveMute) {
                presenter.deleteComment(commentId);
            }
        });
        // The dialog's tag is the simple class name of AlertDialogFragment.
        fragment.a(y(), AlertDialogFragment.class.getSimpleName());
    }

    private boolean isMyUserId2(int userId) {
        return UserPreferences.getInstance(t()).isMyUserId(userId);
    }

    private boolean isMyComment(CommentResponse comment) {
        // A null comment or a null feed user counts as not yours, so such comments never get the
        // comment_menu_delete-only menu.
        return comment != null && comment.getFeedUser() != null
                && UserPreferences.getInstance(t()).isMyUserId(comment.getFeedUser().userId);
    }

    @Override
    public void j() {
        // Both steps come before super.j: the adapter's comments are snapshotted and handed to
        // presenter.saveComments, and then the layout listener is unregistered.
        CommentAdapter commentAdapter = (CommentAdapter) mRecyclerView.getAdapter();
        CommentUiModels list = commentAdapter.snapshotComments();
        presenter.saveComments(list);
        removeLayoutListener();
        super.j();
    }

    @Override
    public void openPlayer(List<Feed> soundList, int position, PlaybackRefererType messageType) {
        // The OpenPlayerEvent is posted before the listener check, so it goes out even when
        // fragmentListener is null. Only hiding the keyboard and showing the player depend on the
        // listener.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(soundList, position, messageType));
        if (fragmentListener == null) return;
        fragmentListener.hideSoftKeyboard();
        fragmentListener.showPlayer();
    }

    @Override
    public void showSoundNotFoundError() {
        showSnackbar(a(R.string.lbl_error_not_found_sound));
    }

    @Override
    public void showErrorMessage(String message) {
        showSnackbar(message);
    }
}
