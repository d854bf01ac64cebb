/*
 * Gives typed access to the fragment_map_main_employee layout. It mirrors the company map binding,
 * with a refresh-location button, the same four container and image pairs, a progress bar and a
 * list. The inflate overloads create the hierarchy through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap a view already inflated from that layout. Either path ends in a subclass
 * constructor that assigns the eleven final fields. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads.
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

public abstract class FragmentMapMainEmployeeBinding extends ViewDataBinding {
  /**
   * Unlike the company map binding, the button and progress bar fields carry no Company suffix,
   * and the list field is rvListJobsMap.
   */
  @NonNull
  public final AppCompatButton btnRefreshLocation;

  /**
   * clCamera, clClose, clConfigurations and clSearch each pair with the image view of the same
   * suffix, for example clClose with ivClose.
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
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvListJobsMap;

  /**
   * Assigns views that a subclass has already located in the hierarchy, in parameter order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentMapMainEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRefreshLocation, ConstraintLayout clCamera,
      ConstraintLayout clClose, ConstraintLayout clConfigurations, ConstraintLayout clSearch,
      AppCompatImageView ivCamera, AppCompatImageView ivClose, AppCompatImageView ivConfigurations,
      AppCompatImageView ivSearch, ProgressBar progressBar, RecyclerView rvListJobsMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshLocation = btnRefreshLocation;
    this.clCamera = clCamera;
    this.clClose = clClose;
    this.clConfigurations = clConfigurations;
    this.clSearch = clSearch;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivConfigurations = ivConfigurations;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.rvListJobsMap = rvListJobsMap;
  }

  @NonNull
  public static FragmentMapMainEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the hierarchy is added to root. When it is false, root
    // contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMapMainEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects fragment_map_main_employee, and the type argument fixes what
    // inflateInternal returns.
    return ViewDataBinding.<FragmentMapMainEmployeeBinding>inflateInternal(inflater, R.layout.fragment_map_main_employee, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMapMainEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMapMainEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument overload, with the parent set to null and attachment set to false.
    return ViewDataBinding.<FragmentMapMainEmployeeBinding>inflateInternal(inflater, R.layout.fragment_map_main_employee, null, false, bindingComponent);
  }

  public static FragmentMapMainEmployeeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMapMainEmployeeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_map_main_employee, since bind picks
    // the binding class by that layout id.
    return (FragmentMapMainEmployeeBinding)bind(bindingComponent, view, R.layout.fragment_map_main_employee);
  }
}
