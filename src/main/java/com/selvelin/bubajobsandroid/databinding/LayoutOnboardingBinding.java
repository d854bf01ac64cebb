/*
 * Declares the typed handle for one onboarding page, exposing its image and text views as public
 * final fields. It has no bindable variable, so it only carries views. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which inflate or wrap R.layout.layout_onboarding.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class LayoutOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOnboarding;

  @NonNull
  public final AppCompatTextView tvOnboarding;

  /**
   * ivOnboarding and tvOnboarding must be passed in this order to match the subclass's casts.
   */
  protected LayoutOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivOnboarding, AppCompatTextView tvOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOnboarding = ivOnboarding;
    this.tvOnboarding = tvOnboarding;
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the parent should only supply layout params and the caller adds
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOnboardingBinding>inflateInternal(inflater, R.layout.layout_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are dropped.
    return ViewDataBinding.<LayoutOnboardingBinding>inflateInternal(inflater, R.layout.layout_onboarding, null, false, component);
  }

  public static LayoutOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on layout_onboarding mapping to this binding type.
    return (LayoutOnboardingBinding)bind(component, view, R.layout.layout_onboarding);
  }
}
