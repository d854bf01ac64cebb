/*
 * Abstract binding for the company general-profile layout. It holds final references to buttons,
 * labels, divider views and a jobs RecyclerView, plus a bindable Company. The static inflate and
 * bind factories resolve the fragment_company_profile_detail_general layout through
 * ViewDataBinding and return the concrete binding for it. A subclass implements setCompany to
 * store the object and schedule text updates, and getCompany returns whatever was stored last.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.Company;

public abstract class FragmentCompanyProfileDetailGeneralBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAddOffer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnEditProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnEmployeesCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLink;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clViewOnly;

  @NonNull
  public final android.view.View div1;

  @NonNull
  public final android.view.View div3;

  @NonNull
  public final android.view.View div4;

  @NonNull
  public final android.view.View div5;

  @NonNull
  public final android.view.View divEmpBottom;

  @NonNull
  public final android.view.View divEmpTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvJobs;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAbout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAboutLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCompany;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContactInfoLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmployeesCountLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLocationFull;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLocationFullLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLocationFullLabelOnly;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOffersLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhoneLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhoneLabelOnly;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSalary;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSalaryLabel;

  /**
   * Written by the subclass's setCompany and read by getCompany. It stays null until a company is
   * set.
   */
  @Bindable
  protected Company mCompany;

  /**
   * Views are taken in a fixed positional order. Many parameters share a type such as
   * AppCompatTextView, so passing two of them in swapped order still compiles but binds the wrong
   * view.
   */
  protected FragmentCompanyProfileDetailGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddOffer, AppCompatButton btnEditProfile,
      AppCompatButton btnEmployeesCount, AppCompatButton btnLink,
      ConstraintLayout clViewOnly, View div1, View div3, View div4, View div5, View divEmpBottom,
      View divEmpTop, RecyclerView rvJobs, AppCompatTextView tvAbout,
      AppCompatTextView tvAboutLabel, AppCompatTextView tvCompany,
      AppCompatTextView tvContactInfoLabel, AppCompatTextView tvDescription,
      AppCompatTextView tvEmployeesCountLabel, AppCompatTextView tvLocation,
      AppCompatTextView tvLocationFull, AppCompatTextView tvLocationFullLabel,
      AppCompatTextView tvLocationFullLabelOnly, AppCompatTextView tvOffersLabel,
      AppCompatTextView tvPhone, AppCompatTextView tvPhoneLabel,
      AppCompatTextView tvPhoneLabelOnly, AppCompatTextView tvSalary,
      AppCompatTextView tvSalaryLabel) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOffer = btnAddOffer;
    this.btnEditProfile = btnEditProfile;
    this.btnEmployeesCount = btnEmployeesCount;
    this.btnLink = btnLink;
    this.clViewOnly = clViewOnly;
    this.div1 = div1;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.divEmpBottom = divEmpBottom;
    this.divEmpTop = divEmpTop;
    this.rvJobs = rvJobs;
    this.tvAbout = tvAbout;
    this.tvAboutLabel = tvAboutLabel;
    this.tvCompany = tvCompany;
    this.tvContactInfoLabel = tvContactInfoLabel;
    this.tvDescription = tvDescription;
    this.tvEmployeesCountLabel = tvEmployeesCountLabel;
    this.tvLocation = tvLocation;
    this.tvLocationFull = tvLocationFull;
    this.tvLocationFullLabel = tvLocationFullLabel;
    this.tvLocationFullLabelOnly = tvLocationFullLabelOnly;
    this.tvOffersLabel = tvOffersLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneLabelOnly = tvPhoneLabelOnly;
    this.tvSalary = tvSalary;
    this.tvSalaryLabel = tvSalaryLabel;
  }

  /**
   * Implementations must store the company and request a rebind so the text views show its values.
   */
  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    return mCompany;
  }

  @NonNull
  public static FragmentCompanyProfileDetailGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyProfileDetailGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding tied to its root
    // view.
    return ViewDataBinding.<FragmentCompanyProfileDetailGeneralBinding>inflateInternal(inflater, R.layout.fragment_company_profile_detail_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyProfileDetailGeneralBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyProfileDetailGeneralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return ViewDataBinding.<FragmentCompanyProfileDetailGeneralBinding>inflateInternal(inflater, R.layout.fragment_company_profile_detail_general, null, false, component);
  }

  public static FragmentCompanyProfileDetailGeneralBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyProfileDetailGeneralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout for the returned binding to match it.
    return (FragmentCompanyProfileDetailGeneralBinding)bind(component, view, R.layout.fragment_company_profile_detail_general);
  }
}
