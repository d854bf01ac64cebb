/*
 * Gives typed access to the education tab layout, whose only exposed view is a RecyclerView. All
 * the static inflate and bind methods resolve to the same layout resource. The short forms pass
 * the default binding component to the deprecated long forms, which call
 * ViewDataBinding.inflateInternal or bind. The concrete subclass then supplies rvEducations from
 * the views it has mapped.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.bubajobsandroid.R;

/**
 * Binding for the education tab of the employee profile; the tab fills rvEducations itself.
 */
public abstract class FragmentEmployeeProfileDetailEducationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEducations;

  /**
   * Only the subclass calls this, after the view tree is mapped. The local field count tells the
   * parent how many observables it may track.
   */
  protected FragmentEmployeeProfileDetailEducationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEducations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEducations = rvEducations;
  }

  @NonNull
  public static FragmentEmployeeProfileDetailEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot true adds the inflated tree to
    // that parent. With attachToRoot false, the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeProfileDetailEducationBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_education, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeProfileDetailEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is neither attached nor given layout params from a container.
    return ViewDataBinding.<FragmentEmployeeProfileDetailEducationBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_education, null, false, component);
  }

  public static FragmentEmployeeProfileDetailEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeProfileDetailEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from the education layout. A view from another
    // layout does not yield this binding type.
    return (FragmentEmployeeProfileDetailEducationBinding)bind(component, view, R.layout.fragment_employee_profile_detail_education);
  }
}
