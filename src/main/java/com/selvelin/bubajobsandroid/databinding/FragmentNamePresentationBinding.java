/*
 * Exposes the six views of the fragment_name_presentation layout as final fields, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * to the matching overload that takes one. That overload calls ViewDataBinding with
 * R.layout.fragment_name_presentation, and the concrete subclass supplies the views found in the
 * tree.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteTextCustomView;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public abstract class FragmentNamePresentationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueNamePresentation;

  @NonNull
  public final AutoCompleteTextCustomView cvAutocompleteNamePresentation;

  @NonNull
  public final AppCompatEditText etFullName;

  @NonNull
  public final HeaderView hvNamePresentation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFullName;

  /**
   * Stores views already located in the inflated hierarchy. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected FragmentNamePresentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueNamePresentation, AutoCompleteTextCustomView cvAutocompleteNamePresentation,
      AppCompatEditText etFullName, HeaderView hvNamePresentation, ProgressBar progressBar,
      AppCompatTextView tvFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueNamePresentation = btnContinueNamePresentation;
    this.cvAutocompleteNamePresentation = cvAutocompleteNamePresentation;
    this.etFullName = etFullName;
    this.hvNamePresentation = hvNamePresentation;
    this.progressBar = progressBar;
    this.tvFullName = tvFullName;
  }

  @NonNull
  public static FragmentNamePresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers only choose the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNamePresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true, the view becomes root's child.
    return ViewDataBinding.<FragmentNamePresentationBinding>inflateInternal(inflater, R.layout.fragment_name_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNamePresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNamePresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentNamePresentationBinding>inflateInternal(inflater, R.layout.fragment_name_presentation, null, false, component);
  }

  public static FragmentNamePresentationBinding bind(@NonNull View view) {
    // Binds an existing view through the default component rather than inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNamePresentationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_name_presentation and so maps to this
    // binding type.
    return (FragmentNamePresentationBinding)bind(component, view, R.layout.fragment_name_presentation);
  }
}
