/*
 * Gives typed access to the reputation tab layout, whose only exposed view is a RecyclerView. All
 * the inflate and bind methods resolve to the same layout resource. The short forms supply the
 * default binding component to the deprecated long forms, which call inflateInternal or bind. The
 * concrete subclass then supplies rvReferences from its mapped views.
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
 * Binding for the reputation tab of the employee profile; the tab fills rvReferences itself.
 */
public abstract class FragmentEmployeeProfileDetailReputationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReferences;

  /**
   * Only the subclass calls this, once the view tree is mapped. The local field count tells the
   * parent how many observables it may track.
   */
  protected FragmentEmployeeProfileDetailReputationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvReferences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReferences = rvReferences;
  }

  @NonNull
  public static FragmentEmployeeProfileDetailReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot true adds the tree to that parent;
    // otherwise the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeProfileDetailReputationBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_reputation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeProfileDetailReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned unattached and without a container's layout params.
    return ViewDataBinding.<FragmentEmployeeProfileDetailReputationBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_reputation, null, false, component);
  }

  public static FragmentEmployeeProfileDetailReputationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeProfileDetailReputationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from the reputation layout.
    return (FragmentEmployeeProfileDetailReputationBinding)bind(component, view, R.layout.fragment_employee_profile_detail_reputation);
  }
}
