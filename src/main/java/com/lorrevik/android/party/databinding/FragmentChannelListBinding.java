/*
 * Declares the typed binding for the fragment_channel_list layout. It holds the RecyclerView found
 * in the layout and the two bindable variables, and leaves their setters to a subclass. Every
 * static inflate and bind method ends in ViewDataBinding, which either inflates
 * R.layout.fragment_channel_list or binds an existing view. When no component is given, the
 * default DataBindingComponent is used.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.channellist.ChannelListViewModel;

public abstract class FragmentChannelListBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	@Bindable
	public EmptyView.EmptyViewType mViewType;

	@Bindable
	public ChannelListViewModel mViewmodel;

	/**
	 * _localFieldCount is the number of observable slots the subclass tracks. The RecyclerView
	 * arrives already found in the layout.
	 */
	public FragmentChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

	@Nullable
	public EmptyView.EmptyViewType getViewType() {
		return mViewType;
	}

	@Nullable
	public ChannelListViewModel getViewmodel() {
		return mViewmodel;
	}

	/**
	 * Subclasses decide whether setting this triggers a rebind.
	 */
	public abstract void setViewType(@Nullable EmptyView.EmptyViewType viewType);

	public abstract void setViewmodel(@Nullable ChannelListViewModel viewmodel);

	@NonNull
	public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout by its id, with the given parent and attach flag,
		// and returns its binding.
		return ViewDataBinding.<FragmentChannelListBinding>inflateInternal(inflater, R.layout.fragment_channel_list, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the root view
		// itself.
		return ViewDataBinding.<FragmentChannelListBinding>inflateInternal(inflater, R.layout.fragment_channel_list, null, false, component);
	}

	public static FragmentChannelListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentChannelListBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of a fragment_channel_list layout, because the result is cast
		// to this type.
		return (FragmentChannelListBinding)bind(component, view, R.layout.fragment_channel_list);
	}
}
