/*
 * Gives typed access to the employee onboarding layout's button, text view and ViewPager. Callers
 * get an instance only through the static inflate and bind methods. These delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_onboarding_employee, while ActivityOnboardingEmployeeBindingImpl supplies the
 * views through the protected constructor.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvelin.bubajobsandroid.R;

public abstract class ActivityOnboardingEmployeeBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor.
   */
  @NonNull
  public final AppCompatButton btnGetIn;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityOnboardingEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGetIn, AppCompatTextView tvContinue,
      ViewPager viewPager) {
    // The superclass stores the root and the number of observable fields before the views are
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetIn = btnGetIn;
    this.tvContinue = tvContinue;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnboardingEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout joins root. If false, root only provides layout
    // parameters. A null root leaves the layout detached.
    return ViewDataBinding.<ActivityOnboardingEmployeeBinding>inflateInternal(inflater, R.layout.activity_onboarding_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a binding whose root has no parent yet.
    return ViewDataBinding.<ActivityOnboardingEmployeeBinding>inflateInternal(inflater, R.layout.activity_onboarding_employee, null, false, component);
  }

  public static ActivityOnboardingEmployeeBinding bind(@NonNull View view) {
    // Creates a binding for a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for views
    // inflated from activity_onboarding_employee.
    return (ActivityOnboardingEmployeeBinding)bind(component, view, R.layout.activity_onboarding_employee);
  }
}
