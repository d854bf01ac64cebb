/*
 * Declares the typed view fields of fragment_list_educations and the static factories that build a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_list_educations, and every bind overload ends in ViewDataBinding.bind with
 * that id. Overloads with no component argument use DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores views a subclass has already located.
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

/**
 * Binding for the list of educations with add, edit and delete.
 */
public abstract class FragmentListEducationsBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor; FragmentListEducationsBindingImpl passes bindings[4] here.
   */
  @NonNull
  public final AppCompatButton btnContinueListEducation;

  @NonNull
  public final HeaderView hvListEducations;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The list view taken from bindings[2] in FragmentListEducationsBindingImpl.
   */
  @NonNull
  public final RecyclerView rvListEducations;

  @NonNull
  public final AppCompatTextView tvAddOtherEducation;

  /**
   * Parameters follow field declaration order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentListEducationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueListEducation, HeaderView hvListEducations,
      ProgressBar progressBar, RecyclerView rvListEducations,
      AppCompatTextView tvAddOtherEducation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueListEducation = btnContinueListEducation;
    this.hvListEducations = hvListEducations;
    this.progressBar = progressBar;
    this.rvListEducations = rvListEducations;
    this.tvAddOtherEducation = tvAddOtherEducation;
  }

  @NonNull
  public static FragmentListEducationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListEducationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts the component as Object and passes it on unchanged.
    return ViewDataBinding.<FragmentListEducationsBinding>inflateInternal(inflater, R.layout.fragment_list_educations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListEducationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListEducationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and ignores parent-dependent
    // layout params.
    return ViewDataBinding.<FragmentListEducationsBinding>inflateInternal(inflater, R.layout.fragment_list_educations, null, false, component);
  }

  public static FragmentListEducationsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_list_educations using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListEducationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this binding type for
    // R.layout.fragment_list_educations.
    return (FragmentListEducationsBinding)bind(component, view, R.layout.fragment_list_educations);
  }
}
