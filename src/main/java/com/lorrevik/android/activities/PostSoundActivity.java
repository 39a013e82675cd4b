/*
 * Collects a recording's title, artist, caption, genre, music key, part, privacy and sharing
 * choices before posting, and acts as the view that PostSoundPresenter drives through the PostView
 * methods. onCreate reads the intent extras to settle the post type (sound, image or movie) and
 * passes it to the presenter. User edits and toggles are forwarded to the presenter, most of them
 * only while the screen is resumed. The presenter pushes state back through the setters,
 * replace/clear list methods and navigation methods. The Done menu item gathers the three text
 * fields and the media extras and hands them to the presenter in a single call.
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
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveDataKt;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.common.billing.BillingViewModel;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.custom.HashTagAutoCompleteTextView;
import com.lorrevik.android.custom.RecordingProgressBar;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.fragments.HintDialogFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.PostType;
import com.lorrevik.android.model.PremiumDialogViewType;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.model.TwitterShareToken;
import com.lorrevik.android.model.util.EnvironmentUtils;
import com.lorrevik.android.service.PostService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.bumptech.glide.Glide;
import unnamed.LoginUtils;
import unnamed.Navigator;
import unnamed.PostView;
import unnamed.PremiumDialogListener;
import unnamed.PremiumDialogNavigator;
import unnamed.PostSoundPresenter;
import com.lorrevik.android.adapters.AutoCompleteCustomArrayAdapter;
import unnamed.ShareTextBuilder;
import unnamed.SnackbarHelper;
import unnamed.SubscriptionNavigator;
import unnamed.SuggestionArrayAdapter;
import unnamed.TwitterShareStorage;
import unnamed.TwitterShareTask;
import kotlin.Unit;
import unnamed.ErrorLogger;
import unnamed.AudioSessionManager;
import unnamed.FileHelper;
import unnamed.ViewAnimUtils;

/**
 * Implements PostView so the presenter can update the screen, and PremiumDialogListener so button
 * presses in the premium dialog lead to the matching billing screen.
 */
public class PostSoundActivity extends AbstractDaggerAppCompatActivity implements PostView, PremiumDialogListener  {
    private static final String TAG = PostSoundActivity.class.getName();

    /**
     * Intent extra keys read in onCreate: an image path makes the post IMAGE, otherwise a movie
     * path makes it MOVIE, otherwise it stays SOUND.
     */
    public static final String ARG_FOR_IMAGE_PATH = "arg_for_image_path";
    public static final String ARG_FOR_SHOW_VISUALIZER = "arg_for_show_visualizer";
    public static final String ARG_FOR_MOVIE_PATH = "arg_for_movie_path";
    public static final String ARG_FOR_MOVIE_THUMBNAIL_PATH = "arg_for_movie_thumbnail_path";

    /**
     * Bound by ButterKnife.bind in onCreate, so these are null until that call has run.
     */
    @BindView(R.id.layout_detail_settings) public FrameLayout mDetailSettingsLayout;
    @BindView(R.id.txt_title) public AppCompatAutoCompleteTextView mTitleTextView;
    @BindView(R.id.txt_artist) public AppCompatAutoCompleteTextView mArtistTextView;
    @BindView(R.id.txt_caption) public HashTagAutoCompleteTextView mCaptionTextView;
    @BindView(R.id.txt_selected_part) public TextView mPartTextView;
    @BindView(R.id.view_selected_part_icon) public ImageView mPartIcon;
    @BindView(R.id.txt_selected_genre) public TextView mSelectedGenre;
    @BindView(R.id.txt_selected_music_key) public TextView mSelectedMusicKey;
    @BindView(R.id.switch_secret) public SwitchCompat mSwitchSecret;
    @BindView(R.id.switch_twitter) public SwitchCompat mSwitchTwitter;
    @BindView(R.id.switch_facebook) public SwitchCompat mSwitchFacebook;
    @BindView(R.id.switch_collab_waiting) public SwitchCompat mSwitchCollabWaiting;
    @BindView(R.id.recording_progress_bar) public RecordingProgressBar mRecordingProgressBar;
    @BindView(R.id.layout_genre) public FrameLayout mGenreLayout;
    @BindView(R.id.layout_musickey) public FrameLayout mMusicKeyLayout;
    @BindView(R.id.layout_secret_ripple) public FrameLayout mLayoutSecretRipple;
    @BindView(R.id.layout_twitter_ripple) public FrameLayout mLayoutTwitterRipple;
    @BindView(R.id.layout_facebook_ripple) public FrameLayout mLayoutFacebookRipple;
    @BindView(R.id.layout_collab_waiting_ripple) public FrameLayout mLayoutCollabWaitingRipple;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.premium_dialog_view) public PremiumDialogView mPremiumDialogView;
    @BindView(R.id.step_graph_img) public ImageView mImgSteps;
    @BindView(R.id.toolbar) public Toolbar mToolbar;
    /**
     * Used from onCreate onward, so injection must already be done by the time onCreate reaches
     * initialize.
     */
    @Inject public PostSoundPresenter mPresenter;
    @Inject public ViewModelProvider.Factory mViewModelFactory;

    /**
     * One backing list serves both the title and the artist fields. The adapter is built on this
     * same instance, so the replace and clear methods change the list in place rather than
     * reassigning it.
     */
    private AutoCompleteCustomArrayAdapter mSuggestListAdapter;
    private ArrayList<SearchedSuggestion> mSuggestList = new ArrayList<>();
    private SuggestionArrayAdapter mHashTagSuggestListAdapter;
    private ArrayList<SearchedSuggestion> mHashTagSuggestList = new ArrayList<>();
    /**
     * Gates the text-change and Twitter callbacks. Changes made while not resumed, such as setText
     * or setChecked calls during setup, are not forwarded to the presenter as user edits.
     */
    private boolean mIsResumed = false;

    /**
     * Defaults to SOUND and is changed at most once, in onCreate, depending on which extra is
     * present.
     */
    private PostType mPostType = PostType.SOUND;
    private String mImagePath = null;
    private boolean mShowVisualizer = true;
    private String mMoviePath = null;
    private String mMovieThumbnailPath = null;

    /**
     * Carries no extras, so onCreate leaves the post as SOUND with the visualizer shown.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, PostSoundActivity.class);
    }

    /**
     * The image path switches the post to IMAGE; showVisualizer is passed through to the presenter
     * when Done is tapped.
     */
    public static Intent createIntentForImageCollab(
            @NonNull Context context,
            @NonNull String imagePath,
            boolean showVisualizer
    ) {
        Intent intent = new Intent(context, PostSoundActivity.class);
        intent.putExtra(ARG_FOR_IMAGE_PATH, imagePath);
        intent.putExtra(ARG_FOR_SHOW_VISUALIZER, showVisualizer);
        return intent;
    }

    /**
     * The movie path switches the post to MOVIE, unless an image path is also present, in which
     * case the image path wins.
     */
    public static Intent createIntentForMovieCollab(
            @NonNull Context context,
            @NonNull String moviePath,
            @NonNull String movieThumbnailPath
    ) {
        Intent intent = new Intent(context, PostSoundActivity.class);
        intent.putExtra(ARG_FOR_MOVIE_PATH, moviePath);
        intent.putExtra(ARG_FOR_MOVIE_THUMBNAIL_PATH, movieThumbnailPath);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_sound);
        ButterKnife.bind(this);

        mImagePath = getIntent().getStringExtra(ARG_FOR_IMAGE_PATH);
        mMoviePath = getIntent().getStringExtra(ARG_FOR_MOVIE_PATH);
        mMovieThumbnailPath = getIntent().getStringExtra(ARG_FOR_MOVIE_THUMBNAIL_PATH);
        // The image path is checked first. If both an image path and a movie path were supplied,
        // the type is IMAGE, yet both paths are still forwarded when Done is tapped.
        if (mImagePath != null) {
            mPostType = PostType.IMAGE;
        } else if (mMoviePath != null) {
            mPostType = PostType.MOVIE;
        }

        // Defaults to true when the extra is missing, which covers the sound and movie intents.
        mShowVisualizer = getIntent().getBooleanExtra(
                ARG_FOR_SHOW_VISUALIZER,
                true
        );

        // Runs after ButterKnife.bind and after mPostType is final, because the presenter is given
        // this view and the settled type.
        mPresenter.initialize(this, getResources().getConfiguration().locale, mPostType);
    }

    @Override
    public void onDestroy() {
        // Only sound posts work with the shared AudioSessionManager, so only they reset its
        // encode-completed listener to null.
        if (mPostType.isSound()) {
            AudioSessionManager.INSTANCE.setEncodeCompletedListener(null);
        }

        // Adapters are released and both lists nulled here. After onDestroy, the replace/clear
        // list methods must not be called, since they dereference these fields.
        if (mSuggestListAdapter != null) {
            mSuggestListAdapter.destroyAdapter();
        }
        mSuggestListAdapter = null;

        if (mHashTagSuggestListAdapter != null) {
            mHashTagSuggestListAdapter.releaseResources();
        }
        mHashTagSuggestListAdapter = null;

        if (mSuggestList != null) {
            mSuggestList.clear();
        }
        mSuggestList = null;

        if (mHashTagSuggestList != null) {
            mHashTagSuggestList.clear();
        }
        mHashTagSuggestList = null;

        // The presenter is torn down before super.onDestroy, while the views are still bound.
        mPresenter.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsResumed = true;

        // Keeps the screen on only between onResume and onPause; onPause clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsResumed = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results from the screens started by the navigate methods, such as the genre or music key
        // list or Twitter login, are handed to the presenter to interpret.
        mPresenter.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.POST_SOUND;
    }

    @Override
    public void requestFocusOnTitle() {
        mTitleTextView.requestFocus();
    }

    @Override
    public void requestFocusOnCaption() {
        mCaptionTextView.requestFocus();
    }

    @Override
    public void deleteCacheFile(String filePath) {
        FileHelper.deleteFile(this, filePath);
    }

    @Override
    public void initViews(RecordingFeed recordingFeed) {
        // Fills the form from the feed and wires the autocomplete adapters. getTitle must be
        // non-null, because its length is used to place the cursor at the end of the title.
        mArtistTextView.setText(recordingFeed.getArtist());

        mTitleTextView.setText(recordingFeed.getTitle());
        mTitleTextView.setSelection(recordingFeed.getTitle().length());

        mCaptionTextView.setText(recordingFeed.getCaption());

        mSelectedGenre.setText(Genres.getLabelFor(recordingFeed.getGenres(), getResources()));
        mSwitchCollabWaiting.setChecked(recordingFeed.isCollabWaiting());

        // For collab recordings, the genre and music key rows are hidden and the detail settings
        // row is shown. Otherwise, the music key row is shown with its label, and the genre and
        // detail rows keep their layout visibility.
        if (RecordingType.isCollab(recordingFeed.getRecordingType())) {
            mGenreLayout.setVisibility(View.GONE);
            mDetailSettingsLayout.setVisibility(View.VISIBLE);
            mMusicKeyLayout.setVisibility(View.GONE);
        } else {
            mMusicKeyLayout.setVisibility(View.VISIBLE);
            mSelectedMusicKey.setText(
                    MusicKey.getSoundMusicKeyLabelFor(recordingFeed.getMusicKeys(), getResources())
            );
        }

        // A threshold of 1 shows suggestions after a single typed character. Title and artist
        // share one adapter, so a list pushed for one field appears in the other as well.
        mTitleTextView.setThreshold(1);
        mTitleTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item is cast to SearchedSuggestion, and its name is recorded as the
                // last chosen title; the artist listener below does the same for the artist.
                final SearchedSuggestion suggestion = (SearchedSuggestion) parent.getItemAtPosition(position);
                mPresenter.setLastTitle(suggestion.getName());
            }
        });
        mSuggestListAdapter = new AutoCompleteCustomArrayAdapter(
                this,
                R.layout.card_layout_post_suggest,
                mSuggestList
        );
        mTitleTextView.setAdapter(mSuggestListAdapter);

        mArtistTextView.setThreshold(1);
        mArtistTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final SearchedSuggestion suggestion = (SearchedSuggestion) parent.getItemAtPosition(position);
                mPresenter.setLastArtist(suggestion.getName());
            }
        });
        mArtistTextView.setAdapter(mSuggestListAdapter);

        mHashTagSuggestListAdapter = new SuggestionArrayAdapter(
                this,
                R.layout.card_layout_post_suggest,
                mHashTagSuggestList);
        // The hashtag adapter reports a tag it finds while filtering and reads the caption's
        // cursor position through this listener, so it can work out which word is being typed.
        mHashTagSuggestListAdapter.setListener(new SuggestionArrayAdapter.SuggestionInputListener() {
            @Override
            public void onHashTagFound(String hashTag) {
                mPresenter.onHashtagChanged(hashTag);
            }

            @Override
            public int getCursorPosition() {
                return mCaptionTextView.getSelectionStart();
            }
        });
        mCaptionTextView.setAdapter(mHashTagSuggestListAdapter);

        mRecordingProgressBar.resetProgress();

        // Tapping the whole row toggles the switch. A toggle that changes the state fires the
        // matching @OnCheckedChanged handler below.
        mLayoutTwitterRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSwitchTwitter.toggle();
            }
        });
        mLayoutFacebookRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSwitchFacebook.toggle();
            }
        });

        // Computed after the title text has been set, so a prefilled title enables Done straight
        // away.
        enabledOptionMenu();
    }

    @Override
    public void navigateToPostSoundDetailSettingsActivity() {
        Navigator.openPostSoundDetailSettings(this);
    }

    @Override
    public void initActionbar() {
        // The menu must be inflated before enabledOptionMenu runs, since that reads item 0. That
        // means initActionbar has to run before initViews or updateDoneButton.
        mToolbar.inflateMenu(R.menu.done_post_sound);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);

        // Sound posts show the step image. Image and movie posts get an information title and an
        // empty step image, but the view is still made visible.
        if (mPostType.isSound()) {
            mImgSteps.setImageResource(R.drawable.step_3);
        } else {
            mToolbar.setTitle(R.string.lbl_title_information);
            mImgSteps.setImageDrawable(null);
        }
        mImgSteps.setVisibility(View.VISIBLE);
    }

    @OnCheckedChanged(R.id.switch_twitter)
    public void onTwitterCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Only Twitter is gated on mIsResumed. The Facebook handler below always reports, so
        // setFacebookCheck from the presenter also reaches onFacebookShareChanged.
        if (!mIsResumed) {
            return;
        }
        mPresenter.onTwitterShareChanged(isChecked);
    }

    @OnCheckedChanged(R.id.switch_facebook)
    public void onFacebookCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Facebook login is taken as the presence of an access token; the presenter gets both the
        // login state and the requested value.
        boolean isLoggedIn = (LoginUtils.getFacebookAccessToken() != null);
        mPresenter.onFacebookShareChanged(isLoggedIn, isChecked);
    }

    @OnClick(R.id.layout_genre)
    public void onGenreLayoutClicked() {
        mPresenter.onGenreClicked();
    }

    @OnClick(R.id.layout_detail_settings)
    public void onDetailSettingsLayoutClicked() {
        mPresenter.onPostSettingsClicked();
    }

    @OnClick(R.id.layout_musickey)
    public void onMusicKeyLayoutClicked() {
        mPresenter.onMusicKeyListClicked();
    }

    @OnTextChanged(R.id.txt_title)
    public void songTitleTextChanged(Editable editable) {
        if (!mIsResumed) {
            return;
        }
        // Text is trimmed before forwarding: "  My Song " is reported as "My Song". The same
        // applies to artist and caption.
        mPresenter.onTitleChanged(editable.toString().trim());
    }

    @OnTextChanged(R.id.txt_artist)
    public void songArtistNameTextChanged(Editable editable) {
        if (!mIsResumed) {
            return;
        }
        mPresenter.onArtistChanged(editable.toString().trim());
    }

    @OnTextChanged(R.id.txt_caption)
    public void songCaptionTextChanged(Editable editable) {
        if (!mIsResumed) {
            return;
        }
        mPresenter.onCaptionChanged(editable.toString().trim());
    }

    @OnClick(R.id.layout_collab_waiting_ripple)
    public void onCollabWaitingLayoutRipple() {
        // Sends the inverse of the current state without flipping the switch. The switch only
        // changes when the presenter calls setCollabWaitingCheck, or setIsPrivate for the secret
        // row, which lets it refuse, for example by showing a premium dialog.
        boolean isChecked = mSwitchCollabWaiting.isChecked();
        mPresenter.onCollabWaitingChanged(!isChecked);
    }

    @OnClick(R.id.layout_secret_ripple)
    public void onSecretLayoutRipple() {
        boolean isChecked = mSwitchSecret.isChecked();
        mPresenter.onPrivateChanged(!isChecked);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first tap locks buttons through getPreventTap, and any further tap returns false
        // while the lock holds, so Done cannot submit twice.
        if (getPreventTap().isPrevented()) {
            return false;
        }
        getPreventTap().preventTapButtons();

        hideKeyboard();
        // Raw, untrimmed text is sent here, unlike the change callbacks, which trim. Any trimming
        // is left to the presenter.
        final String title = mTitleTextView.getText().toString();
        final String artist = mArtistTextView.getText().toString();
        final String caption = mCaptionTextView.getText().toString();
        mPresenter.onOptionsMenuDoneClicked(
                title,
                artist,
                caption,
                mImagePath,
                mShowVisualizer,
                mMoviePath,
                mMovieThumbnailPath
        );
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The presenter returns false to keep the user on this screen; only true goes on to reset
        // the progress bar and leave.
        if (!mPresenter.onBackPressed()) {
            return;
        }
        mRecordingProgressBar.resetProgress();

        // If super.onBackPressed throws IllegalStateException, the error is logged with the class
        // name and the activity is finished directly, so the user still leaves the screen.
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            String error = String.format("%s : onBackPressed", TAG);
            ErrorLogger.log(new Exception(error));
            finish();
        }
    }

    @OnClick(R.id.layout_part)
    public void onPartLayoutClicked() {
        mPresenter.onPartClicked();
    }

    @Override
    public void updateDoneButton(boolean isTitleUpdated) {
        enabledOptionMenu();
    }

    @Override
    public void startPostService() {
        // Started as a foreground service through ContextCompat, which uses startForegroundService
        // where the platform requires it.
        ContextCompat.startForegroundService(this, PostService.createIntent(this));
    }

    @Override
    public void navigateToSelectItemList(@NonNull Sound.Part selectedPart) {
        Navigator.openSelectItemListForPart(this, SelectItemListActivity.ItemType.PostPart, selectedPart);
    }

    @Override
    public void navigateToGenreList(int currentIndex) {
        Navigator.openGenreListWithId(this, currentIndex);
    }

    @Override
    public void initBillingViewModel() {
        // The provider is scoped to this activity, so clearBillingViewModel gets the same
        // instance. Each premium status change is passed to the presenter as a plain valid or
        // invalid flag.
        BillingViewModel billingViewModel =
                new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().addObserver(billingViewModel);

        // The observer is bound to this activity's lifecycle through LiveDataKt.observe. The
        // lambda returns Unit because the callback is a Kotlin function type.
        LiveDataKt.observe(billingViewModel.getPremiumStatusLiveData(), this, it -> {
            mPresenter.onVisibilityChanged(it.isValid());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearBillingViewModel() {
        BillingViewModel billingViewModel =
                new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().removeObserver(billingViewModel);
    }

    @Override
    public void onClickPremiumDialogButton(@NonNull PremiumDialogViewType premiumDialogType) {
        // Only the collab-waiting and secret-post dialogs lead to billing, each with its matching
        // event type; any other dialog type is ignored.
        switch (premiumDialogType) {
            case COLLAB_WAITING:
                SubscriptionNavigator.openBilling(this, BillingEventType.COLLAB_WAITING);
                break;
            case SECRET_POST:
                SubscriptionNavigator.openBilling(this, BillingEventType.SECRET_POST);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProcessView() {
        ViewAnimUtils.fadeOutDefault(mRecordingProgressBar);
    }

    @Override
    public void navigateToTwitterLogin() {
        SubscriptionNavigator.openTwitterLogin(
                this,
                TwitterLoginActivity.CallType.SignInWithCredential
        );
    }

    @Override
    public void saveTwitterToken(@NonNull String token, @NonNull String secret) {
        // Token and secret are kept in the Twitter share preferences; postToTwitter reads them
        // back.
        TwitterShareStorage.saveToken(ShareTwitterPreferences.getInstance(this), token, secret);
    }

    @Override
    public void clearTwitterAuthToken() {
        TwitterShareStorage.clearToken(ShareTwitterPreferences.getInstance(this));
    }

    @Override
    public void replaceSuggestionList(List<SearchedSuggestion> suggestList) {
        // Replaces the contents in place and then notifies the adapter, because the adapter holds
        // this same list instance.
        mSuggestList.clear();
        mSuggestList.addAll(suggestList);
        mSuggestListAdapter.notifyDataSetChanged();
    }

    @Override
    public void replaceHashTagList(List<SearchedSuggestion> tagList) {
        mHashTagSuggestList.clear();
        mHashTagSuggestList.addAll(tagList);
        mHashTagSuggestListAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearSuggestionList() {
        mSuggestList.clear();
        mSuggestListAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearHashTagList() {
        mHashTagSuggestList.clear();
        mHashTagSuggestListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDefaultPartView() {
        mPartTextView.setText(getResources().getString(R.string.lbl_part_not_selected));
        Glide.with(this)
                .load(Sound.Part.NotSelected.getIconRoundResId())
                .into(mPartIcon);
    }

    @Override
    public void setIsPrivate(boolean isPrivate) {
        mSwitchSecret.setChecked(isPrivate);
    }

    @Override
    public void setCollabWaitingCheck(boolean checked) {
        mSwitchCollabWaiting.setChecked(checked);
    }

    @Override
    public void setPartView(int labelId, int iconResId) {
        mPartTextView.setText(labelId);
        Glide.with(this).load(iconResId).into(mPartIcon);
    }

    @Override
    public void setGenreText(String genreText) {
        mSelectedGenre.setText(genreText);
    }

    @Override
    public void setProgressBar(int progress) {
        // Guarded against a null progress bar, unlike the other setters, which assume the views
        // are bound.
        if (mRecordingProgressBar != null) {
            mRecordingProgressBar.setProgress(progress);
        }
    }

    @Override
    public void setTwitterCheck(boolean checked) {
        mSwitchTwitter.setChecked(checked);
    }

    @Override
    public void setFacebookCheck(boolean checked) {
        mSwitchFacebook.setChecked(checked);
    }

    @Override
    public void postToTwitter(@NonNull RecordingFeed recordingFeed) {
        // The share text is built first. If no stored token exists, the failure is logged and
        // nothing is posted. The task gets its arguments in the order token, secret, text.
        String template = ShareTextBuilder.shareRecordingText(this, recordingFeed);
        TwitterShareToken twitterShareToken = TwitterShareStorage.loadToken(ShareTwitterPreferences.getInstance(this));
        if (twitterShareToken == null) {
            ErrorLogger.log(new Exception("doesn't have TwitterShareToken"));
            return;
        }
        new TwitterShareTask().execute(new String[]{
                twitterShareToken.getToken(), twitterShareToken.getSecret(), template});
    }

    @Override
    public void setTwitterLoginFail() {
        // Unchecking the switch while resumed also fires onTwitterCheckChanged with false, so the
        // presenter sees the share turned off.
        showSnackBar(getString(R.string.lbl_error_general));
        mSwitchTwitter.setChecked(false);
    }

    @Override
    public void setTwitterLoginCancel() {
        mSwitchTwitter.setChecked(false);
    }

    @Override
    public void navigateToFacebookShare(@NonNull RecordingFeed recordingFeed) {
        Navigator.openFacebookShare(this, recordingFeed);
    }

    @Override
    public void setFacebookLoginFail() {
        showSnackBar(getString(R.string.lbl_error_general));
        mSwitchFacebook.setChecked(false);
    }

    @Override
    public void showMusicKeyHintDialog() {
        // While paused, the hint is dropped rather than shown later.
        if (isPaused()) {
            return;
        }

        // A hint is not stacked over a dialog shown under the AlertDialogFragment tag or over
        // another hint. While paused, the hint is dropped, not queued.
        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null
                || getSupportFragmentManager().findFragmentByTag(HintDialogFragment.class.getSimpleName()) != null) {
            return;
        }

        HintDialogFragment fragment = HintDialogFragment.getInstance(
                getString(R.string.lbl_music_key_hint_title),
                getString(R.string.lbl_music_key_hint_message)
        );
        fragment.show(getSupportFragmentManager(), HintDialogFragment.class.getSimpleName());
    }

    @Override
    public void setTextSelectedMusicKey(String musicKey) {
        mSelectedMusicKey.setText(musicKey);
    }

    @Override
    public void toggleGenreLayout() {
        mGenreLayout.setVisibility(View.GONE);
        mDetailSettingsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToMainWithClearTop() {
        Navigator.openMainWithFinishRecord(this);
    }

    @Override
    public void showProcessView() {
        getWindow().getDecorView().clearFocus();
        ViewAnimUtils.fadeInDefault(mRecordingProgressBar);
    }

    @Override
    public void showNoConnectionMessage() {
        showSnackBar(getString(R.string.lbl_no_internet));
    }

    @Override
    public void navigateToMusicKeyList() {
        Navigator.openMusicKeyList(this);
    }

    @Override
    public void showNotifyDisablePrivateMode() {
        // Shown with an empty title. The dialog's boolean result, which is the never-show-again
        // choice, goes straight to the presenter.
        showErrorDialogFragment(
                "",
                getString(R.string.lbl_set_secret_dialog_to_off_message),
                (isOk) -> mPresenter.onNeverShowSecretDialogChecked(isOk)
        );
    }

    @Override
    public void showSecretHintDialog() {
        if (isPaused()) {
            return;
        }

        // The same guard as the music key hint: nothing is shown while a dialog under either tag
        // is already present.
        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null
                || getSupportFragmentManager().findFragmentByTag(HintDialogFragment.class.getSimpleName()) != null) {
            return;
        }

        HintDialogFragment fragment = HintDialogFragment.getInstance(
                getString(R.string.lbl_secret_hint_title),
                getString(R.string.lbl_secret_hint_message)
        );
        fragment.show(getSupportFragmentManager(), HintDialogFragment.class.getSimpleName());
    }

    @Override
    public void showSoundFileUploadError() {
        showErrorDialogFragment(getString(R.string.lbl_error_during_upload));
    }

    @OnClick(R.id.img_music_key_hint)
    public void onClickMusicKeyHint() {mPresenter.onMusicKeyHintClicked();}

    @OnClick(R.id.img_secret_hint)
    public void onClickSecretHint() {mPresenter.onSecretHintClicked();}

    @Override
    public void showToast(String message) {
        // Outside development mode, these messages are silently dropped.
        if (!EnvironmentUtils.isDevelopmentMode()) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSoundFileUploadErrorWithMessage(String message) {
        showErrorDialogFragment(message);
    }

    @Override
    public void showPremiumDialogView() {
        PremiumDialogNavigator.showPremiumDialog(this, PremiumDialogViewType.COLLAB_WAITING);
    }

    @Override
    public void showPremiumPrivatePostDialog() {
        PremiumDialogNavigator.showPremiumDialog(this, PremiumDialogViewType.SECRET_POST);
    }

    @Override
    public void navigateToGenreList() {
        Navigator.openGenreList(this);
    }

    @Override
    public void navigateToSelectItemList() {
        Navigator.openSelectItemList(this, SelectItemListActivity.ItemType.PostPart);
    }

    @Override
    public void navigateToMainWithClearTopOnMovieCollab() {
        Navigator.openMainWithFinishMovieCollab(this);
    }

    @Override
    public void restoreNASession() {
        // Only sound posts have an audio session. It is restored from the application context only
        // when it is no longer valid, so a valid session is left untouched.
        if (mPostType.isNotSound()) {
            return;
        }

        AudioSessionManager sessionManager = AudioSessionManager.INSTANCE;
        if (!sessionManager.isValid()) {
            sessionManager.restoreSession(getApplicationContext());
        }
    }

    private void enabledOptionMenu() {
        // Enables or disables the first menu item from the title alone; artist and caption play no
        // part.
        mToolbar.getMenu().getItem(0).setEnabled(shouldEnableDoneButton());
    }

    private boolean shouldEnableDoneButton() {
        // Whitespace-only titles count as empty: "   " trims to "", so Done stays disabled. A null
        // title view also yields false.
        return mTitleTextView != null && !StringUtils.trim(mTitleTextView.getText().toString()).isEmpty();
    }

    private void showSnackBar(String message) {
        // All snackbars on this screen are short and anchored to the coordinator layout.
        SnackbarHelper.show(mCoordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }
}
