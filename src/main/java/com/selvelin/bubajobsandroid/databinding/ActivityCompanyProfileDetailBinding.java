/*
 * Declares the binding for the company-profile screen: five view references set once through the
 * constructor, a bindable Company, and static factories. inflate builds a new view tree from
 * activity_company_profile_detail, while bind wraps a tree already inflated from that layout. The
 * non-deprecated overloads pass DataBindingUtil's default component. The Company setter is
 * abstract, so a subclass decides how a new company reaches the views, and getCompany returns what
 * that setter stored.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.Company;

public abstract class ActivityCompanyProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCompanyData;

  @NonNull
  public final AppCompatImageView ivHeadImage;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @Bindable
  protected Company mCompany;

  protected ActivityCompanyProfileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCompanyData, AppCompatImageView ivHeadImage,
      AppCompatImageView ivLeft, ProgressBar progressBar, AppCompatTextView tvCompanyName) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCompanyData = flCompanyData;
    this.ivHeadImage = ivHeadImage;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.tvCompanyName = tvCompanyName;
  }

  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    return mCompany;
  }

  @NonNull
  public static ActivityCompanyProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. The concrete binding class is
    // chosen through the data binder mapper by this layout id.
    return ViewDataBinding.<ActivityCompanyProfileDetailBinding>inflateInternal(inflater, R.layout.activity_company_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the XML root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityCompanyProfileDetailBinding>inflateInternal(inflater, R.layout.activity_company_profile_detail, null, false, component);
  }

  public static ActivityCompanyProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for this layout id and binds the given existing view tree.
    return (ActivityCompanyProfileDetailBinding)bind(component, view, R.layout.activity_company_profile_detail);
  }
}
