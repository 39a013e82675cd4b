/*
 * Connects a CommunityDetailAdapter.HeaderViewHolder to its inflated header layout. The
 * constructor looks up each view by id in source, stores the typed view in the matching holder
 * field, and sets click listeners that call the holder's handler methods. The five views that get
 * a listener are also kept in this object's fields so that unbind can detach those listeners
 * later. unbind works once. It nulls the holder fields and the listener views, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class CommunityDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It is set to null by the first unbind, which is how a repeated
   * unbind is detected.
   */
  public CommunityDetailAdapter.HeaderViewHolder target;

  /**
   * These five fields hold only the views that were given click listeners, so unbind can clear
   * those listeners without looking anything up again.
   */
  public View viewMoreTxtLayout;

  public View viewMemberCount;

  public View viewLoadPreviousThread;

  public View viewCreatedBy;

  public View viewTxtHeaderDesc;

  @UiThread
  public CommunityDetailAdapter$HeaderViewHolder_ViewBinding(
      final CommunityDetailAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are looked up and assigned straight into the holder field in one
    // call.
    target.mImageCommunityPicture = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_community_picture, "field 'mImageCommunityPicture'", ImageView.class);
    target.mContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mTxtNoOfMbrs = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_no_of_mbrs, "field 'mTxtNoOfMbrs'", TextView.class);
    target.mTxtNoOfComments = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_no_of_comments, "field 'mTxtNoOfComments'", TextView.class);
    target.mTxtComTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_com_title, "field 'mTxtComTitle'", TextView.class);
    // The description text and the more_txt_layout frame both send taps to
    // onClickDescriptionLayout, so a tap on either one expands the description.
    view = ViewBindingUtils.findRequiredView(source, R.id.txt_header_desc, "field 'mTxtHeaderDesc' and method 'onClickDescriptionLayout'");
    target.mTxtHeaderDesc = ViewBindingUtils.castView(view, R.id.txt_header_desc, "field 'mTxtHeaderDesc'", TextView.class);
    viewTxtHeaderDesc = view;
    // The listener captures the final target parameter, not this.target, so it still calls the
    // holder after unbind nulls the field, until unbind removes the listener.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickDescriptionLayout();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.more_txt_layout, "field 'mMoreTxtLayout' and method 'onClickDescriptionLayout'");
    target.mMoreTxtLayout = ViewBindingUtils.castView(view, R.id.more_txt_layout, "field 'mMoreTxtLayout'", FrameLayout.class);
    viewMoreTxtLayout = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickDescriptionLayout();
      }
    });
    target.mMoreTxtView = ViewBindingUtils.findRequiredViewAsType(source, R.id.more_text_view, "field 'mMoreTxtView'", TextView.class);
    target.mImgPorterRoundRect = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_porter_round_rect, "field 'mImgPorterRoundRect'", ImageView.class);
    // The load-previous frame is both a holder field and a click source; its taps reach
    // onClickLoadMore.
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_load_previous_thread, "field 'mLoadPreviousThread' and method 'onClickLoadMore'");
    target.mLoadPreviousThread = ViewBindingUtils.castView(view, R.id.layout_load_previous_thread, "field 'mLoadPreviousThread'", FrameLayout.class);
    viewLoadPreviousThread = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickLoadMore();
      }
    });
    target.mImgProfileCreatorPic = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_profile_creator_pic, "field 'mImgProfileCreatorPic'", ImageView.class);
    // txt_created_by and txt_no_of_mbrs_layout only get listeners. The holder has no field for
    // them, so viewCreatedBy and viewMemberCount are the only references kept here.
    view = ViewBindingUtils.findRequiredView(source, R.id.txt_created_by, "method 'onClickCreatedBy'");
    viewCreatedBy = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickCreatedBy();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.txt_no_of_mbrs_layout, "method 'onClickMemberCount'");
    viewMemberCount = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickMemberCount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailAdapter.HeaderViewHolder target = this.target;
    // This check runs before any field is touched, so a second call fails fast instead of
    // dereferencing the listener views, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageCommunityPicture = null;
    target.mContainer = null;
    target.mTxtNoOfMbrs = null;
    target.mTxtNoOfComments = null;
    target.mTxtComTitle = null;
    target.mTxtHeaderDesc = null;
    target.mMoreTxtLayout = null;
    target.mMoreTxtView = null;
    target.mImgPorterRoundRect = null;
    target.mLoadPreviousThread = null;
    target.mImgProfileCreatorPic = null;

    // Listeners are removed after the holder fields are cleared. Each view field is read for
    // setOnClickListener(null) before it is nulled, because this object holds no other reference
    // to it.
    viewTxtHeaderDesc.setOnClickListener(null);
    viewTxtHeaderDesc = null;
    viewMoreTxtLayout.setOnClickListener(null);
    viewMoreTxtLayout = null;
    viewLoadPreviousThread.setOnClickListener(null);
    viewLoadPreviousThread = null;
    viewCreatedBy.setOnClickListener(null);
    viewCreatedBy = null;
    viewMemberCount.setOnClickListener(null);
    viewMemberCount = null;
  }
}
