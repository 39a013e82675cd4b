/*
 * Resolves data-binding objects for this module's layouts in two lookups. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 27. A switch on
 * that number then checks the root view's tag against the one expected string before constructing
 * the matching binding. getLayoutId goes the other way, from a tag string back to a resource id
 * via LayoutTagLookup, and convertBrIdToString names binding variable ids via BrIdLookup. Ids
 * absent from these tables yield null or 0 rather than an exception.
 */
package com.lorrevik.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.databinding.ActivityPremiumTicketBindingImpl;
import com.lorrevik.android.common.databinding.ActivityReportBindingImpl;
import com.lorrevik.android.common.databinding.ActivitySubscriptionPortalBindingImpl;
import com.lorrevik.android.common.databinding.ActivityWebViewBindingImpl;
import com.lorrevik.android.common.databinding.AdapterSearchSoundHistoryHeaderBindingImpl;
import com.lorrevik.android.common.databinding.AdapterSearchSoundHistoryRowBindingImpl;
import com.lorrevik.android.common.databinding.AdapterSearchSuggestRowBindingImpl;
import com.lorrevik.android.common.databinding.DialogFragmentCampaignPopupBindingImpl;
import com.lorrevik.android.common.databinding.DialogFragmentPermissionBindingImpl;
import com.lorrevik.android.common.databinding.DialogFragmentPointPurchaseListBindingImpl;
import com.lorrevik.android.common.databinding.DialogFragmentPremiumBindingImpl;
import com.lorrevik.android.common.databinding.DialogFragmentSelectCropTypeBindingImpl;
import com.lorrevik.android.common.databinding.DialogFragmentSelectGenderBindingImpl;
import com.lorrevik.android.common.databinding.DialogProgressBarBindingImpl;
import com.lorrevik.android.common.databinding.DropShadowViewBindingImpl;
import com.lorrevik.android.common.databinding.FragmentPremiumTicketBindingImpl;
import com.lorrevik.android.common.databinding.FragmentSubscriptionPortalBindingImpl;
import com.lorrevik.android.common.databinding.ItemPointPurchaseBindingImpl;
import com.lorrevik.android.common.databinding.ItemPointPurchaseEmptyBindingImpl;
import com.lorrevik.android.common.databinding.ItemUnknownBindingImpl;
import com.lorrevik.android.common.databinding.ViewEmpty2BindingImpl;
import com.lorrevik.android.common.databinding.ViewEmptyBindingImpl;
import com.lorrevik.android.common.databinding.ViewEmptyPremiumBindingImpl;
import com.lorrevik.android.common.databinding.ViewEmptyWithButtonBindingImpl;
import com.lorrevik.android.common.databinding.ViewNetworkErrorBindingImpl;
import com.lorrevik.android.common.databinding.ViewPremiumDialogBindingImpl;
import com.lorrevik.android.common.databinding.ViewSearchSoundHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables, so instances carry no state of their own and all answer from the same
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 27, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as unknown. A new layout needs a new number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
   * case in the switch and a tag in LayoutTagLookup.
   */
  private static final int LAYOUT_ACTIVITYPREMIUMTICKET = 1;

  private static final int LAYOUT_ACTIVITYREPORT = 2;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPORTAL = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_ADAPTERSEARCHSOUNDHISTORYHEADER = 5;

  private static final int LAYOUT_ADAPTERSEARCHSOUNDHISTORYROW = 6;

  private static final int LAYOUT_ADAPTERSEARCHSUGGESTROW = 7;

  private static final int LAYOUT_DIALOGFRAGMENTCAMPAIGNPOPUP = 8;

  private static final int LAYOUT_DIALOGFRAGMENTPERMISSION = 9;

  private static final int LAYOUT_DIALOGFRAGMENTPOINTPURCHASELIST = 10;

  private static final int LAYOUT_DIALOGFRAGMENTPREMIUM = 11;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTCROPTYPE = 12;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTGENDER = 13;

  private static final int LAYOUT_DIALOGPROGRESSBAR = 14;

  private static final int LAYOUT_DROPSHADOWVIEW = 15;

  private static final int LAYOUT_FRAGMENTPREMIUMTICKET = 16;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPORTAL = 17;

  private static final int LAYOUT_ITEMPOINTPURCHASE = 18;

  private static final int LAYOUT_ITEMPOINTPURCHASEEMPTY = 19;

  private static final int LAYOUT_ITEMUNKNOWN = 20;

  private static final int LAYOUT_VIEWEMPTY = 21;

  private static final int LAYOUT_VIEWEMPTY2 = 22;

  private static final int LAYOUT_VIEWEMPTYPREMIUM = 23;

  private static final int LAYOUT_VIEWEMPTYWITHBUTTON = 24;

  private static final int LAYOUT_VIEWNETWORKERROR = 25;

  private static final int LAYOUT_VIEWPREMIUMDIALOG = 26;

  private static final int LAYOUT_VIEWSEARCHSOUNDHISTORY = 27;

  /**
   * Initial capacity 27 equals the number of puts below, one per local constant; keys are R.layout
   * resource ids and values are the local numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each resource id maps to exactly one local number; if two puts shared a key, the later would
    // overwrite the earlier and that layout could never reach its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_ticket, LAYOUT_ACTIVITYPREMIUMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_portal, LAYOUT_ACTIVITYSUBSCRIPTIONPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_sound_history_header, LAYOUT_ADAPTERSEARCHSOUNDHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_sound_history_row, LAYOUT_ADAPTERSEARCHSOUNDHISTORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_suggest_row, LAYOUT_ADAPTERSEARCHSUGGESTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_campaign_popup, LAYOUT_DIALOGFRAGMENTCAMPAIGNPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_permission, LAYOUT_DIALOGFRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_point_purchase_list, LAYOUT_DIALOGFRAGMENTPOINTPURCHASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_premium, LAYOUT_DIALOGFRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_crop_type, LAYOUT_DIALOGFRAGMENTSELECTCROPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_gender, LAYOUT_DIALOGFRAGMENTSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_bar, LAYOUT_DIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_shadow_view, LAYOUT_DROPSHADOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_ticket, LAYOUT_FRAGMENTPREMIUMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_portal, LAYOUT_FRAGMENTSUBSCRIPTIONPORTAL);
    // item_point_purchase and item_point_purchase_empty get consecutive numbers 18 and 19, but the
    // order of puts does not matter since each uses a distinct key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_purchase, LAYOUT_ITEMPOINTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_purchase_empty, LAYOUT_ITEMPOINTPURCHASEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unknown, LAYOUT_ITEMUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_2, LAYOUT_VIEWEMPTY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_premium, LAYOUT_VIEWEMPTYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_with_button, LAYOUT_VIEWEMPTYWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_error, LAYOUT_VIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_premium_dialog, LAYOUT_VIEWPREMIUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_sound_history, LAYOUT_VIEWSEARCHSOUNDHISTORY);
  }

  /**
   * Returns a one-element list, sized 1 to match, holding the databinding library's base adapters
   * mapper; this mapper itself covers only the layouts listed above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh base adapters mapper and a new ArrayList are created on every call, so a caller
    // changing the list does not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdLookup; for example 2 gives "viewModel", while an id outside 0 to 4
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int brId) {
    return BrIdLookup.brIdNames.get(brId);
  }

  /**
   * Builds the binding for a single root view. The layout id must be an R.layout value from this
   * module, and the view's tag must be the exact string recorded for that layout, otherwise an
   * exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating first lets the switch use small constants; for a layout id from another module
    // the lookup yields 0, the block is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of foreign layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unlike an unknown layout, which returns null, a known layout whose root has no tag
        // throws, so the caller can tell the two cases apart.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with the one expected string by calling
      // equals on the literal, which also copes with non-String tags. It then either constructs
      // the binding or throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // Case 1 example: a root tagged "layout/activity_premium_ticket_0" gives
        // ActivityPremiumTicketBindingImpl. The same layout id with a root tagged
        // "layout/activity_report_0" throws, because the tag is only compared with this one
        // string, not looked up.
        case  LAYOUT_ACTIVITYPREMIUMTICKET: {
          if("layout/activity_premium_ticket_0".equals(tag)) {
            return new ActivityPremiumTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONPORTAL: {
          if("layout/activity_subscription_portal_0".equals(tag)) {
            return new ActivitySubscriptionPortalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_portal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHSOUNDHISTORYHEADER: {
          if("layout/adapter_search_sound_history_header_0".equals(tag)) {
            return new AdapterSearchSoundHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_sound_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHSOUNDHISTORYROW: {
          if("layout/adapter_search_sound_history_row_0".equals(tag)) {
            return new AdapterSearchSoundHistoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_sound_history_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHSUGGESTROW: {
          if("layout/adapter_search_suggest_row_0".equals(tag)) {
            return new AdapterSearchSuggestRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_suggest_row is invalid. Received: " + tag);
        }
        // Cases 8 to 13 cover the dialog fragment layouts; each still demands its own tag, so a
        // permission dialog root passed under the campaign popup id throws rather than binding the
        // wrong class.
        case  LAYOUT_DIALOGFRAGMENTCAMPAIGNPOPUP: {
          if("layout/dialog_fragment_campaign_popup_0".equals(tag)) {
            return new DialogFragmentCampaignPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_campaign_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPERMISSION: {
          if("layout/dialog_fragment_permission_0".equals(tag)) {
            return new DialogFragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPOINTPURCHASELIST: {
          if("layout/dialog_fragment_point_purchase_list_0".equals(tag)) {
            return new DialogFragmentPointPurchaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_point_purchase_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPREMIUM: {
          if("layout/dialog_fragment_premium_0".equals(tag)) {
            return new DialogFragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELECTCROPTYPE: {
          if("layout/dialog_fragment_select_crop_type_0".equals(tag)) {
            return new DialogFragmentSelectCropTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select_crop_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELECTGENDER: {
          if("layout/dialog_fragment_select_gender_0".equals(tag)) {
            return new DialogFragmentSelectGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSBAR: {
          if("layout/dialog_progress_bar_0".equals(tag)) {
            return new DialogProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPSHADOWVIEW: {
          if("layout/drop_shadow_view_0".equals(tag)) {
            return new DropShadowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_shadow_view is invalid. Received: " + tag);
        }
        // The fragment cases have their own tags and binding classes, separate from the activity
        // cases of similar names, so fragment_premium_ticket and activity_premium_ticket are never
        // interchangeable.
        case  LAYOUT_FRAGMENTPREMIUMTICKET: {
          if("layout/fragment_premium_ticket_0".equals(tag)) {
            return new FragmentPremiumTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONPORTAL: {
          if("layout/fragment_subscription_portal_0".equals(tag)) {
            return new FragmentSubscriptionPortalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_portal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTPURCHASE: {
          if("layout/item_point_purchase_0".equals(tag)) {
            return new ItemPointPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTPURCHASEEMPTY: {
          if("layout/item_point_purchase_empty_0".equals(tag)) {
            return new ItemPointPurchaseEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_purchase_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNKNOWN: {
          if("layout/item_unknown_0".equals(tag)) {
            return new ItemUnknownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unknown is invalid. Received: " + tag);
        }
        // view_empty and view_empty_2 differ only by the suffix before _0; the comparison is
        // exact, so "layout/view_empty_2_0" matches case 22 only and throws here.
        case  LAYOUT_VIEWEMPTY: {
          if("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY2: {
          if("layout/view_empty_2_0".equals(tag)) {
            return new ViewEmpty2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYPREMIUM: {
          if("layout/view_empty_premium_0".equals(tag)) {
            return new ViewEmptyPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYWITHBUTTON: {
          if("layout/view_empty_with_button_0".equals(tag)) {
            return new ViewEmptyWithButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_with_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNETWORKERROR: {
          if("layout/view_network_error_0".equals(tag)) {
            return new ViewNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPREMIUMDIALOG: {
          if("layout/view_premium_dialog_0".equals(tag)) {
            return new ViewPremiumDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_premium_dialog is invalid. Received: " + tag);
        }
        // Case 27 is the one layout whose binding constructor takes a View array. The single root
        // is wrapped in a one-element array, so this calls the same constructor as the array
        // overload does.
        case  LAYOUT_VIEWSEARCHSOUNDHISTORY: {
          if("layout/view_search_sound_history_0".equals(tag)) {
            return new ViewSearchSoundHistoryBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_search_sound_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local number
    // 1 to 27 has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Inverse of the tag checks above: turns a root view tag back into its R.layout id, or returns 0
   * when the tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is rejected before the map lookup; HashMap would accept a null key and just miss, so
    // this early return gives the same 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_progress_bar_0" gives R.layout.dialog_progress_bar. A tag with
    // another suffix, such as "_1", is not in the map, so tmpVal is null and the result is 0.
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form for bindings built from several root views. Only the first view's tag is checked,
   * so the tagged root has to sit at index 0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] must be tagged; the remaining views go to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only view_search_sound_history has an array case. Any other id from this module, such as
      // R.layout.view_empty, finds no case and gets null, though an untagged views[0] has already
      // thrown above.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSEARCHSOUNDHISTORY: {
          if("layout/view_search_sound_history_0".equals(tag)) {
            return new ViewSearchSoundHistoryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_sound_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse table for getLayoutId, from root tag to R.layout id. Its 27 keys are the same strings
   * the switch in getDataBinder compares against, so a tag added in one place must be added in the
   * other.
   */
  public static class LayoutTagLookup {
    /**
     * Capacity 27 matches the 27 puts below, and every key ends in _0.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(27);

    static {
      // Every value here is also a key of INTERNAL_LAYOUT_ID_LOOKUP, so a result from getLayoutId
      // can go straight to getDataBinder; for example "layout/item_unknown_0" gives
      // R.layout.item_unknown, local number 20.
      layoutTags.put("layout/activity_premium_ticket_0", R.layout.activity_premium_ticket);
      layoutTags.put("layout/activity_report_0", R.layout.activity_report);
      layoutTags.put("layout/activity_subscription_portal_0", R.layout.activity_subscription_portal);
      layoutTags.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutTags.put("layout/adapter_search_sound_history_header_0", R.layout.adapter_search_sound_history_header);
      layoutTags.put("layout/adapter_search_sound_history_row_0", R.layout.adapter_search_sound_history_row);
      layoutTags.put("layout/adapter_search_suggest_row_0", R.layout.adapter_search_suggest_row);
      layoutTags.put("layout/dialog_fragment_campaign_popup_0", R.layout.dialog_fragment_campaign_popup);
      layoutTags.put("layout/dialog_fragment_permission_0", R.layout.dialog_fragment_permission);
      layoutTags.put("layout/dialog_fragment_point_purchase_list_0", R.layout.dialog_fragment_point_purchase_list);
      layoutTags.put("layout/dialog_fragment_premium_0", R.layout.dialog_fragment_premium);
      layoutTags.put("layout/dialog_fragment_select_crop_type_0", R.layout.dialog_fragment_select_crop_type);
      layoutTags.put("layout/dialog_fragment_select_gender_0", R.layout.dialog_fragment_select_gender);
      layoutTags.put("layout/dialog_progress_bar_0", R.layout.dialog_progress_bar);
      layoutTags.put("layout/drop_shadow_view_0", R.layout.drop_shadow_view);
      layoutTags.put("layout/fragment_premium_ticket_0", R.layout.fragment_premium_ticket);
      layoutTags.put("layout/fragment_subscription_portal_0", R.layout.fragment_subscription_portal);
      layoutTags.put("layout/item_point_purchase_0", R.layout.item_point_purchase);
      layoutTags.put("layout/item_point_purchase_empty_0", R.layout.item_point_purchase_empty);
      layoutTags.put("layout/item_unknown_0", R.layout.item_unknown);
      layoutTags.put("layout/view_empty_0", R.layout.view_empty);
      layoutTags.put("layout/view_empty_2_0", R.layout.view_empty_2);
      layoutTags.put("layout/view_empty_premium_0", R.layout.view_empty_premium);
      layoutTags.put("layout/view_empty_with_button_0", R.layout.view_empty_with_button);
      layoutTags.put("layout/view_network_error_0", R.layout.view_network_error);
      layoutTags.put("layout/view_premium_dialog_0", R.layout.view_premium_dialog);
      layoutTags.put("layout/view_search_sound_history_0", R.layout.view_search_sound_history);
    }
  }

  // Maps binding variable ids to their names.
  public static class BrIdLookup {
    /**
     * Capacity 5 matches the ids 0 to 4 put below; lookups go through convertBrIdToString.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all". Ids 2 and 4 are distinct entries whose names differ only in letter
      // case, so a lookup by id returns exactly one spelling.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "menu");
      brIdNames.put(2, "viewModel");
      brIdNames.put(3, "viewType");
      brIdNames.put(4, "viewmodel");
    }
  }
}
