/*
 * Exposes the company profile layout's single id-bearing view, a FrameLayout, as a typed field.
 * Callers get instances only through the static inflate and bind methods. These go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_profile_company,
 * and the subclass hands the view to the protected constructor.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class ActivityProfileCompanyBinding extends ViewDataBinding {
  /**
   * The single view field is final and set only in the constructor.
   */
  @NonNull
  public final FrameLayout clProfileCompany;

  protected ActivityProfileCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clProfileCompany) {
    // The superclass records the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfileCompany = clProfileCompany;
  }

  @NonNull
  public static ActivityProfileCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // True for attachToRoot adds the layout to root. False uses root for layout parameters only. A
    // null root leaves the layout detached.
    return ViewDataBinding.<ActivityProfileCompanyBinding>inflateInternal(inflater, R.layout.activity_profile_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the returned root is not yet attached anywhere.
    return ViewDataBinding.<ActivityProfileCompanyBinding>inflateInternal(inflater, R.layout.activity_profile_company, null, false, component);
  }

  public static ActivityProfileCompanyBinding bind(@NonNull View view) {
    // Binds a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so only views from activity_profile_company make
    // the cast valid.
    return (ActivityProfileCompanyBinding)bind(component, view, R.layout.activity_profile_company);
  }
}
