/*
 * Screen contract for posting a finished recording: an implementer shows form state (done button,
 * part, music key, secret and collab checks, genre), search suggestion and hashtag lists, errors,
 * progress and premium dialogs, and opens the pickers. All methods return void, so the interface
 * only pushes commands into the view.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.model.Sound;

import java.util.List;

public interface PostRecordingView {

  /**
   * The feed parameter is marked non-null, so callers must have the recording's feed in hand
   * before calling.
   */
  void initVariables(@NonNull RecordingFeed recordingFeed);

  void initActionBar();

  void disableDoneButton();

  void enableDoneButton();

  void finishActivity();

  void setDefaultPartView();

  void setPartView(int partViewId, int keyIconResId);

  void setTextSelectedMusicKey(String key);

  void setSecretCheck(boolean isChecked);

  void setCollabWaitingCheck(boolean isCheckedCollabChecked);

  void replaceSuggestionList(List<SearchedSuggestion> suggestions);

  void clearSuggestionList();

  void replaceHashTagList(List<SearchedSuggestion> suggestions);

  void clearHashTagList();

  void setGenreText(String genreName);

  void showErrorMessage(String message);

  void showGeneralError();

  void showNoInternetMessage();

  void showProgressDialog();

  void hideProgressDialog();

  void showPremiumSecretPostDialog();

  void showNotifyDisablePrivateMode();

  void showPremiumDialogView();

  void navigateToMusicKeyList();

  void navigateToSelectItemList();

  /**
   * Overload of the no-argument picker navigation that also passes a non-null part.
   */
  void navigateToSelectItemList(@NonNull Sound.Part part);

  void navigateToGenreList();

  void navigateToGenreList(int genreId);

  void showMusicKeyHintDialog();

  void showSecretHintDialog();

  void initBillingViewModel();

  /**
   * Counterpart of initBillingViewModel.
   */
  void clearBillingViewModel();
}
