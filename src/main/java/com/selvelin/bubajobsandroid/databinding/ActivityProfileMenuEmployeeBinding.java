/*
 * Gives typed access to the employee profile menu layout: five buttons and a back icon, all
 * non-null final fields. Callers obtain instances only through the static inflate and bind
 * methods. These resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_profile_menu_employee, and a subclass passes the views to the protected
 * constructor in its fixed parameter order.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class ActivityProfileMenuEmployeeBinding extends ViewDataBinding {
  /**
   * The six view fields are final, assigned once, and refer to the same views for the binding's
   * life.
   */
  @NonNull
  public final AppCompatButton btnEducation;

  @NonNull
  public final AppCompatButton btnJob;

  @NonNull
  public final AppCompatButton btnPresentation;

  @NonNull
  public final AppCompatButton btnReferences;

  @NonNull
  public final AppCompatButton btnSkills;

  @NonNull
  public final AppCompatImageView ivBack;

  protected ActivityProfileMenuEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEducation, AppCompatButton btnJob,
      AppCompatButton btnPresentation, AppCompatButton btnReferences, AppCompatButton btnSkills,
      AppCompatImageView ivBack) {
    // The superclass stores the root and observed-field count before the six views are assigned.
    // Each parameter goes into the field of the same name, so a subclass must pass views in
    // exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEducation = btnEducation;
    this.btnJob = btnJob;
    this.btnPresentation = btnPresentation;
    this.btnReferences = btnReferences;
    this.btnSkills = btnSkills;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityProfileMenuEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileMenuEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout becomes a child of root. If false, root only gives
    // layout parameters. A null root leaves the layout detached.
    return ViewDataBinding.<ActivityProfileMenuEmployeeBinding>inflateInternal(inflater, R.layout.activity_profile_menu_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileMenuEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileMenuEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root has no parent when returned.
    return ViewDataBinding.<ActivityProfileMenuEmployeeBinding>inflateInternal(inflater, R.layout.activity_profile_menu_employee, null, false, component);
  }

  public static ActivityProfileMenuEmployeeBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileMenuEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class built for the view, so the cast holds only when
    // the view was inflated from activity_profile_menu_employee.
    return (ActivityProfileMenuEmployeeBinding)bind(component, view, R.layout.activity_profile_menu_employee);
  }
}
