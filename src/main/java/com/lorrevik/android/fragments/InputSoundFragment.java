/*
 * Drives a setup screen where the user types a song name, sees suggestions and presses next or
 * skip. The fragment is the passive view of a presenter contract. Lifecycle callbacks and user
 * input (text edits, clicks, the back key) go to presenter, and the presenter calls back into
 * methods such as enableNextButton, showSuggestions and setSongName to update the screen. The
 * caller must set presenter before onCreate; it is attached there, initialized in onViewCreated
 * after the views are set up, and dropped in onDestroy. A logo slides out of the way while the
 * input is in use and returns when a name is set or back is pressed.
 */
package com.lorrevik.android.fragments;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.common.adapters.SoundSuggestAdapter;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.InputSoundEditText;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.SearchedSuggestion;

import java.util.List;

import unnamed.ColorResolver;
import unnamed.InputSoundContract;
import unnamed.RecyclerViewScrollTracker;
import unnamed.ViewExtensionsKt;

/**
 * The fragment implements the text-watcher, back-key and view-contract callbacks itself, so
 * setupViews registers this as the listener.
 */
public class InputSoundFragment extends SetupFragment implements TextWatcher, InputSoundEditText.BackKeyListener, InputSoundContract.View {

    /**
     * Must be assigned before onCreate, which attaches this fragment to it. onDestroy sets it
     * to null.
     */
    public InputSoundContract.Presenter presenter;

    @BindView(2131296449)
    Button mButtonNext;
    @BindView(2131296932)
    LinearLayout mContainer;
    @BindView(2131297480)
    FrameLayout mSongLayout;
    @BindView(2131297606)
    InputSoundEditText mTextSongName;
    @BindView(2131297509)
    StatusBarView mStatusBarView;
    @BindView(2131296584)
    RelativeLayout mContentLayout;
    @BindView(2131297016)
    ImageView mLogoImage;
    @BindView(2131297520)
    RecyclerView mSuggestRecyclerView;
    @BindView(2131296468)
    CardView mCardView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progress_bar)
    NanaProgressBar mProgressBar;

    public static InputSoundFragment newInstance() {
        return new InputSoundFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle payload) {
        // super runs before inflation; ButterKnife then binds the @BindView fields and stores the
        // Unbinder in the inherited unbinder field, so the bound views can only be used after this
        // returns.
        super.onCreateView(inflater, container, payload);
        setHasOptionsMenu(true);
        View v = inflater.inflate(2131493056, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onCreate(Bundle payload) {
        super.onCreate(payload);
        // Depends on presenter being assigned before onCreate; if it is null, this line throws
        // NullPointerException.
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(Bundle payload) {
        super.onViewCreated(payload);
        // Order matters: views, listeners and the adapter are wired first, so whatever
        // presenter.initialize triggers (suggestions, button state) finds them in place.
        setupViews();
        setupContentLayout(mContentLayout);
        presenter.initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public AnalyticsScreenNameType getAnalyticsScreenName() {
        return AnalyticsScreenNameType.INPUT_SOUND;
    }

    private void setupViews() {
        // afterTextChanged forwards each edit to the presenter; setListener routes the field's
        // back key to onBackKeyPressed.
        mTextSongName.addTextChangedListener(this);
        mTextSongName.setListener(this);

        // Gaining focus slides the logo away; losing focus leaves the layout as it is.
        mTextSongName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }

                displaceLogo();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        // Hide the keyboard as soon as the suggestion list starts scrolling
        mSuggestRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This compares the RecyclerView state int with an enum ordinal, so the position
                // of STOP in RecyclerViewScrollTracker.Direction decides which states count as scrolling. Reordering
                // that enum changes when the keyboard hides.
                if (newState != RecyclerViewScrollTracker.Direction.STOP.ordinal()) {
                    hideKeyboard();
                }
            }
        });
        mSuggestRecyclerView.setLayoutManager(layoutManager);
        mSuggestRecyclerView.setHasFixedSize(true);

        // The adapter is given the presenter. showSuggestions and clearSuggestions later get this
        // adapter back by casting getAdapter().
        SoundSuggestAdapter adapter = new SoundSuggestAdapter(presenter);
        mSuggestRecyclerView.setAdapter(adapter);
    }

    @OnClick
    void onSongTextClick() {
        displaceLogo();
    }

    @OnClick
    void onNextClick() {
        // Sends the current text exactly as typed, without trimming; the presenter decides whether
        // it is acceptable.
        presenter.onNextClick(mTextSongName.getText().toString());
    }

    @OnClick
    void onSkipClick() {
        presenter.onSkipClick();
    }

    /**
     * Each null check returns quietly: the fragment may be detached, or no view has focus, in
     * which case there is no window token to hide the keyboard from.
     */
    private void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        if (getActivity().getCurrentFocus() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Inverse of displaceLogo: shows the logo and animates the container back to a translationY of
     * 0. It does nothing if the view is gone or the logo is already visible, so repeated calls
     * start no extra animation.
     */
    private void resetLogoPosition() {
        if (isViewUnavailable()) {
            return;
        }

        if (mLogoImage.getVisibility() == View.VISIBLE) {
            return;
        }

        ViewExtensionsKt.showView(mLogoImage);

        ObjectAnimator animator = ObjectAnimator.ofFloat(mContainer, View.TRANSLATION_Y, 0);
        animator.setDuration(getResources().getInteger(R.integer.anim_duration_short));
        animator.start();
    }

    /**
     * Hides the logo and moves the container by the displacement height. It returns early when the
     * view is unavailable or the logo is already INVISIBLE, so repeated focus and click events
     * start no new animation.
     */
    private void displaceLogo() {
        if (isViewUnavailable()) {
            return;
        }

        if (mLogoImage.getVisibility() == View.INVISIBLE) {
            return;
        }

        ViewExtensionsKt.hideView(mLogoImage);

        // Converted to whole pixels for the screen density; for example, a 40dp value at density
        // 2.0 gives 80.
        int dimension = getResources().getDimensionPixelSize(R.dimen.input_song_logo_displacement_height);

        ObjectAnimator animator = ObjectAnimator.ofFloat(mContainer, View.TRANSLATION_Y, dimension);
        animator.setDuration(getResources().getInteger(R.integer.anim_duration_short));
        animator.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The view check stops edits that arrive without a usable view from being forwarded to the
        // presenter.
        if (isViewUnavailable()) {
            return;
        }

        // Every edit reaches the presenter, including the one caused by setText in setSongName.
        presenter.onSongNameChanged(mTextSongName.getText().toString());
    }

    @Override
    public void enableNextButton() {
        if (isViewUnavailable()) {
            return;
        }

        mButtonNext.setEnabled(true);
        mButtonNext.setTextColor(Color.WHITE);
    }

    @Override
    public void disableNextButton() {
        if (isViewUnavailable()) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        mButtonNext.setEnabled(false);
        // The disabled button stays visible but its text takes a resource color, while
        // enableNextButton uses plain white.
        mButtonNext.setTextColor(ColorResolver.getColor(getContext(), R.color.red_48dd316e));
    }

    @Override
    public void showSuggestions(List<SearchedSuggestion> suggestions) {
        // The card is made visible, then the adapter's contents are replaced; the cast relies on
        // the adapter installed in setupViews.
        mCardView.setVisibility(View.VISIBLE);

        SoundSuggestAdapter adapter = (SoundSuggestAdapter) mSuggestRecyclerView.getAdapter();
        adapter.removeAndAddAll(suggestions);
    }

    @Override
    public void clearSuggestions() {
        SoundSuggestAdapter adapter = (SoundSuggestAdapter) mSuggestRecyclerView.getAdapter();
        adapter.clear();

        // GONE rather than INVISIBLE, so the empty card takes up no layout space.
        mCardView.setVisibility(View.GONE);
    }

    @Override
    public void setSongName(String name) {
        // setText fires afterTextChanged, so the presenter also receives this name as an edit. The
        // cursor then moves to the end, for example index 5 for "Hello".
        mTextSongName.setText(name);
        mTextSongName.setSelection(name.length());

        // A name set by the presenter brings the logo back and closes the keyboard.
        resetLogoPosition();
        hideKeyboard();
    }

    @Override
    public void applyStatusBarInset() {
        super.setupStatusBarView(mStatusBarView);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void checkPermissions() {
        // setupListener is the inherited callback; with none attached, the permission request is
        // skipped.
        if (setupListener == null) {
            return;
        }

        setupListener.requestRequiredPermissions();
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Error display goes through setupListener; without one, the message is dropped.
        if (setupListener == null) {
            return;
        }

        setupListener.showErrorMessage(message);
    }

    @Override
    public void showNoInternetError() {
        if (setupListener == null) {
            return;
        }

        setupListener.showErrorMessage(getString(R.string.lbl_no_internet));
    }

    @Override
    public void showGeneralError() {
        if (setupListener == null) {
            return;
        }

        setupListener.showErrorMessage(getString(R.string.lbl_error_general));
    }

    @Override
    public void resetState() {
        super.resetSetupState();
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
    }

    @Override
    public void onBackKeyPressed() {
        resetLogoPosition();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The keyboard is hidden before the presenter is paused.
        hideKeyboard();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter after super.onDestroy; another onCreate on this instance needs
        // presenter assigned again first.
        presenter = null;
    }

}
