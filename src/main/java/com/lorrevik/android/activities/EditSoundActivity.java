/*
 * Edits the details of an existing sound post: title, artist, caption with hashtag suggestions,
 * part, genre, music key, and the collab-waiting and secret switches. The activity is a passive
 * view. onCreate attaches the injected presenter, user input is forwarded to it, and the
 * PostRecordingView overrides are the entry points through which state is pushed back into the
 * widgets. Text-change callbacks reach the presenter only while the activity is resumed, so
 * programmatic fills are not echoed back. The Done menu item saves the trimmed fields, sometimes
 * only after a secret-release confirmation. Back and finishActivity both call
 * saveRecordingFeed(null) before closing.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveDataKt;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.common.billing.BillingViewModel;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;
import com.lorrevik.android.custom.HashTagAutoCompleteTextView;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.fragments.HintDialogFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.PremiumDialogViewType;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.model.event.SendShouldStopToMediaSessionEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.SoundEditContract;
import unnamed.ErrorLogger;
import com.bumptech.glide.Glide;
import unnamed.PostRecordingView;
import unnamed.PremiumDialogListener;
import unnamed.PremiumDialogNavigator;
import unnamed.SnackbarHelper;
import unnamed.SubscriptionNavigator;
import com.lorrevik.android.adapters.AutoCompleteCustomArrayAdapter;
import unnamed.SuggestionArrayAdapter;
import unnamed.Navigator;
import kotlin.Unit;

/**
 * Implements PostRecordingView for the presenter's callbacks and PremiumDialogListener for the
 * premium dialog's button.
 */
public class EditSoundActivity
        extends AbstractDaggerAppCompatActivity
        implements PostRecordingView, PremiumDialogListener {
    /**
     * Only used to build the message logged when onBackPressed fails.
     */
    private static final String TAG = EditSoundActivity.class.getName();
    /**
     * Used by both initBillingViewModel and clearBillingViewModel. A ViewModelProvider on the same
     * activity returns the same stored BillingViewModel, so the observer removed is the one that
     * was added.
     */
    @Inject public ViewModelProvider.Factory mViewModelFactory;
    @Inject public SoundEditContract mPresenter;
    @BindView(R.id.cl_post)     public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.toolbar)     public Toolbar mToolbar;
    @BindView(R.id.img_steps)   public ImageView mImgSteps;
    @BindView(R.id.layout_collab_waiting_ripple)    public FrameLayout mLayoutCollabWaitingRipple;
    @BindView(R.id.layout_secret_ripple)    public FrameLayout mLayoutSecreRipple;
    @BindView(R.id.sw_collab_waiting)   public SwitchCompat mSwitchCollabWaiting;
    @BindView(R.id.sw_secret)   public SwitchCompat mSwitchSecret;
    @BindView(R.id.layout_facebook_ripple)    public FrameLayout mLayoutFacebookRipple;
    @BindView(R.id.layout_twitter_ripple)   public FrameLayout mLayoutTwitterRipple;
    @BindView(R.id.layout_detail_setting)     public FrameLayout mDetailSettingsLayout;
    @BindView(R.id.part_text)   public TextView mPartTextView;
    @BindView(R.id.part_icon)   public ImageView mPartIcon;
    @BindView(R.id.txt_song_title) public AutoCompleteTextView mSongTitle;
    @BindView(R.id.txt_artist_name) public AutoCompleteTextView mArtistName;
    @BindView(R.id.txt_caption) public HashTagAutoCompleteTextView mCaption;
    @BindView(R.id.txt_selected_genre) public TextView mSelectedGenre;
    @BindView(R.id.layout_musicKey) public FrameLayout mMusicKeyLayout;
    @BindView(R.id.txt_selected_musicKey) public TextView mSelectedMusicKey;
    @BindView(R.id.premium_dialog_view)
    public PremiumDialogView mPremiumDialogView;
    /**
     * Backing list for the title and artist suggestions. The replace and clear methods refill this
     * same object in place and then notify the adapter built over it, rather than assigning a new
     * list.
     */
    private ArrayList<SearchedSuggestion> mSuggestList = new ArrayList<>();
    private ArrayList<SearchedSuggestion> mHashTagSuggestList = new ArrayList<>();
    /**
     * A single adapter is shared by the song-title and artist fields, so both show the same
     * suggestion list.
     */
    private AutoCompleteCustomArrayAdapter mSuggestListAdapter;
    private SuggestionArrayAdapter mHashTagSuggestListAdapter;
    /**
     * Desired enabled state of the Done item; it only reaches the toolbar when enabledOptionMenu
     * runs.
     */
    private boolean mIsEnabledDoneButton = false;
    /**
     * Stays false until onResume. This keeps setText calls made while not resumed, such as in
     * initVariables before the first resume, from reaching the presenter's change handlers.
     */
    private boolean mIsResumed = false;

    /**
     * Carries no extras; the sound being edited is supplied through the presenter, not the intent.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, EditSoundActivity.class);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_post_sound_info);
        // Views must be bound before attachView, because the presenter may call view methods that
        // touch these fields right away.
        ButterKnife.bind(this);
        mPresenter.attachView(this);
    }

    /**
     * Must run before any call to enabledOptionMenu, since that reads the first item of the menu
     * inflated here. Menu clicks go through onOptionsItemSelected, so the tap guard there applies
     * to the toolbar too.
     */
    @Override public void initActionBar() {
        mToolbar.setTitle(R.string.lbl_edit_sound_title);
        mImgSteps.setVisibility(View.GONE);
        mToolbar.inflateMenu(R.menu.menu_actionbar_post_playrecording);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }
    /**
     * Fills every widget from the feed being edited and wires the suggestion adapters. The Done
     * flag is only ever raised here, when the title is non-empty. An empty title leaves the flag
     * as it was, false on a fresh activity.
     */
    @Override public void initVariables(@NonNull RecordingFeed recordingFeed) {
        if (!recordingFeed.getTitle().isEmpty()) {
            mIsEnabledDoneButton = true;
        }
        mLayoutFacebookRipple.setVisibility(View.GONE);
        mLayoutTwitterRipple.setVisibility(View.GONE);
        mDetailSettingsLayout.setVisibility(View.GONE);

        mSuggestListAdapter = new AutoCompleteCustomArrayAdapter(this,
                R.layout.simple_dropdown_item_2line,
                mSuggestList);
        // A threshold of 1 opens suggestions after a single typed character.
        mSongTitle.setThreshold(1);
        mSongTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                // The picked suggestion's name is recorded as the last title query; the artist
                // listener below does the same for artists.
                SearchedSuggestion item = (SearchedSuggestion) parent.getItemAtPosition(position);
                mPresenter.setLastTitleQuery(item.getName());
            }
        });
        mSongTitle.setAdapter(mSuggestListAdapter);

        mArtistName.setThreshold(1);
        mArtistName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                SearchedSuggestion item = (SearchedSuggestion) parent.getItemAtPosition(position);
                mPresenter.setLastArtistQuery(item.getName());
            }
        });
        mArtistName.setAdapter(mSuggestListAdapter);

        mHashTagSuggestListAdapter = new SuggestionArrayAdapter(this,
                R.layout.simple_dropdown_item_2line,
                mHashTagSuggestList);
        // The hashtag adapter reports any tag it finds to the presenter. It reads the caption's
        // cursor position through getCursorPosition to know where the user is typing.
        mHashTagSuggestListAdapter.setListener(new SuggestionArrayAdapter.SuggestionInputListener() {
            @Override
            public void onHashTagFound(String hashTag) {
                mPresenter.onHashTagChanged(hashTag);
            }

            @Override
            public int getCursorPosition() {
                return mCaption.getSelectionStart();
            }
        });
        mCaption.setAdapter(mHashTagSuggestListAdapter);

        String caption = recordingFeed.getCaption();
        if (caption != null && !caption.isEmpty()) {
            // The Java literal "\\/" is a backslash followed by a slash, so escaped slashes become
            // plain ones; for example "a\/b" is shown as "a/b".
            mCaption.setText(caption.replace("\\/", "/"));
        }
        mArtistName.setText(recordingFeed.getArtist());
        mSongTitle.setText(recordingFeed.getTitle());
        // Places the cursor after the last character of the title.
        mSongTitle.setSelection(mSongTitle.getText().length());
        Sound.Part part = Sound.Part.forPartId(recordingFeed.getPartId());
        mPartTextView.setText(part.getTitleResId());
        Glide.with(this).load(part.getIconRoundResId()).into(mPartIcon);
        mSwitchCollabWaiting.setChecked(recordingFeed.isCollabWaiting());
        mSwitchSecret.setChecked(recordingFeed.isPrivate());
        mSelectedGenre.setText(Genres.getLabelFor(recordingFeed.getGenres(), getResources()));
        // The music key label is set through the same view method the presenter uses for later
        // updates.
        setTextSelectedMusicKey(MusicKey.getSoundMusicKeyLabelFor(recordingFeed.getMusicKeys(),
                this.getResources()));
        // Applies the Done flag computed at the top of this method to the inflated menu item.
        enabledOptionMenu();
    }

    @Override public void initBillingViewModel() {
        // Uses a ViewModelProvider scoped to this activity, so repeated calls return the same
        // BillingViewModel instance.
        BillingViewModel billingViewModel = new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().addObserver(billingViewModel);
        // The Kotlin observe extension takes a lambda that must return Unit, hence Unit.INSTANCE.
        // Each emission passes only the premium status's validity to the presenter.
        LiveDataKt.observe(billingViewModel.getPremiumStatusLiveData(),
                this, premiumStatus -> {
                    mPresenter.onPremiumStatusChanged(premiumStatus.isValid());
                    return Unit.INSTANCE;
                });
    }

    /**
     * Detaches the lifecycle observer added in initBillingViewModel; the LiveData observation ends
     * with the activity's lifecycle.
     */
    @Override public void clearBillingViewModel() {
        BillingViewModel billingViewModel = new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().removeObserver(billingViewModel);
    }

    @Override
    public void showMusicKeyHintDialog() {
        // Showing a fragment dialog after state is saved can throw, so nothing is shown while
        // paused. Nothing is shown either while a fragment sits under the AlertDialogFragment or
        // HintDialogFragment tag, so dialogs do not stack.
        if (isPaused()) {
            return;
        }

        Fragment prev = getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName());
        if (prev != null
                || getSupportFragmentManager().findFragmentByTag(HintDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        HintDialogFragment musicKeyHintDialogFragment = HintDialogFragment.getInstance(
                getString(R.string.lbl_music_key_hint_title),
                getString(R.string.lbl_music_key_hint_message));
        musicKeyHintDialogFragment.show(getSupportFragmentManager(),
                HintDialogFragment.class.getSimpleName());
    }

    @Override public void showNoInternetMessage() {
        SnackbarHelper.show(mCoordinatorLayout,
                getString(R.string.lbl_no_internet),
                Snackbar.LENGTH_SHORT);
    }

    /**
     * Lowers the flag and applies it at once; enableDoneButton below is the mirror.
     */
    @Override public void disableDoneButton() {
        mIsEnabledDoneButton = false;
        enabledOptionMenu();
    }

    @Override public void enableDoneButton() {
        mIsEnabledDoneButton = true;
        enabledOptionMenu();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        SnackbarHelper.show(mCoordinatorLayout, errorMessage, Snackbar.LENGTH_SHORT);

    }

    @Override
    public void showGeneralError() {
        SnackbarHelper.show(mCoordinatorLayout,
                getString(R.string.error_general),
                Snackbar.LENGTH_SHORT);
    }

    @Override public void showProgressDialog() {
        showInternetProcessDialog();
    }

    @Override public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    /**
     * Saves with a null argument before finishing, the same step onBackPressed takes.
     */
    @Override public void finishActivity() {
        mPresenter.saveRecordingFeed(null);
        finish();
    }

    /**
     * Sets the switch directly. The ripple click handlers only ask the presenter for a change, so
     * this is how the switch actually flips.
     */
    @Override public void setCollabWaitingCheck(boolean isCheck) {
        mSwitchCollabWaiting.setChecked(isCheck);
    }

    @Override public void setSecretCheck(boolean isCheck) {
        mSwitchSecret.setChecked(isCheck);
    }

    /**
     * Clears, refills and notifies in that order so the adapter never shows a mix of old and new
     * suggestions.
     */
    @Override public void replaceHashTagList(List<SearchedSuggestion> suggestions) {
        mHashTagSuggestList.clear();
        mHashTagSuggestList.addAll(suggestions);
        mHashTagSuggestListAdapter.notifyDataSetChanged();
    }

    @Override public void replaceSuggestionList(List<SearchedSuggestion> suggestions) {
        mSuggestList.clear();
        mSuggestList.addAll(suggestions);
        mSuggestListAdapter.notifyDataSetChanged();
    }

    /**
     * Only the shared title/artist list is emptied here; hashtag suggestions are cleared
     * separately.
     */
    @Override public void clearSuggestionList() {
        mSuggestList.clear();
        mSuggestListAdapter.notifyDataSetChanged();
    }

    @Override public void clearHashTagList() {
        mHashTagSuggestList.clear();
        mHashTagSuggestListAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog has an empty title. Its callback hands the never-show check box state to the
     * presenter.
     */
    @Override public void showNotifyDisablePrivateMode() {
        showErrorDialogFragment(
                "",
                getString(R.string.lbl_set_secret_dialog_to_off_message),
                isOn -> mPresenter.onNeverShowSecretDialogChecked(isOn));
    }

    @Override public void showPremiumSecretPostDialog() {
        PremiumDialogNavigator.showPremiumDialog(this, PremiumDialogViewType.SECRET_POST);
    }

    /**
     * Cancel and Neutral only record analytics events. Only OK stores the never-show choice and
     * then runs the same save path as an unconfirmed Done tap.
     */
    private void showSecretPostReleaseConfirmDialog() {
        mPresenter.trackScreen("SecretPostReleaseConfirm");
        showErrorDialogFragment(
                "",
                getString(R.string.lbl_set_secret_release_confirm_dialog_to_off_message),
                getString(R.string.lbl_cancel),
                new AlertDialogFragment.DialogButtonListener() {
                    @Override public void onClickButtonNegative(boolean isOn) {
                        mPresenter.trackEvent("SecretPostReleaseConfirm/Cancel");
                    }

                    @Override public void onClickButtonOk(boolean isOn) {
                        mPresenter.trackEvent("SecretPostReleaseConfirm/OK");
                        // The dialog's never-show check box is stored before saving.
                        mPresenter.onNeverShowSecretReleaseDialogChecked(isOn);
                        // Goes through the static helper with the outer instance, because
                        // doneButtonClickAction is a private method of the enclosing activity.
                        runDoneButtonClick(EditSoundActivity.this);
                    }

                    public void onClickButtonNeutral() {
                        mPresenter.trackEvent("SecretPostReleaseConfirm/NeverShow");
                    }
                });
    }

    @OnClick(R.id.layout_genre)
    public void layoutGenreClicked() {
        mPresenter.onGenreClick();
    }

    @OnClick(R.id.layout_musicKey)
    public void layoutMusicClicked() {
        mPresenter.onMusicKeyClick();
    }

    @OnClick(R.id.layout_part)
    public void layoutPartClicked() {mPresenter.onPartClick();}

    @OnClick(R.id.layout_collab_waiting_ripple)
    public void onCollabWaitingLayoutRipple() {
        // Passes the opposite of the switch's current state. For example, a checked switch sends
        // false, and the presenter decides whether to apply it.
        mPresenter.onCollabWaitingChanged(!mSwitchCollabWaiting.isChecked());
    }

    @OnClick(R.id.layout_secret_ripple)
    public void onSecreLayoutRipple() {
        // Sends the inverted secret state; the presenter may answer with setSecretCheck or a
        // premium or notice dialog instead.
        mPresenter.onSecretPostChanged(!mSwitchSecret.isChecked());
    }

    @OnClick(R.id.txt_music_setting_hint)
    public void onClickMusicKeyHint() {
        mPresenter.onMusicKeyHintClick();
    }

    @OnClick(R.id.txt_secret_hint)
    public void onClickSecretHint() {
        mPresenter.onSecretHintClick();
    }

    /**
     * Uses the same paused and already-showing guards as showMusicKeyHintDialog, only with the
     * secret hint text.
     */
    @Override
    public void showSecretHintDialog() {
        if (isPaused()) {
            return;
        }

        Fragment prev = getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName());
        if (prev != null
                || getSupportFragmentManager().findFragmentByTag(HintDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        HintDialogFragment musicKeyHintDialogFragment = HintDialogFragment.getInstance(
                getString(R.string.lbl_secret_hint_title),
                getString(R.string.lbl_secret_hint_message));
        musicKeyHintDialogFragment.show(getSupportFragmentManager(),
                HintDialogFragment.class.getSimpleName());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // While taps are blocked, the item is reported as unhandled. Otherwise buttons are blocked
        // at once so a double tap cannot start a second save or dialog.
        if (getPreventTap().isPrevented()) {
            return false;
        }
        getPreventTap().preventTapButtons();
        if (item.getItemId() == R.id.menu_done) {
            // The keyboard is hidden before the confirmation dialog or the save starts.
            hideKeyboard();
            if (mPresenter.shouldShowSecretReleaseDialog()) {
                showSecretPostReleaseConfirmDialog();
            } else {
                doneButtonClickAction();
            }
        }
        // Non-Done items, such as any handled by the base class, fall through to super; the Done
        // item also reaches it after being handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the three fields and trims them before saving; for example "  My Song " is sent as "My
     * Song".
     */
    private void doneButtonClickAction() {
        String songTitle = mSongTitle.getText().toString().trim();
        String artist = mArtistName.getText().toString().trim();
        String caption = mCaption.getText().toString().trim();
        mPresenter.onSaveClick(songTitle, artist, caption);
    }

    @OnTextChanged(value = R.id.txt_song_title, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void songTitleTextChanged(Editable s) {
        if (!mIsResumed) {
            return;
        }
        // Unlike the artist and caption handlers, the title is passed untrimmed while typing.
        mPresenter.onTitleChanged(s.toString());
    }

    @OnTextChanged(value = R.id.txt_artist_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void songArtistNameTextChanged(Editable s) {
        if (!mIsResumed) {
            return;
        }
        mPresenter.onArtistChanged(s.toString().trim());
    }

    @OnTextChanged(value = R.id.txt_caption, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void songCaptionTextChanged(Editable s) {
        if (!mIsResumed) {
            return;
        }
        mPresenter.onCaptionChanged(s.toString().trim());
    }

    /**
     * Lets the anonymous dialog listener reach the private save action of a given activity
     * instance.
     */
    public static void runDoneButtonClick(EditSoundActivity activity) {
        activity.doneButtonClickAction();
    }

    /**
     * Also called by initVariables with the label built from the feed's keys.
     */
    @Override public void setTextSelectedMusicKey(@NonNull String musicKey) {
        mSelectedMusicKey.setText(musicKey);
    }

    @Override public void setGenreText(String text) {
        mSelectedGenre.setText(text);
    }

    /**
     * The presenter is told first, then both adapters release their resources and the suggestion
     * lists are emptied and dropped. Each step is null-checked because initVariables may never
     * have created the adapters.
     */
    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        if (mSuggestListAdapter != null) {
            mSuggestListAdapter.destroyAdapter();
            mSuggestListAdapter = null;
        }
        if (mHashTagSuggestListAdapter != null) {
            mHashTagSuggestListAdapter.releaseResources();
            mHashTagSuggestListAdapter = null;
        }
        if (mSuggestList != null) {
            mSuggestList.clear();
            mSuggestList = null;
        }
        if (mHashTagSuggestList != null) {
            mHashTagSuggestList.clear();
            mHashTagSuggestList = null;
        }
        super.onDestroy();
    }

    @Override public void onBackPressed() {
        // The save runs before the back action, so it happens even if the back call below throws.
        mPresenter.saveRecordingFeed(null);
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            String errorMessage = String.format("%s : onBackPressed", TAG);
            ErrorLogger.logException(new Exception(errorMessage));
            finish();
        }
    }

    private void enabledOptionMenu() {
        // Assumes the Done item is the first item of the menu inflated in initActionBar; calling
        // this before that inflation finds no item 0.
        MenuItem item = mToolbar.getMenu().getItem(0);
        item.setEnabled(mIsEnabledDoneButton);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag stops text-change forwarding while paused. The bus event sends false
        // here and true in onResume.
        mIsResumed = false;
        mPresenter.onPause();
        RxBusProvider.getInstance().send(new SendShouldStopToMediaSessionEvent(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsResumed = true;
        mPresenter.onResume();
        RxBusProvider.getInstance().send(new SendShouldStopToMediaSessionEvent(true));
    }

    @Override public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.EDIT_SOUND;
    }

    /**
     * Maps the premium dialog type to the matching subscription billing event; any other type is
     * ignored.
     */
    @Override public void onClickPremiumDialogButton(@NonNull PremiumDialogViewType viewType) {
        switch (viewType) {
            case SECRET_POST:
                SubscriptionNavigator.openSubscription(this, BillingEventType.SECRET_POST);
                break;
            case COLLAB_WAITING:
                SubscriptionNavigator.openSubscription(this, BillingEventType.COLLAB_WAITING);
                break;
            default: // no action
                break;
        }
    }

    /**
     * Shows the collab-waiting variant; the secret variant comes from showPremiumSecretPostDialog.
     */
    @Override public void showPremiumDialogView() {
        PremiumDialogNavigator.showPremiumDialog(this, PremiumDialogViewType.COLLAB_WAITING);
    }

    @Override public void navigateToGenreList() {
        Navigator.openGenreList(this);
    }

    @Override public void navigateToMusicKeyList() {
        Navigator.openMusicKeyList(this);
    }

    /**
     * This overload opens the genre list with the given genre id, while the parameterless version
     * above opens it without one.
     */
    @Override public void navigateToGenreList(int selectedGenre) {
        Navigator.openGenreListWithId(this, selectedGenre);
    }

    @Override
    public void navigateToSelectItemList() {
        Navigator.openSelectItemList(this, SelectItemListActivity.ItemType.PostPart);
    }

    @Override
    public void navigateToSelectItemList(@NonNull Sound.Part part) {
        // Opens the part list with the current part passed along, unlike the parameterless
        // overload above.
        Navigator.openSelectItemListForPart(this, SelectItemListActivity.ItemType.PostPart, part);
    }

    @Override
    public void setDefaultPartView() {
        // Shows the "not selected" label with the NotSelected part's round icon.
        mPartTextView.setText(getResources().getString(R.string.lbl_part_not_selected));
        Glide.with(this).load(Sound.Part.NotSelected.getIconRoundResId()).into(mPartIcon);
    }

    @Override
    public void setPartView(int partStringId, int secondPartId) {
        mPartTextView.setText(partStringId);
        Glide.with(this).load(secondPartId).into(mPartIcon);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the presenter unchanged, and it interprets the
        // request code and data.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }
}
