/*
 * Declares the two views of the company profile intro, a header and a continue button, as final
 * fields set once by a subclass constructor. The static inflate and bind methods build the binding
 * for R.layout.fragment_home_profile, and the overloads without a component supply
 * DataBindingUtil's default.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for the company profile intro: header and a start button.
 */
public abstract class FragmentHomeProfileBinding extends ViewDataBinding {
  /**
   * The class declares no click handling for this button.
   */
  @NonNull
  public final AppCompatButton btnContinueHome;

  @NonNull
  public final HeaderView hvHomeProfile;

  protected FragmentHomeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueHome, HeaderView hvHomeProfile) {
    // Stores the views only after ViewDataBinding has been set up with the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueHome = btnContinueHome;
    this.hvHomeProfile = hvHomeProfile;
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated root.
    return ViewDataBinding.<FragmentHomeProfileBinding>inflateInternal(inflater, R.layout.fragment_home_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentHomeProfileBinding>inflateInternal(inflater, R.layout.fragment_home_profile, null, false, component);
  }

  public static FragmentHomeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_home_profile.
    return (FragmentHomeProfileBinding)bind(component, view, R.layout.fragment_home_profile);
  }
}
