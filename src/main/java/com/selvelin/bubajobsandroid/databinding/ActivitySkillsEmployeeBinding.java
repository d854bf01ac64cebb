/*
 * Exposes the skills screen's continue button, autocomplete skill view and progress bar as typed
 * fields, with static ways to create the binding from activity_skills_employee. The autocomplete
 * field uses AutoCompleteTextCustomView from the app's own customviews package. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with the layout id. The constructor receives the
 * three views after the base-class arguments and assigns each final field once.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteTextCustomView;

public abstract class ActivitySkillsEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueSkill;

  /**
   * Typed as the app's custom view, so callers reach its own methods without a cast.
   */
  @NonNull
  public final AutoCompleteTextCustomView cvAutocompleteSkill;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivitySkillsEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueSkill,
      AutoCompleteTextCustomView cvAutocompleteSkill, ProgressBar progressBar) {
    // Base-class setup comes first; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueSkill = btnContinueSkill;
    this.cvAutocompleteSkill = cvAutocompleteSkill;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivitySkillsEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillsEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only sets
    // layout parameters.
    return ViewDataBinding.<ActivitySkillsEmployeeBinding>inflateInternal(inflater, R.layout.activity_skills_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillsEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillsEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the root unattached.
    return ViewDataBinding.<ActivitySkillsEmployeeBinding>inflateInternal(inflater, R.layout.activity_skills_employee, null, false, component);
  }

  public static ActivitySkillsEmployeeBinding bind(@NonNull View view) {
    // view must be the root of activity_skills_employee.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillsEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_skills_employee.
    return (ActivitySkillsEmployeeBinding)bind(component, view, R.layout.activity_skills_employee);
  }
}
