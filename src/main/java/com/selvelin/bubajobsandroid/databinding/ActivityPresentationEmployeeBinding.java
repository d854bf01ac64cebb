/*
 * Gives typed access to the employee presentation layout: a FrameLayout container and a progress
 * bar. Callers obtain instances only through the static inflate and bind methods. These route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_presentation_employee, and the subclass supplies both views through the
 * protected constructor.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class ActivityPresentationEmployeeBinding extends ViewDataBinding {
  /**
   * Both view fields are final, assigned once, and fixed for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout clProfilePresentationContainer;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityPresentationEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clProfilePresentationContainer, ProgressBar progressBar) {
    // The superclass keeps the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfilePresentationContainer = clProfilePresentationContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityPresentationEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. Otherwise root just supplies layout
    // parameters, or the layout stays detached when root is null.
    return ViewDataBinding.<ActivityPresentationEmployeeBinding>inflateInternal(inflater, R.layout.activity_presentation_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresentationEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a binding whose root has not been attached.
    return ViewDataBinding.<ActivityPresentationEmployeeBinding>inflateInternal(inflater, R.layout.activity_presentation_employee, null, false, component);
  }

  public static ActivityPresentationEmployeeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentationEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be inflated from
    // activity_presentation_employee for the cast to succeed.
    return (ActivityPresentationEmployeeBinding)bind(component, view, R.layout.activity_presentation_employee);
  }
}
