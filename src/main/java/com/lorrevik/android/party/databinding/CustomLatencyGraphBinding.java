/*
 * Exposes the GraphView of the custom_latency_graph layout as latencyGraph. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those inflate or bind R.layout.custom_latency_graph and cast the result to
 * this type.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jjoe64.graphview.GraphView;

public abstract class CustomLatencyGraphBinding extends ViewDataBinding {
  @NonNull
  public final GraphView latencyGraph;

  /**
   * The subclass supplies the graph view; _localFieldCount is passed straight through to
   * ViewDataBinding.
   */
  public CustomLatencyGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GraphView latencyGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latencyGraph = latencyGraph;
  }

  @NonNull
  public static CustomLatencyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view becomes a child of root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLatencyGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomLatencyGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLatencyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, always with
    // R.layout.custom_latency_graph.
    return (CustomLatencyGraphBinding)ViewDataBinding.<CustomLatencyGraphBinding>inflateInternal(inflater, R.layout.custom_latency_graph, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomLatencyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view later.
    return (CustomLatencyGraphBinding)ViewDataBinding.<CustomLatencyGraphBinding>inflateInternal(inflater, R.layout.custom_latency_graph, null, false, component);
  }

  @Deprecated
  public static CustomLatencyGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomLatencyGraphBinding)bind(component, view, R.layout.custom_latency_graph);
  }
}
