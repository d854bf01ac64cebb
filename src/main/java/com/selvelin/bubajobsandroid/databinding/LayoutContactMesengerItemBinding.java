/*
 * Declares the typed holder for the layout_contact_mesenger_item layout: five final view
 * references and one bindable CompanyContact variable. Every static inflate and bind overload ends
 * in ViewDataBinding with this layout's resource id, which returns the concrete binding with the
 * fields filled. Callers then pass a contact to setContact, implemented by the concrete class, to
 * update the views. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.CompanyContact;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutContactMesengerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final CircleImageView ivContact;

  @NonNull
  public final AppCompatImageView ivRightContact;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Last contact passed to setContact, or null until set or when null is passed; getContact
   * returns it as is.
   */
  @Bindable
  protected CompanyContact mContact;

  /**
   * In the shown subclass, clContact is the root view; the other views arrive already located, and
   * _localFieldCount is 0 there.
   */
  protected LayoutContactMesengerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContact, CircleImageView ivContact,
      AppCompatImageView ivRightContact, AppCompatTextView tvContact, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContact = clContact;
    this.ivContact = ivContact;
    this.ivRightContact = ivRightContact;
    this.tvContact = tvContact;
    this.tvDate = tvDate;
  }

  /**
   * The concrete binding stores the contact and schedules a rebind; of its data, only the name is
   * written, into tvContact.
   */
  public abstract void setContact(@Nullable CompanyContact contact);

  @Nullable
  public CompanyContact getContact() {
    return mContact;
  }

  @NonNull
  public static LayoutContactMesengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and, when attachToRoot is true, also
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactMesengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactMesengerItemBinding>inflateInternal(inflater, R.layout.layout_contact_mesenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactMesengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactMesengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<LayoutContactMesengerItemBinding>inflateInternal(inflater, R.layout.layout_contact_mesenger_item, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated rather than inflating one.
   */
  public static LayoutContactMesengerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactMesengerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result; the layout id selects which binding is
    // built.
    return (LayoutContactMesengerItemBinding)bind(component, view, R.layout.layout_contact_mesenger_item);
  }
}
