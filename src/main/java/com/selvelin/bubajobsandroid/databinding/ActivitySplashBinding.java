/*
 * Exposes the splash screen's start button, options container, progress bar, radio group and its
 * three radio buttons as typed fields. The static methods create the binding from activity_splash.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated forms, which call ViewDataBinding.inflateInternal or bind with that layout id.
 * The constructor receives the seven views in alphabetical field order, after the component, root
 * and observed field count, and assigns each final field once.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartOptionsSplash;

  /**
   * A ConstraintLayout held separately from the root, so callers can work on the options area as a
   * whole.
   */
  @NonNull
  public final ConstraintLayout clOptionsSplash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  /**
   * Group holding rbFirst, rbSecond and rbThird; checked state is read through the group or the
   * buttons.
   */
  @NonNull
  public final RadioGroup rgOptions;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStartOptionsSplash, ConstraintLayout clOptionsSplash,
      ProgressBar progressBar, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird,
      RadioGroup rgOptions) {
    // The base class is set up with the root before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartOptionsSplash = btnStartOptionsSplash;
    this.clOptionsSplash = clOptionsSplash;
    this.progressBar = progressBar;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.rgOptions = rgOptions;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // view must be the root of activity_splash.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
