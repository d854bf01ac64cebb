/*
 * Gives typed access to the contact dialog layout: a HeaderView, four ConstraintLayout rows for
 * WhatsApp, Google, email and location, and four text views. Static factories either inflate
 * R.layout.dialog_contact_employee, optionally into a parent, or wrap a view inflated from it. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate.
 * DialogContactEmployeeBindingImpl locates the nine views and passes them to the protected
 * constructor in parameter order.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for the contact details dialog: header and one row per way of contact; no variables.
 */
public abstract class DialogContactEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clWhatsApp;

  @NonNull
  public final HeaderView hvContact;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvGoogle;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvWhatsAppNumber;

  /**
   * The nine views arrive in alphabetical field order, with the four ConstraintLayout rows first;
   * the subclass must cast its slots to match this order.
   */
  protected DialogContactEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmail, ConstraintLayout clGoogle, ConstraintLayout clLocation,
      ConstraintLayout clWhatsApp, HeaderView hvContact, AppCompatTextView tvEmail,
      AppCompatTextView tvGoogle, AppCompatTextView tvLocation,
      AppCompatTextView tvWhatsAppNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmail = clEmail;
    this.clGoogle = clGoogle;
    this.clLocation = clLocation;
    this.clWhatsApp = clWhatsApp;
    this.hvContact = hvContact;
    this.tvEmail = tvEmail;
    this.tvGoogle = tvGoogle;
    this.tvLocation = tvLocation;
    this.tvWhatsAppNumber = tvWhatsAppNumber;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogContactEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContactEmployeeBinding>inflateInternal(inflater, R.layout.dialog_contact_employee, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root, for instance through a
   * dialog's setContentView.
   */
  @NonNull
  public static DialogContactEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContactEmployeeBinding>inflateInternal(inflater, R.layout.dialog_contact_employee, null, false, component);
  }

  public static DialogContactEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from dialog_contact_employee, since the result is cast to this type.
   */
  @Deprecated
  public static DialogContactEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactEmployeeBinding)bind(component, view, R.layout.dialog_contact_employee);
  }
}
