/*
 * Gives typed access to the close icon, interest text, show-profile and confirm buttons and the
 * undo text of the company-interest dialog layout. Its static factories either inflate
 * R.layout.dialog_contact_with_company_employee or wrap a view already inflated from it. The
 * overloads without a component call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those reach ViewDataBinding.inflateInternal or bind.
 * DialogContactWithCompanyEmployeeBindingImpl fills the five fields through the protected
 * constructor.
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
 * Binding for the dialog that answers a company showing interest; no variables.
 */
public abstract class DialogContactWithCompanyEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnShowProfile;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvNotifyInterest;

  @NonNull
  public final AppCompatTextView tvUndo;

  /**
   * Parameters are alphabetical by field name; to match, the subclass passes slot 4 as btnConfirm
   * and slot 3 as btnShowProfile.
   */
  protected DialogContactWithCompanyEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, AppCompatButton btnShowProfile,
      AppCompatImageView ivClose, AppCompatTextView tvNotifyInterest, AppCompatTextView tvUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnShowProfile = btnShowProfile;
    this.ivClose = ivClose;
    this.tvNotifyInterest = tvNotifyInterest;
    this.tvUndo = tvUndo;
  }

  /**
   * With attachToRoot true the view is added to root; with false a non-null root only lends its
   * layout parameters.
   */
  @NonNull
  public static DialogContactWithCompanyEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactWithCompanyEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContactWithCompanyEmployeeBinding>inflateInternal(inflater, R.layout.dialog_contact_with_company_employee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactWithCompanyEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactWithCompanyEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must attach the returned root itself.
    return ViewDataBinding.<DialogContactWithCompanyEmployeeBinding>inflateInternal(inflater, R.layout.dialog_contact_with_company_employee, null, false, component);
  }

  public static DialogContactWithCompanyEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts to this type, so the view must have been inflated from this layout.
   */
  @Deprecated
  public static DialogContactWithCompanyEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactWithCompanyEmployeeBinding)bind(component, view, R.layout.dialog_contact_with_company_employee);
  }
}
