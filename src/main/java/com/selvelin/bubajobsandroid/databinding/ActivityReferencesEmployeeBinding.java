/*
 * Exposes the references screen's frame container and progress bar as typed fields, with static
 * ways to create the binding from the activity_references_employee layout. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.inflateInternal. bind wraps a view that already
 * holds this layout. Both fields are final and set once by the subclass constructor that has
 * looked the views up.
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

public abstract class ActivityReferencesEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clProfileReferencesContainer;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityReferencesEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clProfileReferencesContainer, ProgressBar progressBar) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfileReferencesContainer = clProfileReferencesContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityReferencesEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferencesEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return ViewDataBinding.<ActivityReferencesEmployeeBinding>inflateInternal(inflater, R.layout.activity_references_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferencesEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferencesEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<ActivityReferencesEmployeeBinding>inflateInternal(inflater, R.layout.activity_references_employee, null, false, component);
  }

  public static ActivityReferencesEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferencesEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_references_employee.
    return (ActivityReferencesEmployeeBinding)bind(component, view, R.layout.activity_references_employee);
  }
}
