/*
 * Declares the views of the experience step, a header, two spinners, a continue button and a
 * progress bar, as final fields filled once by a subclass constructor. The static inflate and bind
 * methods resolve the binding for R.layout.fragment_experience_job. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that do the
 * work.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for the experience step: years of experience and intended remuneration.
 */
public abstract class FragmentExperienceJobBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueExperienceJob;

  @NonNull
  public final HeaderView hvExperienceJob;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nothing in this class sets adapters or selection listeners on either spinner. The caller
   * supplies them.
   */
  @NonNull
  public final AppCompatSpinner spExperienceTime;

  @NonNull
  public final AppCompatSpinner spIntendedRemuneration;

  protected FragmentExperienceJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueExperienceJob, HeaderView hvExperienceJob, ProgressBar progressBar,
      AppCompatSpinner spExperienceTime, AppCompatSpinner spIntendedRemuneration) {
    // Passes the observable-field count on to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueExperienceJob = btnContinueExperienceJob;
    this.hvExperienceJob = hvExperienceJob;
    this.progressBar = progressBar;
    this.spExperienceTime = spExperienceTime;
    this.spIntendedRemuneration = spIntendedRemuneration;
  }

  @NonNull
  public static FragmentExperienceJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<FragmentExperienceJobBinding>inflateInternal(inflater, R.layout.fragment_experience_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentExperienceJobBinding>inflateInternal(inflater, R.layout.fragment_experience_job, null, false, component);
  }

  public static FragmentExperienceJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_experience_job.
    return (FragmentExperienceJobBinding)bind(component, view, R.layout.fragment_experience_job);
  }
}
