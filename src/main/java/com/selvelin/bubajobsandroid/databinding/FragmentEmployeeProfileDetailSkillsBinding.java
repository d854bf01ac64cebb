/*
 * Gives typed access to the skills tab layout, whose only exposed view is a ChipGroup. The static
 * inflate and bind methods all resolve to the skills layout. The short forms forward the default
 * binding component to the deprecated long forms, which call ViewDataBinding.inflateInternal or
 * bind. A concrete subclass supplies chipGroup through the protected constructor after mapping the
 * views.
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
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for the skills tab of the employee profile; the tab adds one chip per skill.
 */
public abstract class FragmentEmployeeProfileDetailSkillsBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Only a subclass calls this, once the tree is mapped. The local field count tells the parent
   * how many observables it may track.
   */
  protected FragmentEmployeeProfileDetailSkillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }

  @NonNull
  public static FragmentEmployeeProfileDetailSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot true adds the inflated tree to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeProfileDetailSkillsBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_skills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeProfileDetailSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached.
    return ViewDataBinding.<FragmentEmployeeProfileDetailSkillsBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_skills, null, false, component);
  }

  public static FragmentEmployeeProfileDetailSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeProfileDetailSkillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from the skills layout.
    return (FragmentEmployeeProfileDetailSkillsBinding)bind(component, view, R.layout.fragment_employee_profile_detail_skills);
  }
}
