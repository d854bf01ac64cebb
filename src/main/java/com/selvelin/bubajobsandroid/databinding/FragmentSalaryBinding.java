/*
 * Holds typed references to the eight identified views of the fragment_salary layout: a spinner, a
 * continue button, a skip text view, a progress bar, an image view and three heading text views.
 * Static factories inflate that layout or wrap an existing view, each passing
 * R.layout.fragment_salary to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass returned there assigns the final fields through the protected constructor. The
 * short overloads fall back to DataBindingUtil.getDefaultComponent().
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class FragmentSalaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueSalary;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The salary choice is offered through this AppCompatSpinner. tvSkipSalary is a separate text
   * view beside it.
   */
  @NonNull
  public final AppCompatSpinner spSalary;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvSkipSalary;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass passes the located views in this alphabetical order. _localFieldCount tells the
   * superclass how many observed fields to track.
   */
  protected FragmentSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueSalary,
      AppCompatImageView ivLeft,
      ProgressBar progressBar,
      AppCompatSpinner spSalary,
      AppCompatTextView tvSection,
      AppCompatTextView tvSkipSalary,
      AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueSalary = btnContinueSalary;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.spSalary = spSalary;
    this.tvSection = tvSection;
    this.tvSkipSalary = tvSkipSalary;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is false, root contributes only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflating path reaches this call, which fixes the layout to fragment_salary and
    // returns the concrete binding as this type.
    return ViewDataBinding.<FragmentSalaryBinding>inflateInternal(inflater, R.layout.fragment_salary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root still has to be added
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalaryBinding>inflateInternal(inflater, R.layout.fragment_salary, null, false, component);
  }

  @NonNull
  public static FragmentSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_salary. The cast holds only for that
    // layout.
    return (FragmentSalaryBinding)bind(component, view, R.layout.fragment_salary);
  }
}
