/*
 * Keeps the edit-repost views in step with an `EditRepostViewModel` through a bit set of dirty
 * flags. Setting the viewmodel, or a change in one of its observable fields, sets a bit and
 * requests a rebind. `executeBindings` then takes and clears the flags under a lock, rereads only
 * the values whose bits are set, and writes them to the views. Those values are the comment text,
 * the length count and its red-or-black bold styling, and the feed data pushed into the nested
 * feed binding. Typing travels the other way: `inputCommentAttrChanged` writes the text back into
 * `messageInputText`, and `OnTextChangedImpl` forwards each change to `onMessageTextChanged`.
 * Invalidation, the lifecycle owner and execution are passed on to both nested bindings.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amazon.device.ads.R;
import com.lorrevik.android.repost.EditRepostViewModel;

import unnamed.FeedViewModel;
import unnamed.TextViewBindingAdaptersKt;

public class FragmentEditRepostBindingImpl extends FragmentEditRepostBinding  {

    /**
     * Slot 1 of the 9-slot bindings array (the `RelativeLayout`) includes `item_feed_view` at slot
     * 5 and `drop_shadow_view` at slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // layouts item_feed_view and drop_shadow_view
        sIncludes.setIncludes(1, 
            new String[] {"item_feed_view", "drop_shadow_view"},
            new int[] {5, 6},
            new int[] {R.layout.item_feed_view,
                R.layout.drop_shadow_view});
        // These two views are located by resource ID rather than by tag, and land in slots 7 and
        // 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The drop-shadow nested binding taken from slot 6. It is invalidated, given the lifecycle
     * owner and executed along with `feedView`.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView0;
    // variables
    private OnTextChangedImpl mViewmodelOnTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputCommentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewmodel.messageInputText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputComment);
            EditRepostViewModel viewmodel = mViewmodel;
            // With no viewmodel or no `messageInputText` field, the edited text is silently
            // dropped.
            if (viewmodel != null) {
                ObservableField<String> viewmodelMessageInputText = viewmodel.getMessageInputText();
                if (viewmodelMessageInputText != null) {
                    viewmodelMessageInputText.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentEditRepostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree and fills a 9-element array, using `sIncludes` and
        // `sViewsWithIds` to place each view or nested binding in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditRepostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots match cases 0 to 3 in `onFieldChange`; the array indexes follow
        // the slot numbers set up in the static block.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (com.lorrevik.android.databinding.ItemFeedViewBinding) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the view's tag once the view has been captured from the bindings array.
        this.container.setTag(null);
        // Registers the included feed binding as a child of this one.
        setContainedBinding(this.feedView);
        this.inputComment.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.messageLengthCount.setTag(null);
        this.messageLengthMaxCount.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty, so the first `executeBindings` fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit `0x20` is part of every mask tested in `executeBindings` (`0x37`, `0x31`,
                // `0x32`, `0x34`, `0x30`), so all branches run on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings keep their own flags, so they are invalidated here too.
        feedView.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either nested binding has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedView.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the "viewmodel" variable
        if (22 == variableId) {
            setViewmodel((com.lorrevik.android.repost.EditRepostViewModel) variable);
        }
        else {
            // Any other variable ID is not handled here, and false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.repost.EditRepostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit `0x10` is also in every mask, so a new viewmodel causes every field to be reread
            // and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the `@Bindable` `viewmodel` property.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, since nested bindings do not inherit it.
        feedView.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration`; each case sets the matching
        // bit from the flag table below, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMessageInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelHasMaxMessageLengthCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelMessageLengthCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeedView((com.lorrevik.android.databinding.ItemFeedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMessageInputText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only `fieldId` 0 marks the text dirty; any other property ID returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasMaxMessageLengthCount(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMessageLengthCountText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedView(com.lorrevik.android.databinding.ItemFeedViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelHasMaxMessageLengthCount1 = null;
        int viewmodelHasMaxMessageLengthCountViewMessageLengthCountAndroidColorRedDd316eViewMessageLengthCountAndroidColorBlack61000000 = 0;
        int viewmodelHasMaxMessageLengthCountViewMessageLengthMaxCountAndroidColorRedDd316eViewMessageLengthMaxCountAndroidColorBlack61000000 = 0;
        java.lang.String viewmodelMessageLengthCountText = null;
        java.lang.String viewmodelMessageInputText = null;
        boolean viewmodelHasMaxMessageLengthCount = false;
        com.lorrevik.android.repost.EditRepostViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMessageInputText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMessageLengthCountText1 = null;
        FeedViewModel viewmodelFeedData = null;
        OnTextChangedImpl viewmodelOnTextChanged = null;

        // `0x37` covers every bit that needs viewmodel state; bit `0x8` (`feedView`) alone skips
        // all reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // `0x31` is `messageInputText`, `viewmodel` or `invalidateAll`. If only
            // `hasMaxMessageLengthCount` changed, the flags are `0x2`, and `0x2 & 0x31` is 0, so
            // the comment text is not reread or reset.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.messageInputText
                        viewmodelMessageInputText1 = viewmodel.getMessageInputText();
                    }
                    // Moves slot 0's listener onto the field now held by the viewmodel, so its
                    // later changes reach `onChangeViewmodelMessageInputText`.
                    updateRegistration(0, viewmodelMessageInputText1);


                    if (viewmodelMessageInputText1 != null) {
                        // read viewmodel.messageInputText.get()
                        viewmodelMessageInputText = viewmodelMessageInputText1.get();
                    }
            }
            // `0x32` is the max-length flag, the viewmodel or `invalidateAll`; when it is false,
            // both texts get `black_61000000` and are not bold.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasMaxMessageLengthCount
                        viewmodelHasMaxMessageLengthCount1 = viewmodel.getHasMaxMessageLengthCount();
                    }
                    updateRegistration(1, viewmodelHasMaxMessageLengthCount1);


                    if (viewmodelHasMaxMessageLengthCount1 != null) {
                        // read viewmodel.hasMaxMessageLengthCount.get()
                        viewmodelHasMaxMessageLengthCount = viewmodelHasMaxMessageLengthCount1.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelHasMaxMessageLengthCount) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Each colour is resolved against its own view's context; `red_dd316e` when the
                // limit is reached, otherwise `black_61000000`.
                viewmodelHasMaxMessageLengthCountViewMessageLengthCountAndroidColorRedDd316eViewMessageLengthCountAndroidColorBlack61000000 = ((viewmodelHasMaxMessageLengthCount) ? (getColorFromResource(messageLengthCount, com.lorrevik.android.data.R.color.red_dd316e)) : (getColorFromResource(messageLengthCount, com.lorrevik.android.data.R.color.black_61000000)));
                viewmodelHasMaxMessageLengthCountViewMessageLengthMaxCountAndroidColorRedDd316eViewMessageLengthMaxCountAndroidColorBlack61000000 = ((viewmodelHasMaxMessageLengthCount) ? (getColorFromResource(messageLengthMaxCount, com.lorrevik.android.data.R.color.red_dd316e)) : (getColorFromResource(messageLengthMaxCount, com.lorrevik.android.data.R.color.black_61000000)));
            }
            // `0x34` rereads and re-registers the count text when it changes, the viewmodel
            // changes, or everything is invalidated.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.messageLengthCountText
                        viewmodelMessageLengthCountText1 = viewmodel.getMessageLengthCountText();
                    }
                    updateRegistration(2, viewmodelMessageLengthCountText1);


                    if (viewmodelMessageLengthCountText1 != null) {
                        // read viewmodel.messageLengthCountText.get()
                        viewmodelMessageLengthCountText = viewmodelMessageLengthCountText1.get();
                    }
            }
            // `0x30` means the feed data and the text listener are rebuilt only when the viewmodel
            // is replaced or everything is invalidated, not on field changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.feedData
                        viewmodelFeedData = viewmodel.getFeedData();
                        // read viewmodel::onMessageTextChanged
                        viewmodelOnTextChanged = (((mViewmodelOnTextChanged == null) ? (mViewmodelOnTextChanged = new OnTextChangedImpl()) : mViewmodelOnTextChanged).setValue(viewmodel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            this.feedView.setViewmodel(viewmodelFeedData);
            // Installs the forwarding callback and the inverse listener together, with no before-
            // or after-change callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCommentAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // `TextViewBindingAdapter.setText` leaves the view alone when the text is unchanged.
            // This stops a value that just came from `inputCommentAttrChanged` from resetting the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputComment, viewmodelMessageInputText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLengthCount, viewmodelMessageLengthCountText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.messageLengthCount.setTextColor(viewmodelHasMaxMessageLengthCountViewMessageLengthCountAndroidColorRedDd316eViewMessageLengthCountAndroidColorBlack61000000);
            // The same boolean drives both the colour and the bold styling of the two count views.
            TextViewBindingAdaptersKt.setBold(this.messageLengthCount, viewmodelHasMaxMessageLengthCount);
            this.messageLengthMaxCount.setTextColor(viewmodelHasMaxMessageLengthCountViewMessageLengthMaxCountAndroidColorRedDd316eViewMessageLengthMaxCountAndroidColorBlack61000000);
            TextViewBindingAdaptersKt.setBold(this.messageLengthMaxCount, viewmodelHasMaxMessageLengthCount);
        }
        // Nested bindings run after this one, so `feedView` sees the viewmodel set above in the
        // same pass.
        executeBindingsOn(feedView);
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private EditRepostViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Passes all four text-change arguments through unchanged.
            value.onMessageTextChanged(s, start, before, count);
        }

        public OnTextChangedImpl setValue(EditRepostViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller install no callback at all.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.messageInputText
        flag 1 (0x2L): viewmodel.hasMaxMessageLengthCount
        flag 2 (0x4L): viewmodel.messageLengthCountText
        flag 3 (0x8L): feedView
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewmodel.hasMaxMessageLengthCount is false
        flag 7 (0x80L): viewmodel.hasMaxMessageLengthCount is true
        flag 8 (0x100L): viewmodel.hasMaxMessageLengthCount is false
        flag 9 (0x200L): viewmodel.hasMaxMessageLengthCount is true
    flag mapping end*/
}
