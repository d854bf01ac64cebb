/*
 * Gives map_popup a binding type with no view fields and no variables, so it exposes only the root
 * view that ViewDataBinding holds. The inflate overloads fill in DataBindingUtil's default
 * component when none is given and pass R.layout.map_popup to inflateInternal. bind wraps a view
 * that is already inflated.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class MapPopupBinding extends ViewDataBinding {
  /**
   * Passes straight through; the subclass supplies 0 observable fields.
   */
  protected MapPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MapPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapPopupBinding>inflateInternal(inflater, R.layout.map_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MapPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapPopupBinding>inflateInternal(inflater, R.layout.map_popup, null, false, component);
  }

  @NonNull
  public static MapPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a map_popup layout.
    return (MapPopupBinding)bind(component, view, R.layout.map_popup);
  }
}
