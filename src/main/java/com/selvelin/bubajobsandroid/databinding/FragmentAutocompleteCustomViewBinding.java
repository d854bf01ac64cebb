/*
 * Declares the typed view handles for the fragment_autocomplete_custom_view layout and the static
 * entry points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout resource, and each bind overload wraps an already inflated view. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent. The protected
 * constructor only stores the four views it is handed, so a subclass must pass them in this exact
 * parameter order.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteTextCustomView;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for the skills step of a job offer: one chip input, continue and progress bar.
 */
public abstract class FragmentAutocompleteCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueAutocompleteCustomView;

  @NonNull
  public final AutoCompleteTextCustomView cvAutocompleteCustomView;

  @NonNull
  public final HeaderView hvAutocompleteCustomView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Every view field is final and set only here, so each keeps the view it was given for the life
   * of the binding.
   */
  protected FragmentAutocompleteCustomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueAutocompleteCustomView,
      AutoCompleteTextCustomView cvAutocompleteCustomView, HeaderView hvAutocompleteCustomView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueAutocompleteCustomView = btnContinueAutocompleteCustomView;
    this.cvAutocompleteCustomView = cvAutocompleteCustomView;
    this.hvAutocompleteCustomView = hvAutocompleteCustomView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentAutocompleteCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutocompleteCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutocompleteCustomViewBinding>inflateInternal(inflater, R.layout.fragment_autocomplete_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutocompleteCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutocompleteCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentAutocompleteCustomViewBinding>inflateInternal(inflater, R.layout.fragment_autocomplete_custom_view, null, false, component);
  }

  public static FragmentAutocompleteCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutocompleteCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view whose layout was already inflated, for example by a fragment, instead of
    // inflating a new one; the cast gives the caller this layout's type.
    return (FragmentAutocompleteCustomViewBinding)bind(component, view, R.layout.fragment_autocomplete_custom_view);
  }
}
