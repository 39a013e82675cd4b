/*
 * Runs the screen that edits a recorded sound post before it is sent to the server. The working
 * copy of the post is a Feed kept in RecordPreferences. onCreate stores it, and each edit callback
 * re-reads it, changes one property and writes it back through saveFeedInfo, doing nothing when no
 * feed is saved. Typing in the title, artist or hashtag fields fetches suggestions. The done
 * button sends the saved feed's fields together with the typed title, caption and hashtag through
 * the put use case. Network work is held in a CompositeDisposable that exists only between
 * onResume and onPause, so lookups and the save are skipped while paused.
 */
package com.lorrevik.android.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.activities.GenreListActivity;
import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.data.MusicKey;
import com.lorrevik.android.data.MusicKeys;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.data.SuggestSearchType;
import com.lorrevik.android.fragments.viewmodel.PostSuggestViewModel;
import com.lorrevik.android.fragments.viewmodel.PutPostsForPostIDViewModel;
import com.lorrevik.android.interfaces.EditSoundInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.usecase.DisplayPostSuggestUseCase;
import com.lorrevik.android.usecase.PutPostsForPostIDUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.RecordPreferences;
import com.lorrevik.android.util.StringUtils;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class EditSoundPresenter implements EditSoundInterface.Presenter {

    private DisplayPostSuggestUseCase mDisplayPostSuggestUseCase;
    private PutPostsForPostIDUseCase mPutPostsForPostIDUseCase;
    private UpdateShortcutUseCase mUpdateShortcutUseCase;
    private RecordPreferences mRecordPreferences;
    private UserPreferences mUserPreferences;
    private EditSoundInterface.View mView;
    /**
     * Last title picked from the suggestion list; onTitleTextChanged skips a lookup when the text
     * equals it ignoring case, so choosing a suggestion does not fetch suggestions for itself.
     */
    private String mLastSearchTitle = "";
    private String mLastSearchArtist = "";
    /**
     * Hashtag keyword from the previous callback, updated on every call, even to null or empty, so
     * only a change of keyword triggers a lookup.
     */
    private String mPreviousKeyword = "";
    /**
     * Title as it was at onCreate; a successful save compares the new title with it to decide
     * whether shortcut data must be refreshed.
     */
    private String mOriginalTitle = "";
    @Nullable
    private CompositeDisposable mDisposable = null;

    public EditSoundPresenter(
            DisplayPostSuggestUseCase displayPostSuggestUseCase,
            PutPostsForPostIDUseCase putPostsForPostIDUseCase,
            UpdateShortcutUseCase updateShortcutUseCase,
            RecordPreferences recordPreferences,
            UserPreferences userPreferences) {
        mDisplayPostSuggestUseCase = displayPostSuggestUseCase;
        mPutPostsForPostIDUseCase = putPostsForPostIDUseCase;
        mUpdateShortcutUseCase = updateShortcutUseCase;
        mRecordPreferences = recordPreferences;
        mUserPreferences = userPreferences;
    }

    private void changeSaveButtonState(String title) {
        // Trimming makes a whitespace-only title such as "  " disable the done button, just like
        // an empty one.
        if (!StringUtils.trim(title).isEmpty()) {
            mView.enableDoneButton();
        } else {
            mView.disableDoneButton();
        }
    }

    /**
     * One method serves title, artist and hashtag lookups; suggestType picks where the result
     * goes: HASHTAG to the hashtag list, and every other type to the shared suggestion list.
     */
    private void loadSuggestionList(final String keyword, final SuggestSearchType suggestType) {
        if (mDisposable != null) {
            mDisposable.add(mDisplayPostSuggestUseCase.execute(keyword, suggestType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PostSuggestViewModel>() {
                        @Override
                        public void accept(PostSuggestViewModel model) throws Exception {
                            // An empty result clears the list instead of replacing it with
                            // nothing, and a failed lookup clears it too, so suggestions for an
                            // older keyword are not left showing.
                            if (model.getSuggestList().isEmpty()) {
                                if (suggestType == SuggestSearchType.HASHTAG) {
                                    mView.clearHashTagList();
                                } else {
                                    mView.clearSuggestionList();
                                }
                            } else {
                                if (suggestType == SuggestSearchType.HASHTAG) {
                                    mView.replaceHashTagList(model.getSuggestList());
                                } else {
                                    mView.replaceSuggestionList(model.getSuggestList());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (suggestType == SuggestSearchType.HASHTAG) {
                                mView.clearHashTagList();
                            } else {
                                mView.clearSuggestionList();
                            }
                        }
                    }));
        }
    }

    private void putPostsForPostID(final String title, final String caption, final String hashTag) {
        if (mDisposable != null) {
            // The request is built from the saved feed, not from the view: post id, part, genre,
            // privacy and music key all come from it, while title, caption and hashtag are the
            // values passed from the done button.
            final Feed feed = mRecordPreferences.getSavedFeed();
            if (feed != null) {
                // Stays empty when the feed has no music keys; otherwise the name of the sound's
                // music key is sent.
                String musicKey = "";
                if (feed.getMusicKeys() != null) {
                    musicKey = feed.getMusicKeys().getSoundMusicKey().getName();
                }
                final long postId = feed.getPostId();
                final int partId = feed.getPartId();
                final int genreId = feed.getGenres().getGenreId();
                final boolean isPrivate = feed.isPrivate();
                // doFinally hides this dialog on success, on error and on dispose alike.
                mView.showProgressDialog();
                mDisposable.add(
                        mPutPostsForPostIDUseCase.execute(postId, title, caption, hashTag, musicKey, partId, genreId, isPrivate)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        mView.hideProgressDialog();
                                    }
                                })
                                .subscribe(new Consumer<PutPostsForPostIDViewModel>() {
                                    @Override
                                    public void accept(PutPostsForPostIDViewModel model) throws Exception {
                                        // Only a changed title updates the stored last-played post
                                        // and shortcut title and refreshes shortcuts; the screen
                                        // finishes in either case.
                                        if (!mOriginalTitle.equals(title)){
                                            mUserPreferences.setLastPlayedSound(postId);
                                            mUserPreferences.setPlayShortcutTitle(title);
                                            updateShortcuts();
                                        }
                                        mView.finishActivity();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // An unresolved host is treated as no connection; every
                                        // other failure shows the general error and the screen
                                        // stays open.
                                        if(throwable instanceof UnknownHostException) {
                                            mView.showNoInternetMessage();
                                        }else {
                                            mView.showGeneralError();
                                        }
                                    }
                                })
                );
            }
        }
    }

    private void updateShortcuts() {
        // This subscription is not added to mDisposable, so onPause and finishing the screen do
        // not cancel it.
        mUpdateShortcutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored without a saved feed, when the result is not OK, or when there is no
        // intent, all before the request code is examined.
        Feed feed = mRecordPreferences.getSavedFeed();
        if (feed == null) return;
        if (resultCode != Activity.RESULT_OK || data == null) return;
        // 170: genre list, 280: music key list, 110: part selection
        switch (requestCode) {
            case 170:
                // A missing genre id extra reads as -1; onActivityResultGenreSuccess then uses
                // Song.Genre.isUnset to decide whether the default text is shown.
                onActivityResultGenreSuccess(data.getIntExtra(GenreListActivity.RET_SELECTED_GENRE_ID, -1),
                        data.getStringExtra(GenreListActivity.RET_SELECTED_GENRE_NAME));
                break;
            case 280:
                // The chosen key is read back from the saved feed, not from data, and nothing
                // changes when the feed has no music keys.
                MusicKeys musicKeys = feed.getMusicKeys();
                if (musicKeys != null) {
                    if (MusicKey.isNotSelected(musicKeys.getSoundMusicKey())) {
                        mView.setTextMusicKeyNotSelected();
                    } else {
                        mView.setTextSelectedMusicKey(musicKeys);
                    }
                }
                break;
            case 110:
                // Without RET_HAS_PART the result is ignored; with it but without RET_PART_ID, the
                // part becomes NotSelected.
                if (data.hasExtra(SelectItemListActivity.RET_HAS_PART)) {
                    Song.Part part;
                    if (data.hasExtra(SelectItemListActivity.RET_PART_ID)) {
                        int partId = data.getIntExtra(SelectItemListActivity.RET_PART_ID, Song.Part.NotSelected.getId());
                        part = Song.Part.forId(partId);
                    } else {
                        part = Song.Part.forId(Song.Part.NotSelected.getId());
                    }
                    onActivityResultPartSuccess(part);
                }
                break;
        }
    }

    public void onActivityResultGenreSuccess(int genreId, String genreLabel) {
        Feed feed = mRecordPreferences.getSavedFeed();
        if (feed == null) return;
        if (Song.Genre.isUnset(genreId)) {
            mView.setDefaultGenreText();
        } else {
            mView.setGenreText(genreLabel);
        }
        // The id and label are stored even when the genre is unset, so clearing the genre is
        // persisted too.
        feed.getGenres().setGenreId(genreId);
        feed.getGenres().setLabel(genreLabel);
        saveFeedInfo(feed);
    }

    public void onActivityResultPartSuccess(@NonNull Song.Part part) {
        Feed feed = mRecordPreferences.getSavedFeed();
        if (feed == null) return;
        // Parts are compared by id: NotSelected shows the default view, while any other part shows
        // its title and round icon.
        if (part.getId() == Song.Part.NotSelected.getId()) {
            mView.setDefaultPartView();
        } else {
            mView.setPartView(part.getTitleResId(), part.getIconRoundResId());
        }
        feed.setPartId(part.getId());
        saveFeedInfo(feed);
    }

    @Override
    public void onArtistItemClickListener(String artist) {
        mLastSearchArtist = artist;
    }

    @Override
    public void onArtistTextChanged(String artist) {
        Feed feed = mRecordPreferences.getSavedFeed();
        if (feed == null) return;
        // A lookup runs only for non-empty text that differs, ignoring case, from the last picked
        // artist; the text is saved either way.
        if (!artist.isEmpty() && !mLastSearchArtist.equalsIgnoreCase(artist)) {
            loadSuggestionList(artist, SuggestSearchType.ARTIST);
        }
        feed.setArtist(artist);
        saveFeedInfo(feed);
    }

    @Override
    public void onCaptionTextChanged(String caption) {
        Feed feed = mRecordPreferences.getSavedFeed();
        if (feed == null) return;
        feed.setCaption(caption);
        saveFeedInfo(feed);
    }

    @Override
    public void onCreate(EditSoundInterface.View view, @NonNull Feed feed) {
        mView = view;
        mView.initActionBar();
        mView.initVariables(feed);
        FlurryAnalytics.Flurry.screen("SoundEdit");

        mOriginalTitle = feed.getTitle();
        mRecordPreferences.saveFeed(feed);
    }

    @Override
    public void onGenreLayoutClicked() {
        Feed feed = mRecordPreferences.getSavedFeed();
        if (feed == null) return;
        // An unset genre opens the list with no preselection; otherwise the current id is passed
        // so the list can mark it.
        if (Song.Genre.isUnset(feed.getGenres().getGenreId())) {
            mView.navigateToGenreList();
        } else {
            final int genreId = feed.getGenres().getGenreId();
            mView.navigateToGenreList(genreId);
        }
    }

    @Override
    public void onHashTagSuggestListenerCallAPI(String keyword) {
        // keyword may be null here; a null, empty or unchanged keyword does no lookup.
        if (keyword != null
                && !keyword.isEmpty()
                && !keyword.equalsIgnoreCase(mPreviousKeyword)) {
            loadSuggestionList(keyword, SuggestSearchType.HASHTAG);
        }
        mPreviousKeyword = keyword;
    }

    @Override
    public void onMusicKeyLayoutClicked() {
        mView.navigateToMusicKeyList();
    }

    @Override
    public void onOptionsItemSelectedDoneButton(String title, String caption, String hashTag) {
        putPostsForPostID(title, caption, hashTag);
    }

    @Override
    public void onPartLayoutClicked() {
        Feed feed = mRecordPreferences.getSavedFeed();
        if (feed == null) return;
        // forId can return null for an id it doesn't map, and the list then opens with no
        // preselected part.
        Song.Part part = Song.Part.forId(feed.getPartId());
        if (part == null) {
            mView.navigateToSelectItemList();
        } else {
            mView.navigateToSelectItemList(part);
        }
    }

    @Override
    public void onPause() {
        // Setting the container to null, not just disposing it, is what makes loadSuggestionList
        // and putPostsForPostID skip work until onResume creates a new one.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // An existing container is kept, so repeated onResume calls without an onPause keep
        // running requests alive.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onSecretSwitchChanged(boolean isPrivate) {
        Feed feed = mRecordPreferences.getSavedFeed();
        if (feed == null) return;
        feed.setPrivate(isPrivate);
        saveFeedInfo(feed);
    }

    @Override
    public void onTitleItemClickListener(String title) {
        mLastSearchTitle = title;
    }

    @Override
    public void onTitleTextChanged(String title) {
        Feed feed = mRecordPreferences.getSavedFeed();
        if (feed == null) return;
        // The done button state is updated on every change, before the suggestion check, which
        // uses the same last-picked suppression as the artist field.
        changeSaveButtonState(title);
        if (!title.isEmpty() && !mLastSearchTitle.equalsIgnoreCase(title)) {
            loadSuggestionList(title, SuggestSearchType.TITLE);
        }
        feed.setTitle(title);
        saveFeedInfo(feed);
    }

    @Override
    public void saveFeedInfo(@Nullable Feed feed) {
        mRecordPreferences.saveFeed(feed);
    }
}
