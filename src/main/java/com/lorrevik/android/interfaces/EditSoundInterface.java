/*
 * Contract for editing one Feed's metadata. The presenter is created with its view and a non-null
 * feed, follows text changes to the title, artist and caption, and requests hashtag suggestions by
 * query. When the done button is chosen it receives the three filled texts. The view swaps
 * suggestion and hashtag lists wholesale through clear and replace calls, toggles the done button,
 * and opens pickers for music key, part, genre and items; their results come back through
 * onActivityResult.
 */
package com.lorrevik.android.interfaces;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.MusicKeys;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.SearchedSuggestion;

import java.util.List;

public interface EditSoundInterface {

    interface View {
        void finishActivity();

        void showGeneralError();

        void showNoInternetMessage();

        void initActionBar();

        /**
         * Written with the fully qualified name of the imported support NonNull; both forms refer
         * to the same annotation.
         */
        void initVariables(@android.support.annotation.NonNull Feed feed);

        void setTextSelectedMusicKey(@android.support.annotation.NonNull MusicKeys musicKeys);

        void setTextMusicKeyNotSelected();

        void setPartView(int position, int partId);

        void setDefaultPartView();

        void setGenreText(String text);

        void setDefaultGenreText();

        void navigateToMusicKeyList();

        void navigateToSelectItemList();

        /**
         * Overload that takes a Song.Part category; navigateToGenreList likewise has an overload
         * that takes an int genre id.
         */
        void navigateToSelectItemList(@android.support.annotation.NonNull Song.Part category);

        void navigateToGenreList();

        void navigateToGenreList(int genreId);

        void disableDoneButton();

        void enableDoneButton();

        void clearHashTagList();

        void replaceHashTagList(List<SearchedSuggestion> searchedHashTagList);

        void showProgressDialog();

        void hideProgressDialog();

        void clearSuggestionList();

        void replaceSuggestionList(List<SearchedSuggestion> searchedSuggestions);
    }

    interface Presenter {

        void onCreate(View view, @NonNull Feed editFeed);

        void onOptionsItemSelectedDoneButton(String filledTitle, String filledArtistName, String filledCaption);

        void onArtistTextChanged(String artistName);

        void onTitleTextChanged(String musicTitle);

        void onCaptionTextChanged(String caption);

        void onHashTagSuggestListenerCallAPI(String query);

        void onTitleItemClickListener(String title);

        void onArtistItemClickListener(String artist);

        void onResume();

        void onPartLayoutClicked();

        void onGenreLayoutClicked();

        void onMusicKeyLayoutClicked();

        void onSecretSwitchChanged(boolean checked);

        void onActivityResult(int reqCode, int resultCode, Intent data);

        void onPause();

        void saveFeedInfo(@Nullable Feed editFeed);

    }
}
