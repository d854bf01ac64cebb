/*
 * Holds typed references to the eight identified views of the fragment_reason_for_completion_job
 * layout, including a spinner, a continue button and a skip text view. Static factories either
 * inflate the layout or wrap an inflated view. All of them end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_reason_for_completion_job, and the returned
 * subclass sets the final fields through the protected constructor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentReasonForCompletionJobBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueReasonForCompletionJob;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An AppCompatSpinner, so the selected choice is read from this field rather than from the text
   * views.
   */
  @NonNull
  public final AppCompatSpinner spReasonForCompletionJob;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvSkipReasonForCompletionJob;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive already cast and in alphabetical field order. The shared names ivLeft,
   * tvSection, tvTitle and tvSubtitle match the other fragment bindings, but each binding refers
   * to its own instances.
   */
  protected FragmentReasonForCompletionJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueReasonForCompletionJob,
      AppCompatImageView ivLeft,
      ProgressBar progressBar,
      AppCompatSpinner spReasonForCompletionJob,
      AppCompatTextView tvSection,
      AppCompatTextView tvSkipReasonForCompletionJob,
      AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueReasonForCompletionJob = btnContinueReasonForCompletionJob;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.spReasonForCompletionJob = spReasonForCompletionJob;
    this.tvSection = tvSection;
    this.tvSkipReasonForCompletionJob = tvSkipReasonForCompletionJob;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentReasonForCompletionJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. The root and attachToRoot
    // arguments pass through to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReasonForCompletionJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which view tree is built. The helper returns it as this
    // type, so the cast is only valid for this layout.
    return ViewDataBinding.<FragmentReasonForCompletionJobBinding>inflateInternal(inflater, R.layout.fragment_reason_for_completion_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReasonForCompletionJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReasonForCompletionJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReasonForCompletionJobBinding>inflateInternal(inflater, R.layout.fragment_reason_for_completion_job, null, false, component);
  }

  @NonNull
  public static FragmentReasonForCompletionJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReasonForCompletionJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_reason_for_completion_job, since the result is
    // cast to this binding type.
    return (FragmentReasonForCompletionJobBinding)bind(component, view, R.layout.fragment_reason_for_completion_job);
  }
}
