/*
 * Declares the six views of the fragment_edit_text layout as non-null public fields: a header, a
 * text label, an edit field, a continue button, a skip text and a progress bar. The protected
 * constructor copies each argument into the matching field and is the only place they are set.
 * Callers get an instance through the inflate overloads, which all reach inflateInternal with this
 * layout resource, or through bind for a view that is already inflated.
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
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for a one-field step (the company web site): label and field are set by the step.
 */
public abstract class FragmentEditTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueEditText;

  /**
   * Reading the typed text here goes straight to the view; this class keeps no copy of it.
   */
  @NonNull
  public final AppCompatEditText etEditText;

  @NonNull
  public final HeaderView hvEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvEditText;

  @NonNull
  public final AppCompatTextView tvSkipEditText;

  protected FragmentEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueEditText, AppCompatEditText etEditText, HeaderView hvEditText,
      ProgressBar progressBar, AppCompatTextView tvEditText, AppCompatTextView tvSkipEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueEditText = btnContinueEditText;
    this.etEditText = etEditText;
    this.hvEditText = hvEditText;
    this.progressBar = progressBar;
    this.tvEditText = tvEditText;
    this.tvSkipEditText = tvSkipEditText;
  }

  @NonNull
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditTextBinding>inflateInternal(inflater, R.layout.fragment_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout gets no parent-based layout parameters at inflation.
    return ViewDataBinding.<FragmentEditTextBinding>inflateInternal(inflater, R.layout.fragment_edit_text, null, false, component);
  }

  public static FragmentEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_edit_text.
    return (FragmentEditTextBinding)bind(component, view, R.layout.fragment_edit_text);
  }
}
