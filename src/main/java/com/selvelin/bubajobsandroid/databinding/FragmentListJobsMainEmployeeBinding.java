/*
 * Declares the typed view fields of fragment_list_jobs_main_employee: a search area, separate
 * empty and loading containers, a progress bar and a RecyclerViewEmptyLoadingSupport list. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_list_jobs_main_employee, and every bind overload reaches ViewDataBinding.bind
 * with that id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * protected constructor stores views that a subclass has located.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.utils.RecyclerViewEmptyLoadingSupport;

/**
 * Binding for the employee home list: search bar, job list with its empty and loading views.
 */
public abstract class FragmentListJobsMainEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Filled from bindings[3] by FragmentListJobsMainEmployeeBindingImpl; it is a separate view from
   * the list in rvJobs.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Comes from bindings[6], the highest slot in FragmentListJobsMainEmployeeBindingImpl.
   */
  @NonNull
  public final RecyclerViewEmptyLoadingSupport rvJobs;

  /**
   * Six views in field declaration order; _localFieldCount is passed through to ViewDataBinding.
   */
  protected FragmentListJobsMainEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, LinearLayout emptyView,
      AppCompatEditText etSearch, LinearLayout loadingView, ProgressBar progressBar,
      RecyclerViewEmptyLoadingSupport rvJobs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.rvJobs = rvJobs;
  }

  @NonNull
  public static FragmentListJobsMainEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListJobsMainEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is carried as Object into inflateInternal.
    return ViewDataBinding.<FragmentListJobsMainEmployeeBinding>inflateInternal(inflater, R.layout.fragment_list_jobs_main_employee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListJobsMainEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListJobsMainEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's parent-based layout params are dropped.
    return ViewDataBinding.<FragmentListJobsMainEmployeeBinding>inflateInternal(inflater, R.layout.fragment_list_jobs_main_employee, null, false, component);
  }

  public static FragmentListJobsMainEmployeeBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListJobsMainEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this type for
    // R.layout.fragment_list_jobs_main_employee.
    return (FragmentListJobsMainEmployeeBinding)bind(component, view, R.layout.fragment_list_jobs_main_employee);
  }
}
