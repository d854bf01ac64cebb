/*
 * Exposes the name registration screen's continue button, name, last name and company name fields
 * and the company name label as typed fields. The static methods create the binding from
 * activity_register_name. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The constructor takes the five views
 * in alphabetical field order after the base-class arguments and assigns each final field once.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class ActivityRegisterNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueName;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  protected ActivityRegisterNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueName, AppCompatEditText etCompanyName,
      AppCompatEditText etLastName, AppCompatEditText etName, AppCompatTextView tvCompanyName) {
    // The base class must be set up with the root before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueName = btnContinueName;
    this.etCompanyName = etCompanyName;
    this.etLastName = etLastName;
    this.etName = etName;
    this.tvCompanyName = tvCompanyName;
  }

  @NonNull
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityRegisterNameBinding>inflateInternal(inflater, R.layout.activity_register_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout parameters declared on the root element are not applied by a
    // parent.
    return ViewDataBinding.<ActivityRegisterNameBinding>inflateInternal(inflater, R.layout.activity_register_name, null, false, component);
  }

  public static ActivityRegisterNameBinding bind(@NonNull View view) {
    // Expects view to be the root of activity_register_name.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast; it must come from the activity_register_name layout.
    return (ActivityRegisterNameBinding)bind(component, view, R.layout.activity_register_name);
  }
}
