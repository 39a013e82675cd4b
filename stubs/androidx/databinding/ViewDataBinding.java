// Stand-in for the androidx data-binding runtime (not served by the registry): written from the
// calls of the generated *Binding / *BindingImpl classes of this project.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated bindings. A binding owns the views of one inflated layout (found by
 * {@link #mapBindings}), watches the observables that its expressions read (local field ids), and
 * runs {@link #executeBindings()} again on the main thread after each change, or at once through
 * {@link #executePendingBindings()}. With a lifecycle owner, rebinding waits until it is started
 * and LiveData values are observed under it.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    /** Root view -> its binding (the generated code clears the root's own tag). */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

    private static Handler sMainHandler;

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final LocalField[] mLocalFields;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (isOwnerStarted()) {
                executePendingBindings();
            }
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegistration;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private StartObserver mStartObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFields = new LocalField[localFieldCount];
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    /** Writes the values of the binding expressions into the views. */
    protected abstract void executeBindings();

    /** Marks everything dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** Whether some expression changed since the last {@link #executeBindings()}. */
    public abstract boolean hasPendingBindings();

    /** Sets the variable with the given BR id; false if this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when the observable watched under {@code localFieldId} changed; true asks for a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Rebinds only while {@code lifecycleOwner} is at least started, and observes the LiveData
     * that the expressions read under it.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mStartObserver == null) {
                mStartObserver = new StartObserver();
            }
            lifecycleOwner.getLifecycle().addObserver(mStartObserver);
        }
        for (LocalField field : mLocalFields) {
            if (field != null && field.target instanceof LiveData) {
                field.observeLiveData();
            }
        }
    }

    /** Runs the pending bindings now (of the outermost binding when this one is included). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of an included binding, from its parent's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules {@link #executePendingBindings()} on the main thread. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!isOwnerStarted()) {
            // StartObserver runs the bindings once the owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    /** True without a lifecycle owner, else while the owner is at least started. */
    private boolean isOwnerStarted() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** Stops watching every observable; the views keep their values. */
    public void unbind() {
        for (int i = 0; i < mLocalFields.length; i++) {
            if (mLocalFields[i] != null) {
                mLocalFields[i].detach();
                mLocalFields[i] = null;
            }
        }
    }

    /** Makes {@code included} (the binding of an {@code <include>}) rebind through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, this);
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /** The binding whose root is {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        synchronized (sRootBindings) {
            return sRootBindings.get(view);
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateLocalField(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return updateLocalField(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegistration = true;
        try {
            return updateLocalField(localFieldId, observable);
        } finally {
            mInLiveDataRegistration = false;
        }
    }

    /** Watches {@code target} under {@code localFieldId} instead of what was watched there; true if it changed. */
    private boolean updateLocalField(int localFieldId, Object target) {
        LocalField field = mLocalFields[localFieldId];
        if (field != null && field.target == target) {
            return false;
        }
        if (field != null) {
            field.detach();
            mLocalFields[localFieldId] = null;
        }
        if (target != null) {
            field = new LocalField(localFieldId, target);
            mLocalFields[localFieldId] = field;
            field.attach();
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegistration) {
            // LiveData hands its current value to a new observer; executeBindings reads it anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** One watched observable: an Observable, an ObservableList or a LiveData. */
    private final class LocalField extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int localFieldId;
        final Object target;
        private final ObservableList.OnListChangedCallback<ObservableList<Object>> listCallback =
                new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                    @Override
                    public void onChanged(ObservableList<Object> sender) {
                        handleFieldChange(localFieldId, sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                        onChanged(sender);
                    }
                };

        LocalField(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void attach() {
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableList) {
                ((ObservableList<Object>) target).addOnListChangedCallback(listCallback);
            } else if (target instanceof LiveData) {
                observeLiveData();
            }
        }

        @SuppressWarnings("unchecked")
        void observeLiveData() {
            LiveData<Object> liveData = (LiveData<Object>) target;
            liveData.removeObserver(this);
            if (mLifecycleOwner != null) {
                liveData.observe(mLifecycleOwner, this);
            }
        }

        @SuppressWarnings("unchecked")
        void detach() {
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableList) {
                ((ObservableList<Object>) target).removeOnListChangedCallback(listCallback);
            } else if (target instanceof LiveData) {
                ((LiveData<Object>) target).removeObserver(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    /** Runs the bindings that waited for the lifecycle owner to start. */
    private final class StartObserver implements DefaultLifecycleObserver {
        @Override
        public void onStart(LifecycleOwner owner) {
            executePendingBindings();
        }
    }

    // ---- helpers of the generated code ----

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    // ---- view lookup ----

    /**
     * Finds the views of a layout whose root is {@code root}: slot N is the root when its tag is
     * {@code layout/<name>_N}, a view tagged {@code binding_N}, or a view whose id maps to N in
     * {@code viewsWithIds}. An {@code <include>} listed in {@code includes} for the slot of its
     * parent is bound to its own binding (its root carries {@code layout/<included>_0}).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a {@code <merge>} layout, whose roots are the views added to the parent. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound by another binding (an include that is not ours).
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            slot = trailingNumber(tag);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = trailingNumber(tag);
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (isRoot && slot >= 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            // A root that the code also reads by its id (a row's click view) fills that slot too.
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && idSlot < bindings.length && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int usedIncludes = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (slot >= 0 && includes != null && child.getTag() instanceof String) {
                int include = includes.find(slot, (String) child.getTag(), usedIncludes);
                if (include >= 0) {
                    usedIncludes = include + 1;
                    bindings[includes.indexes[slot][include]] =
                            DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** The number after the last '_' of a tag, or -1. */
    private static int trailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        if (underscore < 0 || underscore == tag.length() - 1) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The {@code <include>}s of a layout, per slot of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view in slot {@code index} holds includes of the layouts named {@code layouts}, whose
         * bindings go to the slots {@code indexes}; {@code layoutIds} are their layout resources.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The include of slot {@code slot} whose root carries {@code tag}, from {@code from} on, or -1. */
        int find(int slot, String tag, int from) {
            String[] names = slot < layouts.length ? layouts[slot] : null;
            if (names == null) {
                return -1;
            }
            // In layout order first; a layout that lists its includes in another order still binds.
            for (int i = 0; i < names.length; i++) {
                int candidate = (from + i) % names.length;
                if (tag.equals(LAYOUT_TAG_PREFIX + names[candidate] + "_0")) {
                    return candidate;
                }
            }
            return -1;
        }
    }
}
