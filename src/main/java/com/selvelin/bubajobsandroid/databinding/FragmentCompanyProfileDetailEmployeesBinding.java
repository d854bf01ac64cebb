/*
 * Holds the five view handles of the fragment_company_profile_detail_employees layout plus two
 * bindable variables: a title string and a MutableLiveData<String> named busqueda. The setters are
 * abstract, so a subclass decides how a new value is stored and which views refresh, while the
 * getters just return the protected fields. Creation follows the usual pattern: the inflate
 * overloads go through inflateInternal with this layout resource, and the bind overloads wrap an
 * existing view. The default-component variants delegate to the component ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.bubajobsandroid.R;

/**
 * Binding for the company employees layout: the title shows in tvDescription and busqueda is
 * two-way bound to etSearch.
 */
public abstract class FragmentCompanyProfileDetailEmployeesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvEmployees;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEmployeesCountLabel;

  @Bindable
  protected String mTitle;

  /**
   * Holds the LiveData object itself, not its text. As LiveData, its changes reach the views only
   * while the binding has a lifecycle owner.
   */
  @Bindable
  protected MutableLiveData<String> mBusqueda;

  protected FragmentCompanyProfileDetailEmployeesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatEditText etSearch,
      RecyclerView rvEmployees, AppCompatTextView tvDescription,
      AppCompatTextView tvEmployeesCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.rvEmployees = rvEmployees;
    this.tvDescription = tvDescription;
    this.tvEmployeesCountLabel = tvEmployeesCountLabel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBusqueda(@Nullable MutableLiveData<String> busqueda);

  /**
   * Returns whatever MutableLiveData was stored, so the caller can observe it or post new search
   * text into it; null if none was set.
   */
  @Nullable
  public MutableLiveData<String> getBusqueda() {
    return mBusqueda;
  }

  @NonNull
  public static FragmentCompanyProfileDetailEmployeesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyProfileDetailEmployeesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyProfileDetailEmployeesBinding>inflateInternal(inflater, R.layout.fragment_company_profile_detail_employees, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyProfileDetailEmployeesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyProfileDetailEmployeesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyProfileDetailEmployeesBinding>inflateInternal(inflater, R.layout.fragment_company_profile_detail_employees, null, false, component);
  }

  public static FragmentCompanyProfileDetailEmployeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyProfileDetailEmployeesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentCompanyProfileDetailEmployeesBinding)bind(component, view, R.layout.fragment_company_profile_detail_employees);
  }
}
