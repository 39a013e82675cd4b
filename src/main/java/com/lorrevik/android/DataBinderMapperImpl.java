/*
 * Turns a layout resource id plus its inflated root view, or a tag string, into the matching
 * generated binding for this module's data-bound layouts, and turns binding variable ids back into
 * names. A lookup from the resource id gives a dense internal id. getDataBinder then reads the
 * root view's tag and picks one of three switch helpers by integer division of that id. The chosen
 * helper compares the tag with the layout's own tag string before it calls the binding
 * constructor. A second getDataBinder overload takes a View array and serves only the six layouts
 * whose bindings accept an array. getLayoutId and convertBrIdToString are plain reads of the two
 * nested static tables, and in this class those tables are written only by static initializers.
 */
package com.lorrevik.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.databinding.ActivityAcknowledgementBindingImpl;
import com.lorrevik.android.databinding.ActivityMainBindingImpl;
import com.lorrevik.android.databinding.ActivityNewsFilterBindingImpl;
import com.lorrevik.android.databinding.ActivityPointHistoryBindingImpl;
import com.lorrevik.android.databinding.ActivityTipHistoryBindingImpl;
import com.lorrevik.android.databinding.CollaborationListBindingImpl;
import com.lorrevik.android.databinding.CollaborationListHeaderBindingImpl;
import com.lorrevik.android.databinding.DialogAppRaterBindingImpl;
import com.lorrevik.android.databinding.DialogFragmentBackgroundPlayAlertBindingImpl;
import com.lorrevik.android.databinding.DialogFragmentPlayerItemMenuBindingImpl;
import com.lorrevik.android.databinding.DialogFragmentPlayerItemMenuGiftStatusBindingImpl;
import com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl;
import com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl;
import com.lorrevik.android.databinding.DialogHintBindingImpl;
import com.lorrevik.android.databinding.DialogSearchKeyBindingImpl;
import com.lorrevik.android.databinding.DialogSnsAccountShareBindingImpl;
import com.lorrevik.android.databinding.DialogUpdateBestPlayCountBindingImpl;
import com.lorrevik.android.databinding.FeedScreenNameTimePanelBindingImpl;
import com.lorrevik.android.databinding.FragmentAnalyzeSoundBindingImpl;
import com.lorrevik.android.databinding.FragmentAnalyzeSoundHelpBindingImpl;
import com.lorrevik.android.databinding.FragmentBlockUserListBindingImpl;
import com.lorrevik.android.databinding.FragmentChangeEmailBindingImpl;
import com.lorrevik.android.databinding.FragmentChangePasswordBindingImpl;
import com.lorrevik.android.databinding.FragmentCollaboratorBindingImpl;
import com.lorrevik.android.databinding.FragmentCommunityCreateBindingImpl;
import com.lorrevik.android.databinding.FragmentCommunityDetailBindingImpl;
import com.lorrevik.android.databinding.FragmentCommunityResultBindingImpl;
import com.lorrevik.android.databinding.FragmentDeleteAccountBindingImpl;
import com.lorrevik.android.databinding.FragmentEditRepostBindingImpl;
import com.lorrevik.android.databinding.FragmentExpandNewsDetailBindingImpl;
import com.lorrevik.android.databinding.FragmentFavoriteUserListBindingImpl;
import com.lorrevik.android.databinding.FragmentFirstRunBindingImpl;
import com.lorrevik.android.databinding.FragmentFirstRunBottomSheetBindingImpl;
import com.lorrevik.android.databinding.FragmentFirstRunEnBindingImpl;
import com.lorrevik.android.databinding.FragmentFirstRunInputProfileBindingImpl;
import com.lorrevik.android.databinding.FragmentFirstRunJpBindingImpl;
import com.lorrevik.android.databinding.FragmentFirstRunLoginBindingImpl;
import com.lorrevik.android.databinding.FragmentFirstRunRecommendUsersBindingImpl;
import com.lorrevik.android.databinding.FragmentFirstRunResetPasswordBindingImpl;
import com.lorrevik.android.databinding.FragmentFirstRunSelectRegistrationBindingImpl;
import com.lorrevik.android.databinding.FragmentInputInvitationCodeBindingImpl;
import com.lorrevik.android.databinding.FragmentMuteUserListBindingImpl;
import com.lorrevik.android.databinding.FragmentNewsFilterBindingImpl;
import com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl;
import com.lorrevik.android.databinding.FragmentNoticeHomeBindingImpl;
import com.lorrevik.android.databinding.FragmentPlayerItemMenuBindingImpl;
import com.lorrevik.android.databinding.FragmentPointHistoryBindingImpl;
import com.lorrevik.android.databinding.FragmentRankingBindingImpl;
import com.lorrevik.android.databinding.FragmentRegisterEmailBindingImpl;
import com.lorrevik.android.databinding.FragmentResetPasswordBindingImpl;
import com.lorrevik.android.databinding.FragmentSearchPostsBindingImpl;
import com.lorrevik.android.databinding.FragmentSelectCountryListBindingImpl;
import com.lorrevik.android.databinding.FragmentSwitchSocialPublicStatusBindingImpl;
import com.lorrevik.android.databinding.FragmentTakeListBindingImpl;
import com.lorrevik.android.databinding.FragmentTipExchageConfirmBindingImpl;
import com.lorrevik.android.databinding.FragmentTipExchangeBindingImpl;
import com.lorrevik.android.databinding.FragmentTipHistoryBindingImpl;
import com.lorrevik.android.databinding.FragmentUserSoundListBindingImpl;
import com.lorrevik.android.databinding.GiftUserViewBindingImpl;
import com.lorrevik.android.databinding.ItemBaseDefaultFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemBaseFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemBaseImageCollabFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemBaseMyFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemBlockUserViewBindingImpl;
import com.lorrevik.android.databinding.ItemCurrentPaidFreePointBindingImpl;
import com.lorrevik.android.databinding.ItemCurrentPointBindingImpl;
import com.lorrevik.android.databinding.ItemCurrentTipBindingImpl;
import com.lorrevik.android.databinding.ItemCustomRepostFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemDailyPlayCountSoundBindingImpl;
import com.lorrevik.android.databinding.ItemFavoriteUserViewBindingImpl;
import com.lorrevik.android.databinding.ItemFeedCollabImageViewBindingImpl;
import com.lorrevik.android.databinding.ItemFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemFilterBindingImpl;
import com.lorrevik.android.databinding.ItemHeaderKeySelectBindingImpl;
import com.lorrevik.android.databinding.ItemMuteUserViewBindingImpl;
import com.lorrevik.android.databinding.ItemMyFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemOfficialAdViewBindingImpl;
import com.lorrevik.android.databinding.ItemPinnedPlaylistViewBindingImpl;
import com.lorrevik.android.databinding.ItemPinnedPostFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemPlayerGiftBindingImpl;
import com.lorrevik.android.databinding.ItemPointExchangeBindingImpl;
import com.lorrevik.android.databinding.ItemPointMessageLabelBindingImpl;
import com.lorrevik.android.databinding.ItemPointTransactionBindingImpl;
import com.lorrevik.android.databinding.ItemPointTransactionEmptyBindingImpl;
import com.lorrevik.android.databinding.ItemPointTransactionLabelBindingImpl;
import com.lorrevik.android.databinding.ItemProfileEmptyBindingImpl;
import com.lorrevik.android.databinding.ItemProfileHeaderBindingImpl;
import com.lorrevik.android.databinding.ItemRecommendUserBindingImpl;
import com.lorrevik.android.databinding.ItemRepostFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemSelectCountryBindingImpl;
import com.lorrevik.android.databinding.ItemSoundControlSliderBindingImpl;
import com.lorrevik.android.databinding.ItemSupportAdFeedHasDataViewBindingImpl;
import com.lorrevik.android.databinding.ItemSupportAdFeedNotSetDataViewBindingImpl;
import com.lorrevik.android.databinding.ItemSupportAdFeedViewBindingImpl;
import com.lorrevik.android.databinding.ItemTipBottomLabelBindingImpl;
import com.lorrevik.android.databinding.ItemTipEmptyBindingImpl;
import com.lorrevik.android.databinding.ItemTipMessageLabelBindingImpl;
import com.lorrevik.android.databinding.ItemTipTransactionBindingImpl;
import com.lorrevik.android.databinding.ItemTipTransactionLabelBindingImpl;
import com.lorrevik.android.databinding.ItemUnknownFeedUserViewBindingImpl;
import com.lorrevik.android.databinding.ItemUnknownFeedViewBindingImpl;
import com.lorrevik.android.databinding.LayoutFeedCollabImagesBindingImpl;
import com.lorrevik.android.databinding.MyPageBannerBindingImpl;
import com.lorrevik.android.databinding.ProfileSnsPanelBindingImpl;
import com.lorrevik.android.databinding.ProfileTabsBindingImpl;
import com.lorrevik.android.databinding.SearchboxCommunityBindingImpl;
import com.lorrevik.android.databinding.TakeListViewBindingImpl;
import com.lorrevik.android.databinding.ViewAnalyzeSoundGraphBindingImpl;
import com.lorrevik.android.databinding.ViewAnalyzeSoundHeaderBindingImpl;
import com.lorrevik.android.databinding.ViewCommunityDetailDrawerBindingImpl;
import com.lorrevik.android.databinding.ViewDailyPlayCountSoundCellBindingImpl;
import com.lorrevik.android.databinding.ViewDailyPlayCountSoundListHeaderBindingImpl;
import com.lorrevik.android.databinding.ViewFabPlayerBindingImpl;
import com.lorrevik.android.databinding.ViewFabPlayerCoreBindingImpl;
import com.lorrevik.android.databinding.ViewLatencyControlBindingImpl;
import com.lorrevik.android.databinding.ViewPlayerCollabOwnerBindingImpl;
import com.lorrevik.android.databinding.ViewPlayerGiftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 118 data-bound layouts to their binding classes through three tables.
 * INTERNAL_LAYOUT_ID_LOOKUP maps resource id to internal id, LayoutIdLookup maps tag string to
 * resource id, and BrIdLookup maps variable id to variable name. Every layout has an entry in both
 * layout tables, plus one case in exactly one helper method. Adding, renaming or removing a layout
 * means changing all of these together. A layout missing from any one of them either returns null
 * or throws when bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 118 with no gaps; 1 to 117 follow the alphabetical order of the layout
   * names. The value 0 is left free as the "not found" answer of INTERNAL_LAYOUT_ID_LOOKUP. The
   * contiguous range is what lets getDataBinder choose a helper method by dividing by 50.
   * Inserting a layout means renumbering every later constant. Any case whose new number crosses a
   * multiple of 50 must then move into the neighbouring helper.
   */
  private static final int LAYOUT_ACTIVITYACKNOWLEDGEMENT = 1;

  /**
   * Ids 2 through 117 rise by one in the same order as the puts in the static block, the cases in
   * the helpers and the keys in layoutIdsByName. Keeping all four in step lets a gap, a duplicate
   * or a swapped pair show up when the lists are read side by side.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYNEWSFILTER = 3;

  private static final int LAYOUT_ACTIVITYPOINTHISTORY = 4;

  private static final int LAYOUT_ACTIVITYTIPHISTORY = 5;

  private static final int LAYOUT_COLLABORATIONLIST = 6;

  private static final int LAYOUT_COLLABORATIONLISTHEADER = 7;

  private static final int LAYOUT_DIALOGAPPRATER = 8;

  private static final int LAYOUT_DIALOGFRAGMENTBACKGROUNDPLAYALERT = 9;

  private static final int LAYOUT_DIALOGFRAGMENTPLAYERITEMMENU = 10;

  private static final int LAYOUT_DIALOGFRAGMENTPLAYERITEMMENUGIFTSTATUS = 11;

  private static final int LAYOUT_DIALOGFRAGMENTSHARESOUND = 12;

  private static final int LAYOUT_DIALOGFRAGMENTSKIPSOUND = 13;

  private static final int LAYOUT_DIALOGHINT = 14;

  private static final int LAYOUT_DIALOGSEARCHKEY = 15;

  private static final int LAYOUT_DIALOGSNSACCOUNTSHARE = 16;

  private static final int LAYOUT_DIALOGUPDATEBESTPLAYCOUNT = 17;

  private static final int LAYOUT_FEEDSCREENNAMETIMEPANEL = 18;

  private static final int LAYOUT_FRAGMENTANALYZESOUND = 19;

  private static final int LAYOUT_FRAGMENTANALYZESOUNDHELP = 20;

  private static final int LAYOUT_FRAGMENTBLOCKUSERLIST = 21;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 22;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTCOLLABORATOR = 24;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCREATE = 25;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAIL = 26;

  private static final int LAYOUT_FRAGMENTCOMMUNITYRESULT = 27;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 28;

  private static final int LAYOUT_FRAGMENTEDITREPOST = 29;

  private static final int LAYOUT_FRAGMENTEXPANDNEWSDETAIL = 30;

  private static final int LAYOUT_FRAGMENTFAVORITEUSERLIST = 31;

  /**
   * Ids 32 to 40 are the nine fragment_first_run layouts. Their shared name prefix keeps them next
   * to each other in the numbering, and all of them fall in the first helper because 40 is below
   * 50.
   */
  private static final int LAYOUT_FRAGMENTFIRSTRUN = 32;

  private static final int LAYOUT_FRAGMENTFIRSTRUNBOTTOMSHEET = 33;

  private static final int LAYOUT_FRAGMENTFIRSTRUNEN = 34;

  private static final int LAYOUT_FRAGMENTFIRSTRUNINPUTPROFILE = 35;

  private static final int LAYOUT_FRAGMENTFIRSTRUNJP = 36;

  private static final int LAYOUT_FRAGMENTFIRSTRUNLOGIN = 37;

  private static final int LAYOUT_FRAGMENTFIRSTRUNRECOMMENDUSERS = 38;

  private static final int LAYOUT_FRAGMENTFIRSTRUNRESETPASSWORD = 39;

  private static final int LAYOUT_FRAGMENTFIRSTRUNSELECTREGISTRATION = 40;

  private static final int LAYOUT_FRAGMENTINPUTINVITATIONCODE = 41;

  private static final int LAYOUT_FRAGMENTMUTEUSERLIST = 42;

  private static final int LAYOUT_FRAGMENTNEWSFILTER = 43;

  private static final int LAYOUT_FRAGMENTNEWSHOME = 44;

  private static final int LAYOUT_FRAGMENTNOTICEHOME = 45;

  private static final int LAYOUT_FRAGMENTPLAYERITEMMENU = 46;

  private static final int LAYOUT_FRAGMENTPOINTHISTORY = 47;

  private static final int LAYOUT_FRAGMENTRANKING = 48;

  private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 49;

  /**
   * Id 50 is the last id sent to internalGetViewDataBinding0, since (50 - 1) / 50 = 0, while id 51
   * gives (51 - 1) / 50 = 1 and goes to the second helper.
   */
  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 50;

  private static final int LAYOUT_FRAGMENTSEARCHPOSTS = 51;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRYLIST = 52;

  private static final int LAYOUT_FRAGMENTSWITCHSOCIALPUBLICSTATUS = 53;

  private static final int LAYOUT_FRAGMENTTAKELIST = 54;

  /**
   * The constant, the resource name, the binding class, the tag literal in
   * internalGetViewDataBinding1 and the key in layoutIdsByName all spell this layout "exchage".
   * Changing the spelling in one place without the others would make the tag test or the table
   * lookup miss.
   */
  private static final int LAYOUT_FRAGMENTTIPEXCHAGECONFIRM = 55;

  private static final int LAYOUT_FRAGMENTTIPEXCHANGE = 56;

  private static final int LAYOUT_FRAGMENTTIPHISTORY = 57;

  private static final int LAYOUT_FRAGMENTUSERSOUNDLIST = 58;

  private static final int LAYOUT_GIFTUSERVIEW = 59;

  /**
   * Ids 60 to 63 are the four item_base layouts, and all four land in the second helper: (60 - 1)
   * / 50 and (63 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_ITEMBASEDEFAULTFEEDVIEW = 60;

  private static final int LAYOUT_ITEMBASEFEEDVIEW = 61;

  private static final int LAYOUT_ITEMBASEIMAGECOLLABFEEDVIEW = 62;

  private static final int LAYOUT_ITEMBASEMYFEEDVIEW = 63;

  private static final int LAYOUT_ITEMBLOCKUSERVIEW = 64;

  private static final int LAYOUT_ITEMCURRENTPAIDFREEPOINT = 65;

  private static final int LAYOUT_ITEMCURRENTPOINT = 66;

  private static final int LAYOUT_ITEMCURRENTTIP = 67;

  private static final int LAYOUT_ITEMCUSTOMREPOSTFEEDVIEW = 68;

  private static final int LAYOUT_ITEMDAILYPLAYCOUNTSOUND = 69;

  private static final int LAYOUT_ITEMFAVORITEUSERVIEW = 70;

  private static final int LAYOUT_ITEMFEEDCOLLABIMAGEVIEW = 71;

  private static final int LAYOUT_ITEMFEEDVIEW = 72;

  private static final int LAYOUT_ITEMFILTER = 73;

  private static final int LAYOUT_ITEMHEADERKEYSELECT = 74;

  private static final int LAYOUT_ITEMMUTEUSERVIEW = 75;

  private static final int LAYOUT_ITEMMYFEEDVIEW = 76;

  private static final int LAYOUT_ITEMOFFICIALADVIEW = 77;

  private static final int LAYOUT_ITEMPINNEDPLAYLISTVIEW = 78;

  private static final int LAYOUT_ITEMPINNEDPOSTFEEDVIEW = 79;

  private static final int LAYOUT_ITEMPLAYERGIFT = 80;

  private static final int LAYOUT_ITEMPOINTEXCHANGE = 81;

  private static final int LAYOUT_ITEMPOINTMESSAGELABEL = 82;

  private static final int LAYOUT_ITEMPOINTTRANSACTION = 83;

  private static final int LAYOUT_ITEMPOINTTRANSACTIONEMPTY = 84;

  private static final int LAYOUT_ITEMPOINTTRANSACTIONLABEL = 85;

  private static final int LAYOUT_ITEMPROFILEEMPTY = 86;

  private static final int LAYOUT_ITEMPROFILEHEADER = 87;

  private static final int LAYOUT_ITEMRECOMMENDUSER = 88;

  private static final int LAYOUT_ITEMREPOSTFEEDVIEW = 89;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 90;

  private static final int LAYOUT_ITEMSOUNDCONTROLSLIDER = 91;

  /**
   * Ids 92 to 94 are three support ad feed layouts with overlapping names. Each has its own tag
   * string, so a view of one can never be bound as another.
   */
  private static final int LAYOUT_ITEMSUPPORTADFEEDHASDATAVIEW = 92;

  private static final int LAYOUT_ITEMSUPPORTADFEEDNOTSETDATAVIEW = 93;

  private static final int LAYOUT_ITEMSUPPORTADFEEDVIEW = 94;

  private static final int LAYOUT_ITEMTIPBOTTOMLABEL = 95;

  private static final int LAYOUT_ITEMTIPEMPTY = 96;

  private static final int LAYOUT_ITEMTIPMESSAGELABEL = 97;

  private static final int LAYOUT_ITEMTIPTRANSACTION = 98;

  private static final int LAYOUT_ITEMTIPTRANSACTIONLABEL = 99;

  /**
   * Id 100 is the last id of internalGetViewDataBinding1, since (100 - 1) / 50 = 1. If a layout
   * were inserted earlier in the order, this one would move to 101, which gives (101 - 1) / 50 =
   * 2, and its case would then belong in the third helper.
   */
  private static final int LAYOUT_ITEMUNKNOWNFEEDUSERVIEW = 100;

  /**
   * Id 101 opens the range of internalGetViewDataBinding2. Every id up to 150 still divides to 2
   * ((150 - 1) / 50 = 2), so that helper has room for 32 more ids beyond 118. Id 151 would give 3,
   * which neither the switch in getDataBinder nor any helper covers.
   */
  private static final int LAYOUT_ITEMUNKNOWNFEEDVIEW = 101;

  private static final int LAYOUT_LAYOUTFEEDCOLLABIMAGES = 102;

  private static final int LAYOUT_MYPAGEBANNER = 103;

  private static final int LAYOUT_PROFILESNSPANEL = 104;

  private static final int LAYOUT_PROFILETABS = 105;

  /**
   * Searchbox community is one of the six layouts built from a View array. Its id therefore
   * appears as a case both in internalGetViewDataBinding2 and in the View-array getDataBinder.
   */
  private static final int LAYOUT_SEARCHBOXCOMMUNITY = 106;

  private static final int LAYOUT_TAKELISTVIEW = 107;

  private static final int LAYOUT_VIEWANALYZESOUNDGRAPH = 108;

  private static final int LAYOUT_VIEWANALYZESOUNDHEADER = 109;

  /**
   * Like id 106, this layout has a case in both getDataBinder paths. The single-view path wraps
   * the view in an array for it.
   */
  private static final int LAYOUT_VIEWCOMMUNITYDETAILDRAWER = 110;

  private static final int LAYOUT_VIEWDAILYPLAYCOUNTSOUNDCELL = 111;

  private static final int LAYOUT_VIEWDAILYPLAYCOUNTSOUNDLISTHEADER = 112;

  /**
   * Ids 113, 114 and 115 are three of the six ids accepted by the View-array getDataBinder. The
   * other three are 106, 110 and 117.
   */
  private static final int LAYOUT_VIEWFABPLAYER = 113;

  private static final int LAYOUT_VIEWFABPLAYERCORE = 114;

  private static final int LAYOUT_VIEWLATENCYCONTROL = 115;

  private static final int LAYOUT_VIEWPLAYERCOLLABOWNER = 116;

  /**
   * 117 is the last id in alphabetical order; dialog_fragment_disable_ad follows as 118, the number
   * of layouts, which is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * layoutIdsByName.
   */
  private static final int LAYOUT_VIEWPLAYERGIFT = 117;

  /**
   * Although it sits outside the alphabetical run, id 118 still falls in the third helper's range,
   * since (118 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGFRAGMENTDISABLEAD = 118;

  /**
   * Keys are R.layout resource ids and values are internal ids from 1 to 118. SparseIntArray.get
   * returns 0 for a key that is not present. That is why both getDataBinder overloads treat an
   * internal id of 0 as a layout outside this module and return null. The capacity of 118 equals
   * the number of puts, so filling the table does not make it grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Runs once, when the outer class is initialized, so the table is full before any method of
    // this class can read it. SparseIntArray keeps its keys sorted, so the order of these puts
    // does not affect lookups. A repeated resource id would replace the earlier value rather than
    // add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acknowledgement, LAYOUT_ACTIVITYACKNOWLEDGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_filter, LAYOUT_ACTIVITYNEWSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_history, LAYOUT_ACTIVITYPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tip_history, LAYOUT_ACTIVITYTIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collaboration_list, LAYOUT_COLLABORATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collaboration_list_header, LAYOUT_COLLABORATIONLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_rater, LAYOUT_DIALOGAPPRATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_background_play_alert, LAYOUT_DIALOGFRAGMENTBACKGROUNDPLAYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_player_item_menu, LAYOUT_DIALOGFRAGMENTPLAYERITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_player_item_menu_gift_status, LAYOUT_DIALOGFRAGMENTPLAYERITEMMENUGIFTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_share_sound, LAYOUT_DIALOGFRAGMENTSHARESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_skip_sound, LAYOUT_DIALOGFRAGMENTSKIPSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_key, LAYOUT_DIALOGSEARCHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sns_account_share, LAYOUT_DIALOGSNSACCOUNTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_best_play_count, LAYOUT_DIALOGUPDATEBESTPLAYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_screen_name_time_panel, LAYOUT_FEEDSCREENNAMETIMEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analyze_sound, LAYOUT_FRAGMENTANALYZESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analyze_sound_help, LAYOUT_FRAGMENTANALYZESOUNDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_user_list, LAYOUT_FRAGMENTBLOCKUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collaborator, LAYOUT_FRAGMENTCOLLABORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_create, LAYOUT_FRAGMENTCOMMUNITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_detail, LAYOUT_FRAGMENTCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_result, LAYOUT_FRAGMENTCOMMUNITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_repost, LAYOUT_FRAGMENTEDITREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expand_news_detail, LAYOUT_FRAGMENTEXPANDNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_user_list, LAYOUT_FRAGMENTFAVORITEUSERLIST);
    // Each put pairs a resource id with the constant of the same layout name. If
    // fragment_first_run's resource id were paired with 33, its views would reach the bottom-sheet
    // case and fail the test against "layout/fragment_first_run_bottom_sheet_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run, LAYOUT_FRAGMENTFIRSTRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_bottom_sheet, LAYOUT_FRAGMENTFIRSTRUNBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_en, LAYOUT_FRAGMENTFIRSTRUNEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_input_profile, LAYOUT_FRAGMENTFIRSTRUNINPUTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_jp, LAYOUT_FRAGMENTFIRSTRUNJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_login, LAYOUT_FRAGMENTFIRSTRUNLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_recommend_users, LAYOUT_FRAGMENTFIRSTRUNRECOMMENDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_reset_password, LAYOUT_FRAGMENTFIRSTRUNRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_select_registration, LAYOUT_FRAGMENTFIRSTRUNSELECTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_invitation_code, LAYOUT_FRAGMENTINPUTINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mute_user_list, LAYOUT_FRAGMENTMUTEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_filter, LAYOUT_FRAGMENTNEWSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_home, LAYOUT_FRAGMENTNEWSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_home, LAYOUT_FRAGMENTNOTICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_item_menu, LAYOUT_FRAGMENTPLAYERITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_history, LAYOUT_FRAGMENTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_posts, LAYOUT_FRAGMENTSEARCHPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country_list, LAYOUT_FRAGMENTSELECTCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_social_public_status, LAYOUT_FRAGMENTSWITCHSOCIALPUBLICSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_list, LAYOUT_FRAGMENTTAKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tip_exchage_confirm, LAYOUT_FRAGMENTTIPEXCHAGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tip_exchange, LAYOUT_FRAGMENTTIPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tip_history, LAYOUT_FRAGMENTTIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_sound_list, LAYOUT_FRAGMENTUSERSOUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_user_view, LAYOUT_GIFTUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_default_feed_view, LAYOUT_ITEMBASEDEFAULTFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_feed_view, LAYOUT_ITEMBASEFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_image_collab_feed_view, LAYOUT_ITEMBASEIMAGECOLLABFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_my_feed_view, LAYOUT_ITEMBASEMYFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_user_view, LAYOUT_ITEMBLOCKUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_paid_free_point, LAYOUT_ITEMCURRENTPAIDFREEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_point, LAYOUT_ITEMCURRENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_tip, LAYOUT_ITEMCURRENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_repost_feed_view, LAYOUT_ITEMCUSTOMREPOSTFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_play_count_sound, LAYOUT_ITEMDAILYPLAYCOUNTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_user_view, LAYOUT_ITEMFAVORITEUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_collab_image_view, LAYOUT_ITEMFEEDCOLLABIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_view, LAYOUT_ITEMFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_key_select, LAYOUT_ITEMHEADERKEYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mute_user_view, LAYOUT_ITEMMUTEUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_feed_view, LAYOUT_ITEMMYFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_official_ad_view, LAYOUT_ITEMOFFICIALADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinned_playlist_view, LAYOUT_ITEMPINNEDPLAYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinned_post_feed_view, LAYOUT_ITEMPINNEDPOSTFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_gift, LAYOUT_ITEMPLAYERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_exchange, LAYOUT_ITEMPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_message_label, LAYOUT_ITEMPOINTMESSAGELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_transaction, LAYOUT_ITEMPOINTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_transaction_empty, LAYOUT_ITEMPOINTTRANSACTIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_transaction_label, LAYOUT_ITEMPOINTTRANSACTIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_empty, LAYOUT_ITEMPROFILEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_header, LAYOUT_ITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_user, LAYOUT_ITEMRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repost_feed_view, LAYOUT_ITEMREPOSTFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_country, LAYOUT_ITEMSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_control_slider, LAYOUT_ITEMSOUNDCONTROLSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_ad_feed_has_data_view, LAYOUT_ITEMSUPPORTADFEEDHASDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_ad_feed_not_set_data_view, LAYOUT_ITEMSUPPORTADFEEDNOTSETDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_ad_feed_view, LAYOUT_ITEMSUPPORTADFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_bottom_label, LAYOUT_ITEMTIPBOTTOMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_empty, LAYOUT_ITEMTIPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_message_label, LAYOUT_ITEMTIPMESSAGELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_transaction, LAYOUT_ITEMTIPTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_transaction_label, LAYOUT_ITEMTIPTRANSACTIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unknown_feed_user_view, LAYOUT_ITEMUNKNOWNFEEDUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unknown_feed_view, LAYOUT_ITEMUNKNOWNFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_collab_images, LAYOUT_LAYOUTFEEDCOLLABIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_page_banner, LAYOUT_MYPAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_sns_panel, LAYOUT_PROFILESNSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tabs, LAYOUT_PROFILETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchbox_community, LAYOUT_SEARCHBOXCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_list_view, LAYOUT_TAKELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_analyze_sound_graph, LAYOUT_VIEWANALYZESOUNDGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_analyze_sound_header, LAYOUT_VIEWANALYZESOUNDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_community_detail_drawer, LAYOUT_VIEWCOMMUNITYDETAILDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_daily_play_count_sound_cell, LAYOUT_VIEWDAILYPLAYCOUNTSOUNDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_daily_play_count_sound_list_header, LAYOUT_VIEWDAILYPLAYCOUNTSOUNDLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fab_player, LAYOUT_VIEWFABPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fab_player_core, LAYOUT_VIEWFABPLAYERCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_latency_control, LAYOUT_VIEWLATENCYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_collab_owner, LAYOUT_VIEWPLAYERCOLLABOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_gift, LAYOUT_VIEWPLAYERGIFT);
    // This put comes last to match id 118, and its place in the list has no effect on lookups. Its
    // resource id must differ from every other key here, or it would overwrite that layout's
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_disable_ad, LAYOUT_DIALOGFRAGMENTDISABLEAD);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the ids for which (internalId - 1) / 50 is 0. Every
   * case has the same shape: the tag must equal that layout's own tag string, and then the
   * single-view constructor receives the component and the root view. Any other tag raises
   * IllegalArgumentException, so a view inflated from a different layout is rejected rather than
   * bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 1 with tag "layout/activity_acknowledgement_0" returns a new
      // ActivityAcknowledgementBindingImpl. The same id with the tag of activity_main throws, and
      // the message names activity_acknowledgement and quotes the received tag.
      case  LAYOUT_ACTIVITYACKNOWLEDGEMENT: {
        // The literal is the receiver of equals, so a tag that is not a String compares false and
        // leads to the exception below instead of a ClassCastException. The tag is never null
        // here, because getDataBinder rejects a null tag before calling any helper.
        if ("layout/activity_acknowledgement_0".equals(tag)) {
          return new ActivityAcknowledgementBindingImpl(component, view);
        }
        // The message joins the tag through its string form, so it shows whatever object the view
        // actually carried. That makes it possible to see which layout the view really came from.
        throw new IllegalArgumentException("The tag for activity_acknowledgement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSFILTER: {
        if ("layout/activity_news_filter_0".equals(tag)) {
          return new ActivityNewsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTHISTORY: {
        if ("layout/activity_point_history_0".equals(tag)) {
          return new ActivityPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIPHISTORY: {
        if ("layout/activity_tip_history_0".equals(tag)) {
          return new ActivityTipHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tip_history is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLABORATIONLIST: {
        if ("layout/collaboration_list_0".equals(tag)) {
          return new CollaborationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collaboration_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLABORATIONLISTHEADER: {
        if ("layout/collaboration_list_header_0".equals(tag)) {
          return new CollaborationListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collaboration_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPRATER: {
        if ("layout/dialog_app_rater_0".equals(tag)) {
          return new DialogAppRaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_rater is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTBACKGROUNDPLAYALERT: {
        if ("layout/dialog_fragment_background_play_alert_0".equals(tag)) {
          return new DialogFragmentBackgroundPlayAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_background_play_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPLAYERITEMMENU: {
        if ("layout/dialog_fragment_player_item_menu_0".equals(tag)) {
          return new DialogFragmentPlayerItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_player_item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPLAYERITEMMENUGIFTSTATUS: {
        if ("layout/dialog_fragment_player_item_menu_gift_status_0".equals(tag)) {
          return new DialogFragmentPlayerItemMenuGiftStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_player_item_menu_gift_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHARESOUND: {
        if ("layout/dialog_fragment_share_sound_0".equals(tag)) {
          return new DialogFragmentShareSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSKIPSOUND: {
        if ("layout/dialog_fragment_skip_sound_0".equals(tag)) {
          return new DialogFragmentSkipSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_skip_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHINT: {
        if ("layout/dialog_hint_0".equals(tag)) {
          return new DialogHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHKEY: {
        if ("layout/dialog_search_key_0".equals(tag)) {
          return new DialogSearchKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_key is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSNSACCOUNTSHARE: {
        if ("layout/dialog_sns_account_share_0".equals(tag)) {
          return new DialogSnsAccountShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sns_account_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEBESTPLAYCOUNT: {
        if ("layout/dialog_update_best_play_count_0".equals(tag)) {
          return new DialogUpdateBestPlayCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_best_play_count is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDSCREENNAMETIMEPANEL: {
        if ("layout/feed_screen_name_time_panel_0".equals(tag)) {
          return new FeedScreenNameTimePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_screen_name_time_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANALYZESOUND: {
        if ("layout/fragment_analyze_sound_0".equals(tag)) {
          return new FragmentAnalyzeSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_analyze_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANALYZESOUNDHELP: {
        if ("layout/fragment_analyze_sound_help_0".equals(tag)) {
          return new FragmentAnalyzeSoundHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_analyze_sound_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCKUSERLIST: {
        if ("layout/fragment_block_user_list_0".equals(tag)) {
          return new FragmentBlockUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLABORATOR: {
        if ("layout/fragment_collaborator_0".equals(tag)) {
          return new FragmentCollaboratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collaborator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYCREATE: {
        if ("layout/fragment_community_create_0".equals(tag)) {
          return new FragmentCommunityCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYDETAIL: {
        if ("layout/fragment_community_detail_0".equals(tag)) {
          return new FragmentCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYRESULT: {
        if ("layout/fragment_community_result_0".equals(tag)) {
          return new FragmentCommunityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITREPOST: {
        if ("layout/fragment_edit_repost_0".equals(tag)) {
          return new FragmentEditRepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_repost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPANDNEWSDETAIL: {
        if ("layout/fragment_expand_news_detail_0".equals(tag)) {
          return new FragmentExpandNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expand_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEUSERLIST: {
        if ("layout/fragment_favorite_user_list_0".equals(tag)) {
          return new FragmentFavoriteUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTRUN: {
        // The match is on the whole string, not a prefix. A view tagged
        // "layout/fragment_first_run_en_0" that arrives with fragment_first_run's resource id
        // throws here, even though one tag begins with the other.
        if ("layout/fragment_first_run_0".equals(tag)) {
          return new FragmentFirstRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTRUNBOTTOMSHEET: {
        if ("layout/fragment_first_run_bottom_sheet_0".equals(tag)) {
          return new FragmentFirstRunBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTRUNEN: {
        if ("layout/fragment_first_run_en_0".equals(tag)) {
          return new FragmentFirstRunEnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_en is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTRUNINPUTPROFILE: {
        if ("layout/fragment_first_run_input_profile_0".equals(tag)) {
          return new FragmentFirstRunInputProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_input_profile is invalid. Received: " + tag);
      }
      // fragment_first_run_en (34) and fragment_first_run_jp (36) are separate layouts with
      // separate binding classes, and neither tag is accepted by the other's case.
      case  LAYOUT_FRAGMENTFIRSTRUNJP: {
        if ("layout/fragment_first_run_jp_0".equals(tag)) {
          return new FragmentFirstRunJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_jp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTRUNLOGIN: {
        if ("layout/fragment_first_run_login_0".equals(tag)) {
          return new FragmentFirstRunLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTRUNRECOMMENDUSERS: {
        if ("layout/fragment_first_run_recommend_users_0".equals(tag)) {
          return new FragmentFirstRunRecommendUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_recommend_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTRUNRESETPASSWORD: {
        if ("layout/fragment_first_run_reset_password_0".equals(tag)) {
          return new FragmentFirstRunResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTRUNSELECTREGISTRATION: {
        if ("layout/fragment_first_run_select_registration_0".equals(tag)) {
          return new FragmentFirstRunSelectRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_select_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTINVITATIONCODE: {
        if ("layout/fragment_input_invitation_code_0".equals(tag)) {
          return new FragmentInputInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUTEUSERLIST: {
        if ("layout/fragment_mute_user_list_0".equals(tag)) {
          return new FragmentMuteUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mute_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSFILTER: {
        if ("layout/fragment_news_filter_0".equals(tag)) {
          return new FragmentNewsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSHOME: {
        if ("layout/fragment_news_home_0".equals(tag)) {
          return new FragmentNewsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEHOME: {
        if ("layout/fragment_notice_home_0".equals(tag)) {
          return new FragmentNoticeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_home is invalid. Received: " + tag);
      }
      // This name overlaps with dialog_fragment_player_item_menu (id 10), but the two tag literals
      // differ at the start. A view of one layout therefore never passes the other's test.
      case  LAYOUT_FRAGMENTPLAYERITEMMENU: {
        if ("layout/fragment_player_item_menu_0".equals(tag)) {
          return new FragmentPlayerItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTHISTORY: {
        if ("layout/fragment_point_history_0".equals(tag)) {
          return new FragmentPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKING: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTEREMAIL: {
        if ("layout/fragment_register_email_0".equals(tag)) {
          return new FragmentRegisterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper, since (50 - 1) / 50 = 0. If this layout moved to
      // 51, its case would no longer be reached from here.
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder sends only ids 1 to 50 here,
    // so a call from it either returns a binding or throws.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the ids for which (internalId - 1) / 50 is 1. For
   * example, item_filter has id 73, and 72 / 50 = 1. The cases use the same check-then-construct
   * shape as internalGetViewDataBinding0, and every one of them uses the single-view constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first of this range, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSEARCHPOSTS: {
        if ("layout/fragment_search_posts_0".equals(tag)) {
          return new FragmentSearchPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOUNTRYLIST: {
        if ("layout/fragment_select_country_list_0".equals(tag)) {
          return new FragmentSelectCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHSOCIALPUBLICSTATUS: {
        if ("layout/fragment_switch_social_public_status_0".equals(tag)) {
          return new FragmentSwitchSocialPublicStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_social_public_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKELIST: {
        if ("layout/fragment_take_list_0".equals(tag)) {
          return new FragmentTakeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIPEXCHAGECONFIRM: {
        // The literal uses the same "exchage" spelling as the layout name. A tag spelled
        // "exchange" would match fragment_tip_exchange's case instead, and would throw here.
        if ("layout/fragment_tip_exchage_confirm_0".equals(tag)) {
          return new FragmentTipExchageConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tip_exchage_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIPEXCHANGE: {
        if ("layout/fragment_tip_exchange_0".equals(tag)) {
          return new FragmentTipExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tip_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIPHISTORY: {
        if ("layout/fragment_tip_history_0".equals(tag)) {
          return new FragmentTipHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tip_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSOUNDLIST: {
        if ("layout/fragment_user_sound_list_0".equals(tag)) {
          return new FragmentUserSoundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_sound_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTUSERVIEW: {
        if ("layout/gift_user_view_0".equals(tag)) {
          return new GiftUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_user_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASEDEFAULTFEEDVIEW: {
        if ("layout/item_base_default_feed_view_0".equals(tag)) {
          return new ItemBaseDefaultFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_default_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASEFEEDVIEW: {
        // A view tagged "layout/item_base_default_feed_view_0" that arrives with
        // item_base_feed_view's resource id throws here. It is not bound as the closely named
        // layout.
        if ("layout/item_base_feed_view_0".equals(tag)) {
          return new ItemBaseFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASEIMAGECOLLABFEEDVIEW: {
        if ("layout/item_base_image_collab_feed_view_0".equals(tag)) {
          return new ItemBaseImageCollabFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_image_collab_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASEMYFEEDVIEW: {
        if ("layout/item_base_my_feed_view_0".equals(tag)) {
          return new ItemBaseMyFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_my_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKUSERVIEW: {
        if ("layout/item_block_user_view_0".equals(tag)) {
          return new ItemBlockUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_user_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTPAIDFREEPOINT: {
        if ("layout/item_current_paid_free_point_0".equals(tag)) {
          return new ItemCurrentPaidFreePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_paid_free_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTPOINT: {
        if ("layout/item_current_point_0".equals(tag)) {
          return new ItemCurrentPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTTIP: {
        if ("layout/item_current_tip_0".equals(tag)) {
          return new ItemCurrentTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMREPOSTFEEDVIEW: {
        if ("layout/item_custom_repost_feed_view_0".equals(tag)) {
          return new ItemCustomRepostFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_repost_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYPLAYCOUNTSOUND: {
        if ("layout/item_daily_play_count_sound_0".equals(tag)) {
          return new ItemDailyPlayCountSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_play_count_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEUSERVIEW: {
        if ("layout/item_favorite_user_view_0".equals(tag)) {
          return new ItemFavoriteUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_user_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCOLLABIMAGEVIEW: {
        if ("layout/item_feed_collab_image_view_0".equals(tag)) {
          return new ItemFeedCollabImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_collab_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDVIEW: {
        if ("layout/item_feed_view_0".equals(tag)) {
          return new ItemFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERKEYSELECT: {
        if ("layout/item_header_key_select_0".equals(tag)) {
          return new ItemHeaderKeySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_key_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUTEUSERVIEW: {
        if ("layout/item_mute_user_view_0".equals(tag)) {
          return new ItemMuteUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mute_user_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFEEDVIEW: {
        if ("layout/item_my_feed_view_0".equals(tag)) {
          return new ItemMyFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICIALADVIEW: {
        if ("layout/item_official_ad_view_0".equals(tag)) {
          return new ItemOfficialAdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_ad_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPINNEDPLAYLISTVIEW: {
        if ("layout/item_pinned_playlist_view_0".equals(tag)) {
          return new ItemPinnedPlaylistViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_playlist_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPINNEDPOSTFEEDVIEW: {
        if ("layout/item_pinned_post_feed_view_0".equals(tag)) {
          return new ItemPinnedPostFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_post_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERGIFT: {
        // item_player_gift (80) is built from the single view. view_player_gift (117) is
        // different: it is one of the array-built layouts.
        if ("layout/item_player_gift_0".equals(tag)) {
          return new ItemPlayerGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTEXCHANGE: {
        if ("layout/item_point_exchange_0".equals(tag)) {
          return new ItemPointExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTMESSAGELABEL: {
        if ("layout/item_point_message_label_0".equals(tag)) {
          return new ItemPointMessageLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_message_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTTRANSACTION: {
        // Ids 83, 84 and 85 are three point transaction layouts with separate binding classes.
        // Each accepts only its own tag, including the trailing part of the name.
        if ("layout/item_point_transaction_0".equals(tag)) {
          return new ItemPointTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTTRANSACTIONEMPTY: {
        if ("layout/item_point_transaction_empty_0".equals(tag)) {
          return new ItemPointTransactionEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_transaction_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTTRANSACTIONLABEL: {
        if ("layout/item_point_transaction_label_0".equals(tag)) {
          return new ItemPointTransactionLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_transaction_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEEMPTY: {
        if ("layout/item_profile_empty_0".equals(tag)) {
          return new ItemProfileEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEHEADER: {
        if ("layout/item_profile_header_0".equals(tag)) {
          return new ItemProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDUSER: {
        if ("layout/item_recommend_user_0".equals(tag)) {
          return new ItemRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPOSTFEEDVIEW: {
        if ("layout/item_repost_feed_view_0".equals(tag)) {
          return new ItemRepostFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repost_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCOUNTRY: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new ItemSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOUNDCONTROLSLIDER: {
        if ("layout/item_sound_control_slider_0".equals(tag)) {
          return new ItemSoundControlSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sound_control_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTADFEEDHASDATAVIEW: {
        if ("layout/item_support_ad_feed_has_data_view_0".equals(tag)) {
          return new ItemSupportAdFeedHasDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_ad_feed_has_data_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTADFEEDNOTSETDATAVIEW: {
        if ("layout/item_support_ad_feed_not_set_data_view_0".equals(tag)) {
          return new ItemSupportAdFeedNotSetDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_ad_feed_not_set_data_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTADFEEDVIEW: {
        if ("layout/item_support_ad_feed_view_0".equals(tag)) {
          return new ItemSupportAdFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_ad_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIPBOTTOMLABEL: {
        if ("layout/item_tip_bottom_label_0".equals(tag)) {
          return new ItemTipBottomLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_bottom_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIPEMPTY: {
        if ("layout/item_tip_empty_0".equals(tag)) {
          return new ItemTipEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIPMESSAGELABEL: {
        if ("layout/item_tip_message_label_0".equals(tag)) {
          return new ItemTipMessageLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_message_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIPTRANSACTION: {
        if ("layout/item_tip_transaction_0".equals(tag)) {
          return new ItemTipTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIPTRANSACTIONLABEL: {
        if ("layout/item_tip_transaction_label_0".equals(tag)) {
          return new ItemTipTransactionLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_transaction_label is invalid. Received: " + tag);
      }
      // Id 100 is the last of this range, since (100 - 1) / 50 = 1, while id 101 divides to 2.
      case  LAYOUT_ITEMUNKNOWNFEEDUSERVIEW: {
        if ("layout/item_unknown_feed_user_view_0".equals(tag)) {
          return new ItemUnknownFeedUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unknown_feed_user_view is invalid. Received: " + tag);
      }
    }
    // Returned only for an id outside 51 to 100, and getDataBinder never passes such an id here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 118. Six of these layouts are constructed from a View
   * array, even on this single-view path.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids arrive here from (101 - 1) / 50 = 2 up to (118 - 1) / 50 = 2. Unlike the first two
    // helpers, this switch uses both constructor forms: some cases pass the view itself and others
    // wrap it in an array.
    switch(internalId) {
      case  LAYOUT_ITEMUNKNOWNFEEDVIEW: {
        if ("layout/item_unknown_feed_view_0".equals(tag)) {
          return new ItemUnknownFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unknown_feed_view is invalid. Received: " + tag);
      }
      // layout_feed_collab_images (102) and item_feed_collab_image_view (71) have separate tag
      // strings, so neither view is accepted by the other's case.
      case  LAYOUT_LAYOUTFEEDCOLLABIMAGES: {
        if ("layout/layout_feed_collab_images_0".equals(tag)) {
          return new LayoutFeedCollabImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_collab_images is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGEBANNER: {
        if ("layout/my_page_banner_0".equals(tag)) {
          return new MyPageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESNSPANEL: {
        if ("layout/profile_sns_panel_0".equals(tag)) {
          return new ProfileSnsPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_sns_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILETABS: {
        if ("layout/profile_tabs_0".equals(tag)) {
          return new ProfileTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBOXCOMMUNITY: {
        if ("layout/searchbox_community_0".equals(tag)) {
          // The root view is wrapped in a new one-element array, so the same View-array
          // constructor serves both getDataBinder overloads. The array overload passes the
          // caller's own array for this layout instead.
          return new SearchboxCommunityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for searchbox_community is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKELISTVIEW: {
        // take_list_view (107) and fragment_take_list (54) share words but have different tags and
        // sit in different helpers.
        if ("layout/take_list_view_0".equals(tag)) {
          return new TakeListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANALYZESOUNDGRAPH: {
        if ("layout/view_analyze_sound_graph_0".equals(tag)) {
          return new ViewAnalyzeSoundGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_analyze_sound_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANALYZESOUNDHEADER: {
        if ("layout/view_analyze_sound_header_0".equals(tag)) {
          return new ViewAnalyzeSoundHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_analyze_sound_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMUNITYDETAILDRAWER: {
        if ("layout/view_community_detail_drawer_0".equals(tag)) {
          // This layout uses the same wrapping as searchbox_community: a one-element array is
          // built here, while the array overload hands over the caller's array.
          return new ViewCommunityDetailDrawerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_community_detail_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDAILYPLAYCOUNTSOUNDCELL: {
        if ("layout/view_daily_play_count_sound_cell_0".equals(tag)) {
          return new ViewDailyPlayCountSoundCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_daily_play_count_sound_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDAILYPLAYCOUNTSOUNDLISTHEADER: {
        if ("layout/view_daily_play_count_sound_list_header_0".equals(tag)) {
          return new ViewDailyPlayCountSoundListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_daily_play_count_sound_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFABPLAYER: {
        if ("layout/view_fab_player_0".equals(tag)) {
          // view_fab_player and view_fab_player_core (113 and 114) are both array-built. Each is
          // wrapped separately in its own case.
          return new ViewFabPlayerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_fab_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFABPLAYERCORE: {
        if ("layout/view_fab_player_core_0".equals(tag)) {
          return new ViewFabPlayerCoreBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_fab_player_core is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLATENCYCONTROL: {
        if ("layout/view_latency_control_0".equals(tag)) {
          return new ViewLatencyControlBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_latency_control is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLAYERCOLLABOWNER: {
        if ("layout/view_player_collab_owner_0".equals(tag)) {
          // This layout sits between array-built layouts but uses the single-view constructor. It
          // has no case in the array overload, which returns null for id 116.
          return new ViewPlayerCollabOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player_collab_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLAYERGIFT: {
        if ("layout/view_player_gift_0".equals(tag)) {
          // Id 117 is wrapped the same way as 106, 110, 113, 114 and 115, and it is the last of
          // the six array-built ids.
          return new ViewPlayerGiftBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_player_gift is invalid. Received: " + tag);
      }
      // Id 118, the highest internal id, still divides into this helper: (118 - 1) / 50 = 2.
      case  LAYOUT_DIALOGFRAGMENTDISABLEAD: {
        if ("layout/dialog_fragment_disable_ad_0".equals(tag)) {
          // The binding class is written with its full package name because it is not among the
          // imports at the top of the file.
          return new com.lorrevik.android.databinding.DialogFragmentDisableAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_disable_ad is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 118. Ids above 118 are never assigned by this class.
    return null;
  }

  /**
   * Returns the mappers of other modules alongside which this one is used. These are the base
   * adapters mapper and the mappers of the common, liveimprove and party packages. This class
   * returns null for any layout outside its own 118, so layouts from those packages can only be
   * bound through the mappers listed here. Each call creates a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below, so the list starts at its final
    // size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order of the adds is the order of the mappers in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrevik.android.common.DataBinderMapperImpl());
    result.add(new com.lorrevik.android.liveimprove.DataBinderMapperImpl());
    result.add(new com.lorrevik.android.party.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a variable id to its name through BrIdLookup.brNamesById. Ids 0 to 22 give a name; for
   * example, 20 gives "viewModel" and 22 gives "viewmodel". Any other id gives null, because
   * SparseArray.get returns null for a key it lacks. The first call also initializes BrIdLookup,
   * which fills the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brNamesById.get(localId);
    return tmpVal;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. Returns null when layoutId
   * is not among the 118 layouts in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, view must not
   * be null, because its tag is read before anything else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id outside this module's table, get returns 0 and the method goes straight to
    // null without reading the view. A null view is tolerated in that case only.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = view.getTag();
      // The tag is checked here once, so the helpers never see a null tag. A missing tag raises a
      // plain RuntimeException, whereas a tag from the wrong layout raises
      // IllegalArgumentException inside a helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal id 22 gives 21 / 50 = 0, id 73 gives 72 / 50 = 1, and id 113 gives 112 / 50 = 2.
      // Subtracting 1 first keeps each multiple of 50 in the lower group: id 50 gives 49 / 50 = 0,
      // not 1.
      switch((internalId - 1) / 50) {
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for a layoutId this module does not know. The switch above cannot fall through for a
    // known id, because the highest id, 118, divides to 2.
    return null;
  }

  /**
   * Maps a tag string such as "layout/item_filter_0" to the resource id of item_filter. It returns
   * 0 when the tag is null or is not one of this module's 118 tags, which matches the 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading layoutIdsByName, so it does not initialize
    // LayoutIdLookup either.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. The first lookup initializes LayoutIdLookup and fills
    // all 118 entries.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Serves layouts built from several root views. Only six ids have cases here: 106, 110, 113,
   * 114, 115 and 117. Any other known layout returns null from this overload even though it is
   * listed in INTERNAL_LAYOUT_ID_LOOKUP, and so does an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    // views[0] itself is not checked for null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, and 0 again means the layout belongs
    // elsewhere.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked. The remaining elements go to the binding constructor
      // unexamined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the internal id itself rather than on (internalId - 1) / 50, since six
      // cases fit in one method. The cases are not in id order, and that order has no effect on
      // the result.
      switch(internalId) {
        // A views array of length 2 whose first element carries "layout/searchbox_community_0"
        // yields SearchboxCommunityBindingImpl over that same array. Any other tag throws
        // IllegalArgumentException.
        case LAYOUT_SEARCHBOXCOMMUNITY: {
          if ("layout/searchbox_community_0".equals(tag)) {
            return new SearchboxCommunityBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for searchbox_community is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCOMMUNITYDETAILDRAWER: {
          if ("layout/view_community_detail_drawer_0".equals(tag)) {
            return new ViewCommunityDetailDrawerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_community_detail_drawer is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPLAYERGIFT: {
          if ("layout/view_player_gift_0".equals(tag)) {
            return new ViewPlayerGiftBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_player_gift is invalid. Received: " + tag);
        }
        // view_fab_player and view_fab_player_core have distinct tags. A view tagged for one that
        // arrives with the other's resource id throws rather than being bound as its neighbour.
        case LAYOUT_VIEWFABPLAYER: {
          if ("layout/view_fab_player_0".equals(tag)) {
            return new ViewFabPlayerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_fab_player is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWFABPLAYERCORE: {
          if ("layout/view_fab_player_core_0".equals(tag)) {
            return new ViewFabPlayerCoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_fab_player_core is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWLATENCYCONTROL: {
          if ("layout/view_latency_control_0".equals(tag)) {
            return new ViewLatencyControlBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_latency_control is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layoutId and for every known layout that has no case above, for
    // example item_filter with id 73.
    return null;
  }

  /**
   * Holds the table behind convertBrIdToString: 23 variable names under ids 0 to 22, in ascending
   * string order. The nested class is initialized on first access to brNamesById, so the table is
   * filled only once, and only when it is first needed.
   */
  public static class BrIdLookup {
    /**
     * The capacity of 23 equals the number of puts below.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<String>(23);
    static {
      // Id 0 is "_all". The underscore (code 95) sorts before every lowercase letter (from code
      // 97), which keeps it first in the order.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "channel");
      brNamesById.put(2, "check");
      brNamesById.put(3, "data");
      brNamesById.put(4, "displayNameText");
      brNamesById.put(5, "gift");
      brNamesById.put(6, "iconUrl");
      brNamesById.put(7, "isChecked");
      brNamesById.put(8, "menu");
      brNamesById.put(9, "message");
      brNamesById.put(10, "picUrl");
      brNamesById.put(11, "pinnedPlaylist");
      brNamesById.put(12, "pinnedPost");
      brNamesById.put(13, "playlist");
      brNamesById.put(14, "premiumViewType");
      brNamesById.put(15, "reservation");
      brNamesById.put(16, "take");
      brNamesById.put(17, "timeline");
      brNamesById.put(18, "userName");
      brNamesById.put(19, "utadamaStockData");
      // viewModel (20) and viewmodel (22) are two distinct names, because the strings differ in
      // case. They sit apart because ordering is by character code: uppercase M (77) and T (84)
      // come before lowercase m (109), so viewType falls between them.
      brNamesById.put(20, "viewModel");
      brNamesById.put(21, "viewType");
      brNamesById.put(22, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Like BrIdLookup, it is initialized on
   * first use rather than with the outer class, so calls to getDataBinder alone never fill it.
   */
  public static class LayoutIdLookup {
    /**
     * One entry per layout, 118 in all, matching INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(118);
    static {
      // Each key must equal, character for character, the tag literal tested in the matching
      // helper case. Otherwise a tag that getLayoutId resolves would be rejected by getDataBinder,
      // or the reverse.
      layoutIdsByName.put("layout/activity_acknowledgement_0", R.layout.activity_acknowledgement);
      layoutIdsByName.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByName.put("layout/activity_news_filter_0", R.layout.activity_news_filter);
      layoutIdsByName.put("layout/activity_point_history_0", R.layout.activity_point_history);
      layoutIdsByName.put("layout/activity_tip_history_0", R.layout.activity_tip_history);
      layoutIdsByName.put("layout/collaboration_list_0", R.layout.collaboration_list);
      layoutIdsByName.put("layout/collaboration_list_header_0", R.layout.collaboration_list_header);
      layoutIdsByName.put("layout/dialog_app_rater_0", R.layout.dialog_app_rater);
      layoutIdsByName.put("layout/dialog_fragment_background_play_alert_0", R.layout.dialog_fragment_background_play_alert);
      layoutIdsByName.put("layout/dialog_fragment_player_item_menu_0", R.layout.dialog_fragment_player_item_menu);
      layoutIdsByName.put("layout/dialog_fragment_player_item_menu_gift_status_0", R.layout.dialog_fragment_player_item_menu_gift_status);
      layoutIdsByName.put("layout/dialog_fragment_share_sound_0", R.layout.dialog_fragment_share_sound);
      layoutIdsByName.put("layout/dialog_fragment_skip_sound_0", R.layout.dialog_fragment_skip_sound);
      layoutIdsByName.put("layout/dialog_hint_0", R.layout.dialog_hint);
      layoutIdsByName.put("layout/dialog_search_key_0", R.layout.dialog_search_key);
      layoutIdsByName.put("layout/dialog_sns_account_share_0", R.layout.dialog_sns_account_share);
      layoutIdsByName.put("layout/dialog_update_best_play_count_0", R.layout.dialog_update_best_play_count);
      layoutIdsByName.put("layout/feed_screen_name_time_panel_0", R.layout.feed_screen_name_time_panel);
      layoutIdsByName.put("layout/fragment_analyze_sound_0", R.layout.fragment_analyze_sound);
      layoutIdsByName.put("layout/fragment_analyze_sound_help_0", R.layout.fragment_analyze_sound_help);
      layoutIdsByName.put("layout/fragment_block_user_list_0", R.layout.fragment_block_user_list);
      layoutIdsByName.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
      layoutIdsByName.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIdsByName.put("layout/fragment_collaborator_0", R.layout.fragment_collaborator);
      layoutIdsByName.put("layout/fragment_community_create_0", R.layout.fragment_community_create);
      layoutIdsByName.put("layout/fragment_community_detail_0", R.layout.fragment_community_detail);
      layoutIdsByName.put("layout/fragment_community_result_0", R.layout.fragment_community_result);
      layoutIdsByName.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      layoutIdsByName.put("layout/fragment_edit_repost_0", R.layout.fragment_edit_repost);
      layoutIdsByName.put("layout/fragment_expand_news_detail_0", R.layout.fragment_expand_news_detail);
      layoutIdsByName.put("layout/fragment_favorite_user_list_0", R.layout.fragment_favorite_user_list);
      layoutIdsByName.put("layout/fragment_first_run_0", R.layout.fragment_first_run);
      layoutIdsByName.put("layout/fragment_first_run_bottom_sheet_0", R.layout.fragment_first_run_bottom_sheet);
      layoutIdsByName.put("layout/fragment_first_run_en_0", R.layout.fragment_first_run_en);
      layoutIdsByName.put("layout/fragment_first_run_input_profile_0", R.layout.fragment_first_run_input_profile);
      layoutIdsByName.put("layout/fragment_first_run_jp_0", R.layout.fragment_first_run_jp);
      layoutIdsByName.put("layout/fragment_first_run_login_0", R.layout.fragment_first_run_login);
      layoutIdsByName.put("layout/fragment_first_run_recommend_users_0", R.layout.fragment_first_run_recommend_users);
      layoutIdsByName.put("layout/fragment_first_run_reset_password_0", R.layout.fragment_first_run_reset_password);
      layoutIdsByName.put("layout/fragment_first_run_select_registration_0", R.layout.fragment_first_run_select_registration);
      layoutIdsByName.put("layout/fragment_input_invitation_code_0", R.layout.fragment_input_invitation_code);
      layoutIdsByName.put("layout/fragment_mute_user_list_0", R.layout.fragment_mute_user_list);
      layoutIdsByName.put("layout/fragment_news_filter_0", R.layout.fragment_news_filter);
      layoutIdsByName.put("layout/fragment_news_home_0", R.layout.fragment_news_home);
      layoutIdsByName.put("layout/fragment_notice_home_0", R.layout.fragment_notice_home);
      layoutIdsByName.put("layout/fragment_player_item_menu_0", R.layout.fragment_player_item_menu);
      layoutIdsByName.put("layout/fragment_point_history_0", R.layout.fragment_point_history);
      layoutIdsByName.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      layoutIdsByName.put("layout/fragment_register_email_0", R.layout.fragment_register_email);
      layoutIdsByName.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      layoutIdsByName.put("layout/fragment_search_posts_0", R.layout.fragment_search_posts);
      layoutIdsByName.put("layout/fragment_select_country_list_0", R.layout.fragment_select_country_list);
      layoutIdsByName.put("layout/fragment_switch_social_public_status_0", R.layout.fragment_switch_social_public_status);
      layoutIdsByName.put("layout/fragment_take_list_0", R.layout.fragment_take_list);
      // This entry and the previous one are separate layouts with separate keys. One uses the
      // spelling "exchange" and the other "exchage", and each key matches its own tag literal.
      layoutIdsByName.put("layout/fragment_tip_exchage_confirm_0", R.layout.fragment_tip_exchage_confirm);
      layoutIdsByName.put("layout/fragment_tip_exchange_0", R.layout.fragment_tip_exchange);
      layoutIdsByName.put("layout/fragment_tip_history_0", R.layout.fragment_tip_history);
      layoutIdsByName.put("layout/fragment_user_sound_list_0", R.layout.fragment_user_sound_list);
      layoutIdsByName.put("layout/gift_user_view_0", R.layout.gift_user_view);
      layoutIdsByName.put("layout/item_base_default_feed_view_0", R.layout.item_base_default_feed_view);
      layoutIdsByName.put("layout/item_base_feed_view_0", R.layout.item_base_feed_view);
      layoutIdsByName.put("layout/item_base_image_collab_feed_view_0", R.layout.item_base_image_collab_feed_view);
      layoutIdsByName.put("layout/item_base_my_feed_view_0", R.layout.item_base_my_feed_view);
      layoutIdsByName.put("layout/item_block_user_view_0", R.layout.item_block_user_view);
      layoutIdsByName.put("layout/item_current_paid_free_point_0", R.layout.item_current_paid_free_point);
      layoutIdsByName.put("layout/item_current_point_0", R.layout.item_current_point);
      layoutIdsByName.put("layout/item_current_tip_0", R.layout.item_current_tip);
      layoutIdsByName.put("layout/item_custom_repost_feed_view_0", R.layout.item_custom_repost_feed_view);
      layoutIdsByName.put("layout/item_daily_play_count_sound_0", R.layout.item_daily_play_count_sound);
      layoutIdsByName.put("layout/item_favorite_user_view_0", R.layout.item_favorite_user_view);
      layoutIdsByName.put("layout/item_feed_collab_image_view_0", R.layout.item_feed_collab_image_view);
      layoutIdsByName.put("layout/item_feed_view_0", R.layout.item_feed_view);
      layoutIdsByName.put("layout/item_filter_0", R.layout.item_filter);
      layoutIdsByName.put("layout/item_header_key_select_0", R.layout.item_header_key_select);
      layoutIdsByName.put("layout/item_mute_user_view_0", R.layout.item_mute_user_view);
      layoutIdsByName.put("layout/item_my_feed_view_0", R.layout.item_my_feed_view);
      layoutIdsByName.put("layout/item_official_ad_view_0", R.layout.item_official_ad_view);
      layoutIdsByName.put("layout/item_pinned_playlist_view_0", R.layout.item_pinned_playlist_view);
      layoutIdsByName.put("layout/item_pinned_post_feed_view_0", R.layout.item_pinned_post_feed_view);
      layoutIdsByName.put("layout/item_player_gift_0", R.layout.item_player_gift);
      layoutIdsByName.put("layout/item_point_exchange_0", R.layout.item_point_exchange);
      layoutIdsByName.put("layout/item_point_message_label_0", R.layout.item_point_message_label);
      layoutIdsByName.put("layout/item_point_transaction_0", R.layout.item_point_transaction);
      layoutIdsByName.put("layout/item_point_transaction_empty_0", R.layout.item_point_transaction_empty);
      layoutIdsByName.put("layout/item_point_transaction_label_0", R.layout.item_point_transaction_label);
      layoutIdsByName.put("layout/item_profile_empty_0", R.layout.item_profile_empty);
      layoutIdsByName.put("layout/item_profile_header_0", R.layout.item_profile_header);
      layoutIdsByName.put("layout/item_recommend_user_0", R.layout.item_recommend_user);
      layoutIdsByName.put("layout/item_repost_feed_view_0", R.layout.item_repost_feed_view);
      layoutIdsByName.put("layout/item_select_country_0", R.layout.item_select_country);
      layoutIdsByName.put("layout/item_sound_control_slider_0", R.layout.item_sound_control_slider);
      // The three support ad feed keys differ only in their middle words. The lookup is a
      // whole-string match, so each resolves only to its own resource id.
      layoutIdsByName.put("layout/item_support_ad_feed_has_data_view_0", R.layout.item_support_ad_feed_has_data_view);
      layoutIdsByName.put("layout/item_support_ad_feed_not_set_data_view_0", R.layout.item_support_ad_feed_not_set_data_view);
      layoutIdsByName.put("layout/item_support_ad_feed_view_0", R.layout.item_support_ad_feed_view);
      layoutIdsByName.put("layout/item_tip_bottom_label_0", R.layout.item_tip_bottom_label);
      layoutIdsByName.put("layout/item_tip_empty_0", R.layout.item_tip_empty);
      layoutIdsByName.put("layout/item_tip_message_label_0", R.layout.item_tip_message_label);
      layoutIdsByName.put("layout/item_tip_transaction_0", R.layout.item_tip_transaction);
      layoutIdsByName.put("layout/item_tip_transaction_label_0", R.layout.item_tip_transaction_label);
      layoutIdsByName.put("layout/item_unknown_feed_user_view_0", R.layout.item_unknown_feed_user_view);
      layoutIdsByName.put("layout/item_unknown_feed_view_0", R.layout.item_unknown_feed_view);
      layoutIdsByName.put("layout/layout_feed_collab_images_0", R.layout.layout_feed_collab_images);
      layoutIdsByName.put("layout/my_page_banner_0", R.layout.my_page_banner);
      layoutIdsByName.put("layout/profile_sns_panel_0", R.layout.profile_sns_panel);
      layoutIdsByName.put("layout/profile_tabs_0", R.layout.profile_tabs);
      layoutIdsByName.put("layout/searchbox_community_0", R.layout.searchbox_community);
      layoutIdsByName.put("layout/take_list_view_0", R.layout.take_list_view);
      layoutIdsByName.put("layout/view_analyze_sound_graph_0", R.layout.view_analyze_sound_graph);
      layoutIdsByName.put("layout/view_analyze_sound_header_0", R.layout.view_analyze_sound_header);
      layoutIdsByName.put("layout/view_community_detail_drawer_0", R.layout.view_community_detail_drawer);
      layoutIdsByName.put("layout/view_daily_play_count_sound_cell_0", R.layout.view_daily_play_count_sound_cell);
      layoutIdsByName.put("layout/view_daily_play_count_sound_list_header_0", R.layout.view_daily_play_count_sound_list_header);
      layoutIdsByName.put("layout/view_fab_player_0", R.layout.view_fab_player);
      layoutIdsByName.put("layout/view_fab_player_core_0", R.layout.view_fab_player_core);
      layoutIdsByName.put("layout/view_latency_control_0", R.layout.view_latency_control);
      layoutIdsByName.put("layout/view_player_collab_owner_0", R.layout.view_player_collab_owner);
      layoutIdsByName.put("layout/view_player_gift_0", R.layout.view_player_gift);
      // This entry comes last, like the matching put in INTERNAL_LAYOUT_ID_LOOKUP. HashMap ignores
      // insertion order, so its position has no effect on lookups.
      layoutIdsByName.put("layout/dialog_fragment_disable_ad_0", R.layout.dialog_fragment_disable_ad);
    }
  }
}
