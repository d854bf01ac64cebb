/*
 * Gives typed access to the fragment_list_users_main_company layout: a search row with an icon and
 * an edit text, empty-state and loading containers, a progress bar and a list of type
 * RecyclerViewEmptyLoadingSupport. The inflate overloads create the hierarchy through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a view already inflated from
 * that layout. Both routes end in a subclass constructor that fills the eight final fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed overloads.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.utils.RecyclerViewEmptyLoadingSupport;

public abstract class FragmentListUsersMainCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Typed as a plain View, so callers can only use View methods on it without casting.
   */
  @NonNull
  public final View emptyDataView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatEditText etSearchCompany;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBarCompany;

  @NonNull
  public final RecyclerViewEmptyLoadingSupport rvUsers;

  /**
   * Takes views that a subclass has already found and stores them in parameter order.
   * _localFieldCount goes to ViewDataBinding, which sizes its field listeners from it.
   */
  protected FragmentListUsersMainCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, View emptyDataView, LinearLayout emptyView,
      AppCompatEditText etSearchCompany, AppCompatImageView ivSearch, LinearLayout loadingView,
      ProgressBar progressBarCompany, RecyclerViewEmptyLoadingSupport rvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.emptyDataView = emptyDataView;
    this.emptyView = emptyView;
    this.etSearchCompany = etSearchCompany;
    this.ivSearch = ivSearch;
    this.loadingView = loadingView;
    this.progressBarCompany = progressBarCompany;
    this.rvUsers = rvUsers;
  }

  @NonNull
  public static FragmentListUsersMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root. False uses root only for layout parameters and
    // leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentListUsersMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentListUsersMainCompanyBinding>inflateInternal(inflater, R.layout.fragment_list_users_main_company, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentListUsersMainCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentListUsersMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same inflation as the four-argument overload, with null and false fixed for parent and
    // attachment.
    return ViewDataBinding.<FragmentListUsersMainCompanyBinding>inflateInternal(inflater, R.layout.fragment_list_users_main_company, null, false, bindingComponent);
  }

  public static FragmentListUsersMainCompanyBinding bind(@NonNull View view) {
    // Wraps an existing view; the library looks up the binding class from the view's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentListUsersMainCompanyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_list_users_main_company, since bind
    // resolves the binding class by that layout id.
    return (FragmentListUsersMainCompanyBinding)bind(bindingComponent, view, R.layout.fragment_list_users_main_company);
  }
}
