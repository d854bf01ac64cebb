/*
 * Declares the reference-info step's views as final fields set once by a subclass constructor: a
 * phone field, a relation spinner, a company field, a header, a continue button and a progress
 * bar. The static inflate methods create the binding from R.layout.fragment_info_reference, and
 * bind wraps an already inflated view. Overloads without a component fall back to
 * DataBindingUtil's default.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for the reference info step: phone, relation and company.
 */
public abstract class FragmentInfoReferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueInfoReference;

  @NonNull
  public final AppCompatEditText etCompanyNameInfo;

  /**
   * Exposed as a plain AppCompatEditText. Nothing in this class sets an input type or reads the
   * text.
   */
  @NonNull
  public final AppCompatEditText etPhoneInfo;

  @NonNull
  public final HeaderView hvInfoReference;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Its adapter and selection handling are not set in this class.
   */
  @NonNull
  public final AppCompatSpinner spRelationInfo;

  protected FragmentInfoReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueInfoReference, AppCompatEditText etCompanyNameInfo,
      AppCompatEditText etPhoneInfo, HeaderView hvInfoReference, ProgressBar progressBar,
      AppCompatSpinner spRelationInfo) {
    // The local field count goes to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueInfoReference = btnContinueInfoReference;
    this.etCompanyNameInfo = etCompanyNameInfo;
    this.etPhoneInfo = etPhoneInfo;
    this.hvInfoReference = hvInfoReference;
    this.progressBar = progressBar;
    this.spRelationInfo = spRelationInfo;
  }

  @NonNull
  public static FragmentInfoReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this layout. When attachToRoot is true, the root
    // view is added to root.
    return ViewDataBinding.<FragmentInfoReferenceBinding>inflateInternal(inflater, R.layout.fragment_info_reference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the returned root has no parent layout parameters.
    return ViewDataBinding.<FragmentInfoReferenceBinding>inflateInternal(inflater, R.layout.fragment_info_reference, null, false, component);
  }

  public static FragmentInfoReferenceBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_info_reference.
    return (FragmentInfoReferenceBinding)bind(component, view, R.layout.fragment_info_reference);
  }
}
