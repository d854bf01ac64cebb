/*
 * Gives typed access to the close icon, the two interest texts, the keep-looking button and the
 * undo text of the interest confirmation dialog layout. Its static factories either inflate
 * R.layout.dialog_contact_congrats_employee or wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind. DialogContactCongratsEmployeeBindingImpl finds the
 * views and fills the fields through the protected constructor.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

/**
 * Binding for the interest confirmation dialog; no variables, the dialog fills its texts by id.
 */
public abstract class DialogContactCongratsEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnKeepLooking;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvNotifyInterest;

  @NonNull
  public final AppCompatTextView tvNotifyInterestDetail;

  @NonNull
  public final AppCompatTextView tvUndo;

  /**
   * Parameters come in the order the subclass passes them, which differs from its slot order; for
   * example btnKeepLooking is first here but sits in slot 4 there.
   */
  protected DialogContactCongratsEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnKeepLooking, AppCompatImageView ivClose,
      AppCompatTextView tvNotifyInterest, AppCompatTextView tvNotifyInterestDetail,
      AppCompatTextView tvUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeepLooking = btnKeepLooking;
    this.ivClose = ivClose;
    this.tvNotifyInterest = tvNotifyInterest;
    this.tvNotifyInterestDetail = tvNotifyInterestDetail;
    this.tvUndo = tvUndo;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false a non-null root only
   * lends its layout parameters.
   */
  @NonNull
  public static DialogContactCongratsEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactCongratsEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContactCongratsEmployeeBinding>inflateInternal(inflater, R.layout.dialog_contact_congrats_employee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactCongratsEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactCongratsEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContactCongratsEmployeeBinding>inflateInternal(inflater, R.layout.dialog_contact_congrats_employee, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogContactCongratsEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactCongratsEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_contact_congrats_employee.
    return (DialogContactCongratsEmployeeBinding)bind(component, view, R.layout.dialog_contact_congrats_employee);
  }
}
