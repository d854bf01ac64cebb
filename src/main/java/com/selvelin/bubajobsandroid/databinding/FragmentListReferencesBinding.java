/*
 * Gives typed access to the views of the fragment_list_references layout: a header, a list, an
 * add-another text, a continue button and a progress bar. The inflate overloads create the
 * hierarchy through ViewDataBinding.inflateInternal, while the bind overloads wrap a view already
 * inflated from that layout. Either way a concrete subclass constructor fills the five final
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated Object-typed overloads, which do the actual work.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public abstract class FragmentListReferencesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueListReference;

  @NonNull
  public final HeaderView hvListReferences;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvListReferences;

  @NonNull
  public final AppCompatTextView tvAddOtherReference;

  /**
   * Stores views that a subclass has already found in the inflated hierarchy. _localFieldCount is
   * the number of observable fields that subclass tracks, and ViewDataBinding keeps its listeners
   * by that count.
   */
  protected FragmentListReferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueListReference, HeaderView hvListReferences,
      ProgressBar progressBar, RecyclerView rvListReferences, AppCompatTextView tvAddOtherReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueListReference = btnContinueListReference;
    this.hvListReferences = hvListReferences;
    this.progressBar = progressBar;
    this.rvListReferences = rvListReferences;
    this.tvAddOtherReference = tvAddOtherReference;
  }

  @NonNull
  public static FragmentListReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentListReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentListReferencesBinding>inflateInternal(inflater, R.layout.fragment_list_references, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentListReferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentListReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root gets no parent layout parameters and is
    // attached nowhere; the caller has to add it.
    return ViewDataBinding.<FragmentListReferencesBinding>inflateInternal(inflater, R.layout.fragment_list_references, null, false, bindingComponent);
  }

  public static FragmentListReferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentListReferencesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_list_references, because the library
    // picks the binding class by that layout id.
    return (FragmentListReferencesBinding)bind(bindingComponent, view, R.layout.fragment_list_references);
  }
}
