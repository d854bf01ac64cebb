/*
 * Declares the typed holder for the layout_company_detail_employee_item layout: nine final view
 * references plus one bindable EmployeeItem variable. Every static inflate and bind overload ends
 * in ViewDataBinding with this layout's resource id, which returns the concrete binding with these
 * fields filled. Callers then pass an item to setEmployee, implemented by the concrete class, to
 * push its text into the views. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.mvp.views.CompanyProfileDetailEmployeesView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutCompanyDetailEmployeeItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final AppCompatImageButton btnRemove;

  @NonNull
  public final AppCompatButton btnViewMore;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ProgressBar progressImageBar;

  @NonNull
  public final AppCompatTextView tvSkill;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View view5;

  @Bindable
  protected CompanyProfileDetailEmployeesView.EmployeeItem mEmployee;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the binding tracks, which the shown subclass passes as 0.
   */
  protected LayoutCompanyDetailEmployeeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatButton btnRate,
      AppCompatImageButton btnRemove, AppCompatButton btnViewMore, CircleImageView ivUser,
      ProgressBar progressImageBar, AppCompatTextView tvSkill, AppCompatTextView tvUserName,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnRate = btnRate;
    this.btnRemove = btnRemove;
    this.btnViewMore = btnViewMore;
    this.ivUser = ivUser;
    this.progressImageBar = progressImageBar;
    this.tvSkill = tvSkill;
    this.tvUserName = tvUserName;
    this.view5 = view5;
  }

  /**
   * The concrete binding stores the item, marks it dirty and schedules a rebind; null is accepted
   * and clears both text views on the next pass.
   */
  public abstract void setEmployee(
      @Nullable CompanyProfileDetailEmployeesView.EmployeeItem employee);

  @Nullable
  public CompanyProfileDetailEmployeesView.EmployeeItem getEmployee() {
    return mEmployee;
  }

  /**
   * Uses the default component; root supplies layout params, and when attachToRoot is true the new
   * hierarchy is also added to it.
   */
  @NonNull
  public static LayoutCompanyDetailEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCompanyDetailEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload yields a binding for the same layout; the
    // type argument only fixes the static return type.
    return ViewDataBinding.<LayoutCompanyDetailEmployeeItemBinding>inflateInternal(inflater, R.layout.layout_company_detail_employee_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompanyDetailEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCompanyDetailEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached until the
    // caller adds it to a container.
    return ViewDataBinding.<LayoutCompanyDetailEmployeeItemBinding>inflateInternal(inflater, R.layout.layout_company_detail_employee_item, null, false, component);
  }

  public static LayoutCompanyDetailEmployeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompanyDetailEmployeeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the general ViewDataBinding type, hence the cast; the layout
    // id tells it which binding to build.
    return (LayoutCompanyDetailEmployeeItemBinding)bind(component, view, R.layout.layout_company_detail_employee_item);
  }
}
