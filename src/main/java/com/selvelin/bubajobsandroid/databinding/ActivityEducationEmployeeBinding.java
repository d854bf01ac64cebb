/*
 * Declares the binding for the education screen of an employee, which holds two view references
 * and no data variable. inflate builds a new tree from activity_education_employee, and bind wraps
 * a tree already inflated from it. The non-deprecated overloads use DataBindingUtil's default
 * component.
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

public abstract class ActivityEducationEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clProfileEducationContainer;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityEducationEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clProfileEducationContainer, ProgressBar progressBar) {
    // Passes the observable field count through; the views are stored once here and never
    // reassigned, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfileEducationContainer = clProfileEducationContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityEducationEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. The concrete class is found through the
    // mapper by this layout id.
    return ViewDataBinding.<ActivityEducationEmployeeBinding>inflateInternal(inflater, R.layout.activity_education_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEducationEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the layout root's parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityEducationEmployeeBinding>inflateInternal(inflater, R.layout.activity_education_employee, null, false, component);
  }

  public static ActivityEducationEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducationEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by looking up this layout id.
    return (ActivityEducationEmployeeBinding)bind(component, view, R.layout.activity_education_employee);
  }
}
