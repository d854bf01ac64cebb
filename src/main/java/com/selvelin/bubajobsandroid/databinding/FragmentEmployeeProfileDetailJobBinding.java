/*
 * Declares the job tab binding: four text views and a bindable Experience, which the subclass
 * copies into the years and salary type views. Callers get an instance from inflate or bind, which
 * all resolve to the job layout, and then call setExperience. getExperience returns the last value
 * set, or null before any set.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.Experience;

/**
 * Binding for the job tab of the employee profile: the experience years and the intended salary
 * type come from the experience variable.
 */
public abstract class FragmentEmployeeProfileDetailJobBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvEperienceYears;

  @NonNull
  public final AppCompatTextView tvExperienceType;

  @NonNull
  public final AppCompatTextView tvIntendedRemunerationLabel;

  @NonNull
  public final AppCompatTextView tvSalaryType;

  /**
   * Only the subclass's setExperience writes this field. It also schedules the rebind that pushes
   * the values into the text views.
   */
  @Bindable
  protected Experience mExperience;

  /**
   * The four views must come in the same order the subclass casts its slots: years, experience
   * type, remuneration label, salary type.
   */
  protected FragmentEmployeeProfileDetailJobBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvEperienceYears, AppCompatTextView tvExperienceType,
      AppCompatTextView tvIntendedRemunerationLabel, AppCompatTextView tvSalaryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEperienceYears = tvEperienceYears;
    this.tvExperienceType = tvExperienceType;
    this.tvIntendedRemunerationLabel = tvIntendedRemunerationLabel;
    this.tvSalaryType = tvSalaryType;
  }

  /**
   * null is accepted; the subclass then writes null text to both bound views.
   */
  public abstract void setExperience(@Nullable Experience experience);

  @Nullable
  public Experience getExperience() {
    return mExperience;
  }

  @NonNull
  public static FragmentEmployeeProfileDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default overloads pass DataBindingUtil.getDefaultComponent() here, so every inflate
    // route ends in inflateInternal with the job layout id.
    return ViewDataBinding.<FragmentEmployeeProfileDetailJobBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeProfileDetailJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is returned unattached and the caller adds it.
    return ViewDataBinding.<FragmentEmployeeProfileDetailJobBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_job, null, false, component);
  }

  public static FragmentEmployeeProfileDetailJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeProfileDetailJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from the job layout.
    return (FragmentEmployeeProfileDetailJobBinding)bind(component, view, R.layout.fragment_employee_profile_detail_job);
  }
}
