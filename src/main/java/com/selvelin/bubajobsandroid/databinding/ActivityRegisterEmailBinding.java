/*
 * Exposes the email registration screen's continue button, email field and progress bar as typed
 * fields, with static ways to create the binding from activity_register_email. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those pass the layout id to ViewDataBinding.inflateInternal, or to bind when a view
 * already holds the layout. The three fields are final and assigned once, in constructor order, by
 * the subclass that casts the looked-up views.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class ActivityRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueEmail;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueEmail, AppCompatEditText etEmail, ProgressBar progressBar) {
    // The base class receives the root and the count of observed fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueEmail = btnContinueEmail;
    this.etEmail = etEmail;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to it; with false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<ActivityRegisterEmailBinding>inflateInternal(inflater, R.layout.activity_register_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityRegisterEmailBinding>inflateInternal(inflater, R.layout.activity_register_email, null, false, component);
  }

  public static ActivityRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_register_email.
    return (ActivityRegisterEmailBinding)bind(component, view, R.layout.activity_register_email);
  }
}
