/*
 * Maps Android layout resource ids to the data-binding classes that wrap views inflated from those
 * layouts, for the 46 layouts listed here. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 46. getDataBinder then switches
 * on that number, checks that the root view's tag names the expected layout, and constructs the
 * matching binding class. getLayoutId goes the other way, turning such a tag string back into a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a small binding-variable
 * id into its name through InnerBrLookup. All three tables are static, are filled once when their
 * class initialises, and are only read afterwards.
 */
package com.lorrevik.android.party;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.databinding.CommentChatItemBindingImpl;
import com.lorrevik.android.party.databinding.ContinueChatItemBindingImpl;
import com.lorrevik.android.party.databinding.CountDownChatItemBindingImpl;
import com.lorrevik.android.party.databinding.CustomLatencyGraphBindingImpl;
import com.lorrevik.android.party.databinding.DialogFragmentCalculateLatencyBindingImpl;
import com.lorrevik.android.party.databinding.DialogFragmentCaptionBindingImpl;
import com.lorrevik.android.party.databinding.DialogFragmentItemMenuBindingImpl;
import com.lorrevik.android.party.databinding.DialogFragmentSharePartyBindingImpl;
import com.lorrevik.android.party.databinding.DialogFragmentSoundReservationBindingImpl;
import com.lorrevik.android.party.databinding.DialogFragmentUserDetailBindingImpl;
import com.lorrevik.android.party.databinding.DialogFragmentUtadamaStockListBindingImpl;
import com.lorrevik.android.party.databinding.DialogLiveTaskProgressBindingImpl;
import com.lorrevik.android.party.databinding.FollowChatItemBindingImpl;
import com.lorrevik.android.party.databinding.FragmentCaptionBindingImpl;
import com.lorrevik.android.party.databinding.FragmentChannelListBindingImpl;
import com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl;
import com.lorrevik.android.party.databinding.FragmentItemMenuBindingImpl;
import com.lorrevik.android.party.databinding.FragmentLyricBindingImpl;
import com.lorrevik.android.party.databinding.FragmentPublishRtmpBindingImpl;
import com.lorrevik.android.party.databinding.FragmentSettingLiveLatencyBindingImpl;
import com.lorrevik.android.party.databinding.FragmentSoundReservationCollabLaterBindingImpl;
import com.lorrevik.android.party.databinding.FragmentSoundReservationHomeBindingImpl;
import com.lorrevik.android.party.databinding.FragmentSoundReservationPlaylistBindingImpl;
import com.lorrevik.android.party.databinding.FragmentSoundReservationRecentlyBindingImpl;
import com.lorrevik.android.party.databinding.FragmentSoundReservationSearchBindingImpl;
import com.lorrevik.android.party.databinding.FragmentSoundReservationSearchResultBindingImpl;
import com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBindingImpl;
import com.lorrevik.android.party.databinding.GiftChatItemBindingImpl;
import com.lorrevik.android.party.databinding.ItemChannelListBindingImpl;
import com.lorrevik.android.party.databinding.ItemConsumableUtadamaBindingImpl;
import com.lorrevik.android.party.databinding.ItemConsumableUtadamaEmptyBindingImpl;
import com.lorrevik.android.party.databinding.ItemCreateChannelBindingImpl;
import com.lorrevik.android.party.databinding.ItemExpandablePlaylistBindingImpl;
import com.lorrevik.android.party.databinding.ItemGiftBindingImpl;
import com.lorrevik.android.party.databinding.ItemNonConsumableUtadamaBindingImpl;
import com.lorrevik.android.party.databinding.ItemSoundReservationViewBindingImpl;
import com.lorrevik.android.party.databinding.JoinChatItemBindingImpl;
import com.lorrevik.android.party.databinding.LiveStartChatItemBindingImpl;
import com.lorrevik.android.party.databinding.MicChangeChatItemBindingImpl;
import com.lorrevik.android.party.databinding.MusicStartChatItemBindingImpl;
import com.lorrevik.android.party.databinding.ReservationItemBindingImpl;
import com.lorrevik.android.party.databinding.ReserveChatItemBindingImpl;
import com.lorrevik.android.party.databinding.UnknownChatItemBindingImpl;
import com.lorrevik.android.party.databinding.UtadamaChatItemBindingImpl;
import com.lorrevik.android.party.databinding.ViewPublisherBindingImpl;
import com.lorrevik.android.party.databinding.ViewSoundReservationSearchBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each registered layout appears in three places that must stay in step: an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If a layout is added to only some of these, lookups for it return null or 0
 * instead of a binding or resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "not one of these layouts", so no real layout may use it.
   */
  private static final int LAYOUT_COMMENTCHATITEM = 1;

  private static final int LAYOUT_CONTINUECHATITEM = 2;

  private static final int LAYOUT_COUNTDOWNCHATITEM = 3;

  private static final int LAYOUT_CUSTOMLATENCYGRAPH = 4;

  private static final int LAYOUT_DIALOGFRAGMENTCALCULATELATENCY = 5;

  private static final int LAYOUT_DIALOGFRAGMENTCAPTION = 6;

  private static final int LAYOUT_DIALOGFRAGMENTITEMMENU = 7;

  private static final int LAYOUT_DIALOGFRAGMENTSHAREPARTY = 8;

  private static final int LAYOUT_DIALOGFRAGMENTSOUNDRESERVATION = 9;

  private static final int LAYOUT_DIALOGFRAGMENTUSERDETAIL = 10;

  private static final int LAYOUT_DIALOGFRAGMENTUTADAMASTOCKLIST = 11;

  private static final int LAYOUT_DIALOGLIVETASKPROGRESS = 12;

  private static final int LAYOUT_FOLLOWCHATITEM = 13;

  private static final int LAYOUT_FRAGMENTCAPTION = 14;

  private static final int LAYOUT_FRAGMENTCHANNELLIST = 15;

  private static final int LAYOUT_FRAGMENTCREATECHANNEL = 16;

  private static final int LAYOUT_FRAGMENTITEMMENU = 17;

  private static final int LAYOUT_FRAGMENTLYRIC = 18;

  private static final int LAYOUT_FRAGMENTPUBLISHRTMP = 19;

  private static final int LAYOUT_FRAGMENTSETTINGLIVELATENCY = 20;

  private static final int LAYOUT_FRAGMENTSOUNDRESERVATIONCOLLABLATER = 21;

  private static final int LAYOUT_FRAGMENTSOUNDRESERVATIONHOME = 22;

  private static final int LAYOUT_FRAGMENTSOUNDRESERVATIONPLAYLIST = 23;

  private static final int LAYOUT_FRAGMENTSOUNDRESERVATIONRECENTLY = 24;

  private static final int LAYOUT_FRAGMENTSOUNDRESERVATIONSEARCH = 25;

  private static final int LAYOUT_FRAGMENTSOUNDRESERVATIONSEARCHRESULT = 26;

  private static final int LAYOUT_FRAGMENTUSERDETAILBOTTOMSHEET = 27;

  private static final int LAYOUT_GIFTCHATITEM = 28;

  private static final int LAYOUT_ITEMCHANNELLIST = 29;

  private static final int LAYOUT_ITEMCONSUMABLEUTADAMA = 30;

  private static final int LAYOUT_ITEMCONSUMABLEUTADAMAEMPTY = 31;

  private static final int LAYOUT_ITEMCREATECHANNEL = 32;

  private static final int LAYOUT_ITEMEXPANDABLEPLAYLIST = 33;

  private static final int LAYOUT_ITEMGIFT = 34;

  private static final int LAYOUT_ITEMNONCONSUMABLEUTADAMA = 35;

  private static final int LAYOUT_ITEMSOUNDRESERVATIONVIEW = 36;

  private static final int LAYOUT_JOINCHATITEM = 37;

  private static final int LAYOUT_LIVESTARTCHATITEM = 38;

  private static final int LAYOUT_MICCHANGECHATITEM = 39;

  private static final int LAYOUT_MUSICSTARTCHATITEM = 40;

  private static final int LAYOUT_RESERVATIONITEM = 41;

  private static final int LAYOUT_RESERVECHATITEM = 42;

  private static final int LAYOUT_UNKNOWNCHATITEM = 43;

  private static final int LAYOUT_UTADAMACHATITEM = 44;

  private static final int LAYOUT_VIEWPUBLISHER = 45;

  /**
   * The highest number, 46, equals the count of registered layouts. The constants run without gaps
   * from 1, so another layout would take 47 and would need its own case in getDataBinder.
   */
  private static final int LAYOUT_VIEWSOUNDRESERVATIONSEARCHBOX = 46;

  /**
   * Keyed by the resource id from R.layout and valued by the dense internal number. This lets
   * getDataBinder switch on the small constants above instead of on the resource ids themselves.
   * The capacity of 46 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Filled once when the class is initialised and only read afterwards. Each pair ties one
    // layout resource to its constant above. The order of these lines does not matter, but a
    // repeated key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_chat_item, LAYOUT_COMMENTCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continue_chat_item, LAYOUT_CONTINUECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down_chat_item, LAYOUT_COUNTDOWNCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_latency_graph, LAYOUT_CUSTOMLATENCYGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_calculate_latency, LAYOUT_DIALOGFRAGMENTCALCULATELATENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_caption, LAYOUT_DIALOGFRAGMENTCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_item_menu, LAYOUT_DIALOGFRAGMENTITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_share_party, LAYOUT_DIALOGFRAGMENTSHAREPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_sound_reservation, LAYOUT_DIALOGFRAGMENTSOUNDRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_user_detail, LAYOUT_DIALOGFRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_utadama_stock_list, LAYOUT_DIALOGFRAGMENTUTADAMASTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_task_progress, LAYOUT_DIALOGLIVETASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_chat_item, LAYOUT_FOLLOWCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caption, LAYOUT_FRAGMENTCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_list, LAYOUT_FRAGMENTCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_channel, LAYOUT_FRAGMENTCREATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_menu, LAYOUT_FRAGMENTITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lyric, LAYOUT_FRAGMENTLYRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_rtmp, LAYOUT_FRAGMENTPUBLISHRTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_live_latency, LAYOUT_FRAGMENTSETTINGLIVELATENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_reservation_collab_later, LAYOUT_FRAGMENTSOUNDRESERVATIONCOLLABLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_reservation_home, LAYOUT_FRAGMENTSOUNDRESERVATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_reservation_playlist, LAYOUT_FRAGMENTSOUNDRESERVATIONPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_reservation_recently, LAYOUT_FRAGMENTSOUNDRESERVATIONRECENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_reservation_search, LAYOUT_FRAGMENTSOUNDRESERVATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_reservation_search_result, LAYOUT_FRAGMENTSOUNDRESERVATIONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail_bottom_sheet, LAYOUT_FRAGMENTUSERDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_chat_item, LAYOUT_GIFTCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_list, LAYOUT_ITEMCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumable_utadama, LAYOUT_ITEMCONSUMABLEUTADAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumable_utadama_empty, LAYOUT_ITEMCONSUMABLEUTADAMAEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_channel, LAYOUT_ITEMCREATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable_playlist, LAYOUT_ITEMEXPANDABLEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_non_consumable_utadama, LAYOUT_ITEMNONCONSUMABLEUTADAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_reservation_view, LAYOUT_ITEMSOUNDRESERVATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_chat_item, LAYOUT_JOINCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_start_chat_item, LAYOUT_LIVESTARTCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mic_change_chat_item, LAYOUT_MICCHANGECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_start_chat_item, LAYOUT_MUSICSTARTCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_item, LAYOUT_RESERVATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_chat_item, LAYOUT_RESERVECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unknown_chat_item, LAYOUT_UNKNOWNCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utadama_chat_item, LAYOUT_UTADAMACHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_publisher, LAYOUT_VIEWPUBLISHER);
    // Last of the 46 pairs, matching the capacity given when the array was created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sound_reservation_search_box, LAYOUT_VIEWSOUNDRESERVATIONSEARCHBOX);
  }

  /**
   * Builds the binding for a view inflated from layoutId, and only does so when two things agree:
   * layoutId must map to a known internal number, and the view's tag must equal the tag string for
   * that layout. For example, R.layout.item_gift maps to 34, the switch picks LAYOUT_ITEMGIFT, and
   * a view tagged layout/item_gift_0 yields a new ItemGiftBindingImpl; any other tag in that case
   * throws. A layoutId that is not in the table returns null without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id comes back as 0 from SparseIntArray, which is how the check
    // below recognises it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 46 constants. A value of 0 means the id is not registered
    // here, and control goes straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views of other layouts are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      // A null tag cannot match any case, so it fails with RuntimeException instead of returning
      // null. A null view would already have failed with NullPointerException on getTag above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with a fixed string made of the layout
      // name plus the suffix _0, returns a new binding on a match, and otherwise throws
      // IllegalArgumentException naming the layout and the tag received. equals is called on the
      // literal, so a tag that is not a String simply compares false and leads to the exception
      // rather than a ClassCastException.
      switch(localizedLayoutId) {
        // The binding constructor receives the same component and view that were passed in.
        // Nothing is cached, so each call creates a new binding object.
        case  LAYOUT_COMMENTCHATITEM: {
          if ("layout/comment_chat_item_0".equals(tag)) {
            return new CommentChatItemBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, which calls toString on
          // whatever object the view carries.
          throw new IllegalArgumentException("The tag for comment_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUECHATITEM: {
          if ("layout/continue_chat_item_0".equals(tag)) {
            return new ContinueChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for continue_chat_item is invalid. Received: " + tag);
        }
        // Each case block ends in either return or throw, so control never falls through from one
        // block into the next.
        case  LAYOUT_COUNTDOWNCHATITEM: {
          if ("layout/count_down_chat_item_0".equals(tag)) {
            return new CountDownChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for count_down_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLATENCYGRAPH: {
          if ("layout/custom_latency_graph_0".equals(tag)) {
            return new CustomLatencyGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_latency_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCALCULATELATENCY: {
          if ("layout/dialog_fragment_calculate_latency_0".equals(tag)) {
            return new DialogFragmentCalculateLatencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_calculate_latency is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCAPTION: {
          if ("layout/dialog_fragment_caption_0".equals(tag)) {
            return new DialogFragmentCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTITEMMENU: {
          if ("layout/dialog_fragment_item_menu_0".equals(tag)) {
            return new DialogFragmentItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSHAREPARTY: {
          if ("layout/dialog_fragment_share_party_0".equals(tag)) {
            return new DialogFragmentSharePartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_share_party is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSOUNDRESERVATION: {
          if ("layout/dialog_fragment_sound_reservation_0".equals(tag)) {
            return new DialogFragmentSoundReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_sound_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTUSERDETAIL: {
          if ("layout/dialog_fragment_user_detail_0".equals(tag)) {
            return new DialogFragmentUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTUTADAMASTOCKLIST: {
          if ("layout/dialog_fragment_utadama_stock_list_0".equals(tag)) {
            return new DialogFragmentUtadamaStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_utadama_stock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVETASKPROGRESS: {
          if ("layout/dialog_live_task_progress_0".equals(tag)) {
            return new DialogLiveTaskProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_task_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWCHATITEM: {
          if ("layout/follow_chat_item_0".equals(tag)) {
            return new FollowChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTION: {
          if ("layout/fragment_caption_0".equals(tag)) {
            return new FragmentCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_caption is invalid. Received: " + tag);
        }
        // Cases appear in the order of the constants, which is alphabetical by layout name.
        // Keeping that order makes a missing or duplicated case easy to spot.
        case  LAYOUT_FRAGMENTCHANNELLIST: {
          if ("layout/fragment_channel_list_0".equals(tag)) {
            return new FragmentChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECHANNEL: {
          if ("layout/fragment_create_channel_0".equals(tag)) {
            return new FragmentCreateChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMMENU: {
          if ("layout/fragment_item_menu_0".equals(tag)) {
            return new FragmentItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYRIC: {
          if ("layout/fragment_lyric_0".equals(tag)) {
            return new FragmentLyricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHRTMP: {
          if ("layout/fragment_publish_rtmp_0".equals(tag)) {
            return new FragmentPublishRtmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_rtmp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGLIVELATENCY: {
          if ("layout/fragment_setting_live_latency_0".equals(tag)) {
            return new FragmentSettingLiveLatencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_live_latency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDRESERVATIONCOLLABLATER: {
          if ("layout/fragment_sound_reservation_collab_later_0".equals(tag)) {
            return new FragmentSoundReservationCollabLaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_reservation_collab_later is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDRESERVATIONHOME: {
          if ("layout/fragment_sound_reservation_home_0".equals(tag)) {
            return new FragmentSoundReservationHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_reservation_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDRESERVATIONPLAYLIST: {
          if ("layout/fragment_sound_reservation_playlist_0".equals(tag)) {
            return new FragmentSoundReservationPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_reservation_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDRESERVATIONRECENTLY: {
          if ("layout/fragment_sound_reservation_recently_0".equals(tag)) {
            return new FragmentSoundReservationRecentlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_reservation_recently is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDRESERVATIONSEARCH: {
          if ("layout/fragment_sound_reservation_search_0".equals(tag)) {
            return new FragmentSoundReservationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_reservation_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDRESERVATIONSEARCHRESULT: {
          if ("layout/fragment_sound_reservation_search_result_0".equals(tag)) {
            return new FragmentSoundReservationSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_reservation_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAILBOTTOMSHEET: {
          if ("layout/fragment_user_detail_bottom_sheet_0".equals(tag)) {
            return new FragmentUserDetailBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCHATITEM: {
          if ("layout/gift_chat_item_0".equals(tag)) {
            return new GiftChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELLIST: {
          if ("layout/item_channel_list_0".equals(tag)) {
            return new ItemChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_list is invalid. Received: " + tag);
        }
        // The consumable, empty-consumable and non-consumable items are separate layouts with
        // separate constants (30, 31 and 35), and each needs its own exact tag. A view tagged for
        // one of them cannot be bound as another.
        case  LAYOUT_ITEMCONSUMABLEUTADAMA: {
          if ("layout/item_consumable_utadama_0".equals(tag)) {
            return new ItemConsumableUtadamaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumable_utadama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMABLEUTADAMAEMPTY: {
          if ("layout/item_consumable_utadama_empty_0".equals(tag)) {
            return new ItemConsumableUtadamaEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumable_utadama_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATECHANNEL: {
          if ("layout/item_create_channel_0".equals(tag)) {
            return new ItemCreateChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPANDABLEPLAYLIST: {
          if ("layout/item_expandable_playlist_0".equals(tag)) {
            return new ItemExpandablePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expandable_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNONCONSUMABLEUTADAMA: {
          if ("layout/item_non_consumable_utadama_0".equals(tag)) {
            return new ItemNonConsumableUtadamaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_non_consumable_utadama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUNDRESERVATIONVIEW: {
          if ("layout/item_sound_reservation_view_0".equals(tag)) {
            return new ItemSoundReservationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_reservation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_JOINCHATITEM: {
          if ("layout/join_chat_item_0".equals(tag)) {
            return new JoinChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESTARTCHATITEM: {
          if ("layout/live_start_chat_item_0".equals(tag)) {
            return new LiveStartChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_start_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MICCHANGECHATITEM: {
          if ("layout/mic_change_chat_item_0".equals(tag)) {
            return new MicChangeChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mic_change_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICSTARTCHATITEM: {
          if ("layout/music_start_chat_item_0".equals(tag)) {
            return new MusicStartChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_start_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONITEM: {
          if ("layout/reservation_item_0".equals(tag)) {
            return new ReservationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVECHATITEM: {
          if ("layout/reserve_chat_item_0".equals(tag)) {
            return new ReserveChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reserve_chat_item is invalid. Received: " + tag);
        }
        // This layout is handled like every other one: its tag must match exactly, and no other
        // case falls back to it.
        case  LAYOUT_UNKNOWNCHATITEM: {
          if ("layout/unknown_chat_item_0".equals(tag)) {
            return new UnknownChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unknown_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UTADAMACHATITEM: {
          if ("layout/utadama_chat_item_0".equals(tag)) {
            return new UtadamaChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utadama_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPUBLISHER: {
          if ("layout/view_publisher_0".equals(tag)) {
            return new ViewPublisherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_publisher is invalid. Received: " + tag);
        }
        // Last case. A constant above 46 would have no case, would leave the switch, and would
        // reach the null return below.
        case  LAYOUT_VIEWSOUNDRESERVATIONSEARCHBOX: {
          if ("layout/view_sound_reservation_search_box_0".equals(tag)) {
            return new ViewSoundReservationSearchBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sound_reservation_search_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP and for any internal number without a
    // case. Returning null, rather than throwing, signals that this mapper has no binding for the
    // id.
    return null;
  }

  /**
   * Overload that takes several root views. It returns null for null or empty input. For a
   * registered id it checks only that the first view carries a tag, and then also returns null,
   * because no case here constructs a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also protects the views[0]
    // access below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so both overloads recognise exactly the same
    // set of layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Fails the same way as the single-view method: a registered layout whose first view has
        // no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the id was registered.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. For example, layout/fragment_lyric_0
   * returns R.layout.fragment_lyric, while a tag not in the table, or the same name with a
   * different suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would be looked up instead of
    // rejected. Returning 0 here keeps the same "not found" value used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values and get returns null for a missing key. Unboxing that
    // null directly would throw NullPointerException, which is why the next line checks for it
    // before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids 0 to 13 give a name; for
   * instance, 9 gives reservation. Any other id, including a negative one, gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as is, so callers must handle null for ids outside 0 to 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that handle layouts and variables not registered in this class. A new
   * list with new mapper instances is built on every call, so callers may keep or change the
   * result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data-binding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper declared under the sibling common package, constructed the same way as the one above.
    result.add(new com.lorrevik.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables, indexed by id. The ids run without gaps from 0 to 13, with the
   * names in alphabetical order after _all at 0.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 14 equals the number of entries put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds _all. Ids 1 to 13 hold the individual variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "channel");
      sKeys.put(2, "data");
      sKeys.put(3, "gift");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "menu");
      sKeys.put(6, "message");
      sKeys.put(7, "picUrl");
      sKeys.put(8, "playlist");
      sKeys.put(9, "reservation");
      sKeys.put(10, "utadamaStockData");
      // viewModel at 11 and viewmodel at 13 are distinct names, because string keys compare with
      // exact case. Each has its own id, and converting 11 never yields the name stored at 13.
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewType");
      sKeys.put(13, "viewmodel");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. Each key is the same string that getDataBinder
   * compares against, so the two must be edited together. A layout whose tag appears in only one
   * of them either binds but cannot be found by tag, or can be found by tag but fails to bind.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 46 matches the number of entries put in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Values use the fully qualified R class of this package, giving the same resource ids that
      // are keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore converts back to exactly the id
      // that getDataBinder recognises.
      sKeys.put("layout/comment_chat_item_0", com.lorrevik.android.party.R.layout.comment_chat_item);
      sKeys.put("layout/continue_chat_item_0", com.lorrevik.android.party.R.layout.continue_chat_item);
      sKeys.put("layout/count_down_chat_item_0", com.lorrevik.android.party.R.layout.count_down_chat_item);
      sKeys.put("layout/custom_latency_graph_0", com.lorrevik.android.party.R.layout.custom_latency_graph);
      sKeys.put("layout/dialog_fragment_calculate_latency_0", com.lorrevik.android.party.R.layout.dialog_fragment_calculate_latency);
      sKeys.put("layout/dialog_fragment_caption_0", com.lorrevik.android.party.R.layout.dialog_fragment_caption);
      sKeys.put("layout/dialog_fragment_item_menu_0", com.lorrevik.android.party.R.layout.dialog_fragment_item_menu);
      sKeys.put("layout/dialog_fragment_share_party_0", com.lorrevik.android.party.R.layout.dialog_fragment_share_party);
      sKeys.put("layout/dialog_fragment_sound_reservation_0", com.lorrevik.android.party.R.layout.dialog_fragment_sound_reservation);
      sKeys.put("layout/dialog_fragment_user_detail_0", com.lorrevik.android.party.R.layout.dialog_fragment_user_detail);
      sKeys.put("layout/dialog_fragment_utadama_stock_list_0", com.lorrevik.android.party.R.layout.dialog_fragment_utadama_stock_list);
      sKeys.put("layout/dialog_live_task_progress_0", com.lorrevik.android.party.R.layout.dialog_live_task_progress);
      sKeys.put("layout/follow_chat_item_0", com.lorrevik.android.party.R.layout.follow_chat_item);
      sKeys.put("layout/fragment_caption_0", com.lorrevik.android.party.R.layout.fragment_caption);
      sKeys.put("layout/fragment_channel_list_0", com.lorrevik.android.party.R.layout.fragment_channel_list);
      sKeys.put("layout/fragment_create_channel_0", com.lorrevik.android.party.R.layout.fragment_create_channel);
      sKeys.put("layout/fragment_item_menu_0", com.lorrevik.android.party.R.layout.fragment_item_menu);
      sKeys.put("layout/fragment_lyric_0", com.lorrevik.android.party.R.layout.fragment_lyric);
      sKeys.put("layout/fragment_publish_rtmp_0", com.lorrevik.android.party.R.layout.fragment_publish_rtmp);
      sKeys.put("layout/fragment_setting_live_latency_0", com.lorrevik.android.party.R.layout.fragment_setting_live_latency);
      sKeys.put("layout/fragment_sound_reservation_collab_later_0", com.lorrevik.android.party.R.layout.fragment_sound_reservation_collab_later);
      sKeys.put("layout/fragment_sound_reservation_home_0", com.lorrevik.android.party.R.layout.fragment_sound_reservation_home);
      sKeys.put("layout/fragment_sound_reservation_playlist_0", com.lorrevik.android.party.R.layout.fragment_sound_reservation_playlist);
      sKeys.put("layout/fragment_sound_reservation_recently_0", com.lorrevik.android.party.R.layout.fragment_sound_reservation_recently);
      sKeys.put("layout/fragment_sound_reservation_search_0", com.lorrevik.android.party.R.layout.fragment_sound_reservation_search);
      sKeys.put("layout/fragment_sound_reservation_search_result_0", com.lorrevik.android.party.R.layout.fragment_sound_reservation_search_result);
      sKeys.put("layout/fragment_user_detail_bottom_sheet_0", com.lorrevik.android.party.R.layout.fragment_user_detail_bottom_sheet);
      sKeys.put("layout/gift_chat_item_0", com.lorrevik.android.party.R.layout.gift_chat_item);
      sKeys.put("layout/item_channel_list_0", com.lorrevik.android.party.R.layout.item_channel_list);
      sKeys.put("layout/item_consumable_utadama_0", com.lorrevik.android.party.R.layout.item_consumable_utadama);
      sKeys.put("layout/item_consumable_utadama_empty_0", com.lorrevik.android.party.R.layout.item_consumable_utadama_empty);
      sKeys.put("layout/item_create_channel_0", com.lorrevik.android.party.R.layout.item_create_channel);
      sKeys.put("layout/item_expandable_playlist_0", com.lorrevik.android.party.R.layout.item_expandable_playlist);
      sKeys.put("layout/item_gift_0", com.lorrevik.android.party.R.layout.item_gift);
      sKeys.put("layout/item_non_consumable_utadama_0", com.lorrevik.android.party.R.layout.item_non_consumable_utadama);
      sKeys.put("layout/item_sound_reservation_view_0", com.lorrevik.android.party.R.layout.item_sound_reservation_view);
      sKeys.put("layout/join_chat_item_0", com.lorrevik.android.party.R.layout.join_chat_item);
      sKeys.put("layout/live_start_chat_item_0", com.lorrevik.android.party.R.layout.live_start_chat_item);
      sKeys.put("layout/mic_change_chat_item_0", com.lorrevik.android.party.R.layout.mic_change_chat_item);
      sKeys.put("layout/music_start_chat_item_0", com.lorrevik.android.party.R.layout.music_start_chat_item);
      sKeys.put("layout/reservation_item_0", com.lorrevik.android.party.R.layout.reservation_item);
      sKeys.put("layout/reserve_chat_item_0", com.lorrevik.android.party.R.layout.reserve_chat_item);
      sKeys.put("layout/unknown_chat_item_0", com.lorrevik.android.party.R.layout.unknown_chat_item);
      sKeys.put("layout/utadama_chat_item_0", com.lorrevik.android.party.R.layout.utadama_chat_item);
      sKeys.put("layout/view_publisher_0", com.lorrevik.android.party.R.layout.view_publisher);
      // Last entry. Its tag and layout match the final case of getDataBinder and the final pair in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_sound_reservation_search_box_0", com.lorrevik.android.party.R.layout.view_sound_reservation_search_box);
    }
  }
}
