/*
 * Defines the typed handles for view_autocomplete_filter_text_view, plus the static factories that
 * build a binding for it. The inflate overloads without a component look up DataBindingUtil's
 * default component. They forward to the overloads that pass
 * R.layout.view_autocomplete_filter_text_view to inflateInternal, and bind wraps an already
 * inflated view. The three view fields are final and set once in the constructor.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import com.selvelin.bubajobsandroid.R;

/**
 * Binding for AutoCompleteFilterTextCustomView's child layout: title, input and chip group; it
 * declares no data variables.
 */
public abstract class ViewAutocompleteFilterTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatAutoCompleteTextView etAutoComplete;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views come in the slot order set by the implementation: tvTitle at 1, etAutoComplete at 2,
   * chipGroup at 3.
   */
  protected ViewAutocompleteFilterTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, AppCompatAutoCompleteTextView etAutoComplete,
      AppCompatTextView tvTitle) {
    // _localFieldCount is 0 from the implementation, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.etAutoComplete = etAutoComplete;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ViewAutocompleteFilterTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAutocompleteFilterTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAutocompleteFilterTextViewBinding>inflateInternal(inflater, R.layout.view_autocomplete_filter_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutocompleteFilterTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAutocompleteFilterTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAutocompleteFilterTextViewBinding>inflateInternal(inflater, R.layout.view_autocomplete_filter_text_view, null, false, component);
  }

  public static ViewAutocompleteFilterTextViewBinding bind(@NonNull View view) {
    // Looks up the default component and forwards; the cast in the overload below assumes the
    // view's layout is view_autocomplete_filter_text_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAutocompleteFilterTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAutocompleteFilterTextViewBinding)bind(component, view, R.layout.view_autocomplete_filter_text_view);
  }
}
