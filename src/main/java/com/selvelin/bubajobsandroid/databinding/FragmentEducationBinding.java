/*
 * Exposes the six views of the fragment_education layout as public non-null fields set once by the
 * protected constructor: two spinners, an edit field, a header, a continue button and a progress
 * bar. Static inflate overloads create the hierarchy through inflateInternal with this layout
 * resource, and bind wraps an existing one. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent. A subclass must pass the views in constructor order,
 * because spLevel and spStatus share a type.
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
 * Binding for the education form: level, status and degree.
 */
public abstract class FragmentEducationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueEducation;

  @NonNull
  public final AppCompatEditText etDegree;

  @NonNull
  public final HeaderView hvEducation;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both spinners are AppCompatSpinner, so which one is spLevel depends only on the argument order
   * used by the subclass.
   */
  @NonNull
  public final AppCompatSpinner spLevel;

  @NonNull
  public final AppCompatSpinner spStatus;

  protected FragmentEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueEducation, AppCompatEditText etDegree, HeaderView hvEducation,
      ProgressBar progressBar, AppCompatSpinner spLevel, AppCompatSpinner spStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueEducation = btnContinueEducation;
    this.etDegree = etDegree;
    this.hvEducation = hvEducation;
    this.progressBar = progressBar;
    this.spLevel = spLevel;
    this.spStatus = spStatus;
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not know the binding component at all.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class registered for this layout resource, so the
    // declared return type is this abstract class.
    return ViewDataBinding.<FragmentEducationBinding>inflateInternal(inflater, R.layout.fragment_education, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEducationBinding>inflateInternal(inflater, R.layout.fragment_education, null, false, component);
  }

  public static FragmentEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object wraps the given view's existing hierarchy; no new views are created.
    return (FragmentEducationBinding)bind(component, view, R.layout.fragment_education);
  }
}
