/*
 * Declares the binding for the employee-profile screen: seven view references, a bindable User
 * held as the employee, and static factories. inflate builds a new view tree from
 * activity_employee_profile_detail, and bind wraps a tree already inflated from that layout. The
 * non-deprecated overloads pass DataBindingUtil's default component. setEmployee is abstract, so a
 * subclass decides how a new employee reaches the views, and getEmployee returns what that setter
 * stored.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.User;

public abstract class ActivityEmployeeProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivNoImage;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOccupation;

  @NonNull
  public final ViewPager vpImageGallery;

  @NonNull
  public final ViewPager vpTabContent;

  @Bindable
  protected User mEmployee;

  protected ActivityEmployeeProfileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLeft, AppCompatImageView ivNoImage,
      TabLayout tlTabs, AppCompatTextView tvName, AppCompatTextView tvOccupation,
      ViewPager vpImageGallery, ViewPager vpTabContent) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivNoImage = ivNoImage;
    this.tlTabs = tlTabs;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.vpImageGallery = vpImageGallery;
    this.vpTabContent = vpTabContent;
  }

  /**
   * May receive null; what happens to the views then is up to the implementing class.
   */
  public abstract void setEmployee(@Nullable User employee);

  @Nullable
  public User getEmployee() {
    return mEmployee;
  }

  @NonNull
  public static ActivityEmployeeProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. The concrete binding is chosen through the
    // mapper by this layout id.
    return ViewDataBinding.<ActivityEmployeeProfileDetailBinding>inflateInternal(inflater, R.layout.activity_employee_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout root's parameters are not resolved
    // against a container.
    return ViewDataBinding.<ActivityEmployeeProfileDetailBinding>inflateInternal(inflater, R.layout.activity_employee_profile_detail, null, false, component);
  }

  public static ActivityEmployeeProfileDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by looking up this layout id.
    return (ActivityEmployeeProfileDetailBinding)bind(component, view, R.layout.activity_employee_profile_detail);
  }
}
