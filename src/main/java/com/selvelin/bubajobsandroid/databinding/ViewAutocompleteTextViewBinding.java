/*
 * Holds typed references to the four id'd views of layout view_autocomplete_text_view, plus static
 * ways to get them from a new inflation or from an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the ones marked deprecated. bind goes through
 * ViewDataBinding.bind with the same layout id and casts the result. The fields are final and set
 * once by the protected constructor, which a subclass calls with views it has already found.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import com.selvelin.bubajobsandroid.R;

/**
 * Binding for AutoCompleteTextCustomView's child layout: title, input, add button and chip group;
 * it declares no data variables.
 */
public abstract class ViewAutocompleteTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatAutoCompleteTextView etAutoComplete;

  @NonNull
  public final AppCompatImageView ivAddChip;

  @NonNull
  public final AppCompatTextView tvTitleAutoComplete;

  /**
   * Views come in the slot order set by the implementation: tvTitleAutoComplete at 1,
   * etAutoComplete at 2, ivAddChip at 3, chipGroup at 4.
   */
  protected ViewAutocompleteTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, AppCompatAutoCompleteTextView etAutoComplete,
      AppCompatImageView ivAddChip, AppCompatTextView tvTitleAutoComplete) {
    // The local field count is how many observable fields the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.etAutoComplete = etAutoComplete;
    this.ivAddChip = ivAddChip;
    this.tvTitleAutoComplete = tvTitleAutoComplete;
  }

  @NonNull
  public static ViewAutocompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the new view's layout parameters and, when attachToRoot is true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAutocompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAutocompleteTextViewBinding>inflateInternal(inflater, R.layout.view_autocomplete_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutocompleteTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAutocompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout root's layout_* attributes have no parent to
    // resolve against, so the caller supplies layout params when adding the view.
    return ViewDataBinding.<ViewAutocompleteTextViewBinding>inflateInternal(inflater, R.layout.view_autocomplete_text_view, null, false, component);
  }

  public static ViewAutocompleteTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAutocompleteTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.view_autocomplete_text_view is of this
    // class.
    return (ViewAutocompleteTextViewBinding)bind(component, view, R.layout.view_autocomplete_text_view);
  }
}
