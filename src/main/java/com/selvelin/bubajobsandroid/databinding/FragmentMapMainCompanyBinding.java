/*
 * Gives typed access to the fragment_map_main_company layout: close, camera, configurations and
 * search containers, each paired with an image view, plus a refresh-location button, a list and a
 * progress bar. The inflate overloads build the hierarchy through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view already inflated from the same layout. In every path a
 * subclass constructor fills the eleven final fields. The overloads without a component argument
 * hand DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.bubajobsandroid.R;

public abstract class FragmentMapMainCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRefreshLocationCompany;

  /**
   * Each ConstraintLayout field has an AppCompatImageView field with the matching suffix, for
   * example clCamera with ivCamera.
   */
  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clConfigurations;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivConfigurations;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar progressBarCompany;

  @NonNull
  public final RecyclerView rvListUsersMap;

  /**
   * Stores views that a subclass has already located, one per parameter, in the order given.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it.
   */
  protected FragmentMapMainCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRefreshLocationCompany, ConstraintLayout clCamera,
      ConstraintLayout clClose, ConstraintLayout clConfigurations, ConstraintLayout clSearch,
      AppCompatImageView ivCamera, AppCompatImageView ivClose, AppCompatImageView ivConfigurations,
      AppCompatImageView ivSearch, ProgressBar progressBarCompany, RecyclerView rvListUsersMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshLocationCompany = btnRefreshLocationCompany;
    this.clCamera = clCamera;
    this.clClose = clClose;
    this.clConfigurations = clConfigurations;
    this.clSearch = clSearch;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivConfigurations = ivConfigurations;
    this.ivSearch = ivSearch;
    this.progressBarCompany = progressBarCompany;
    this.rvListUsersMap = rvListUsersMap;
  }

  @NonNull
  public static FragmentMapMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the hierarchy is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMapMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding the library creates for it; the
    // type argument fixes the return type.
    return ViewDataBinding.<FragmentMapMainCompanyBinding>inflateInternal(inflater, R.layout.fragment_map_main_company, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMapMainCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMapMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument overload with parent null and attachment false.
    return ViewDataBinding.<FragmentMapMainCompanyBinding>inflateInternal(inflater, R.layout.fragment_map_main_company, null, false, bindingComponent);
  }

  public static FragmentMapMainCompanyBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMapMainCompanyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_map_main_company, because bind
    // resolves the binding class by that layout id.
    return (FragmentMapMainCompanyBinding)bind(bindingComponent, view, R.layout.fragment_map_main_company);
  }
}
