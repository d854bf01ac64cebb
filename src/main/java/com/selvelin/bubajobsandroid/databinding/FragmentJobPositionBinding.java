/*
 * Declares the typed view fields of fragment_job_position and the static ways to create a binding
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_job_position, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The protected constructor only stores views that a subclass has already located.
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
 * Binding for the first job offer step: position and modality.
 */
public abstract class FragmentJobPositionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; FragmentJobPositionBindingImpl fills it from bindings[4].
   */
  @NonNull
  public final AppCompatButton btnContinueJobPosition;

  @NonNull
  public final AppCompatEditText etJobPosition;

  /**
   * Comes from bindings[1] in FragmentJobPositionBindingImpl, the first id slot after the root.
   */
  @NonNull
  public final HeaderView hvJobPosition;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner spModality;

  /**
   * Views arrive in the same order as the fields are declared, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentJobPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueJobPosition, AppCompatEditText etJobPosition,
      HeaderView hvJobPosition, ProgressBar progressBar, AppCompatSpinner spModality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueJobPosition = btnContinueJobPosition;
    this.etJobPosition = etJobPosition;
    this.hvJobPosition = hvJobPosition;
    this.progressBar = progressBar;
    this.spModality = spModality;
  }

  @NonNull
  public static FragmentJobPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through to inflateInternal as given.
    return ViewDataBinding.<FragmentJobPositionBinding>inflateInternal(inflater, R.layout.fragment_job_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any parent and nothing is attached.
    return ViewDataBinding.<FragmentJobPositionBinding>inflateInternal(inflater, R.layout.fragment_job_position, null, false, component);
  }

  public static FragmentJobPositionBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_job_position, wraps it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding of this type for
    // R.layout.fragment_job_position.
    return (FragmentJobPositionBinding)bind(component, view, R.layout.fragment_job_position);
  }
}
