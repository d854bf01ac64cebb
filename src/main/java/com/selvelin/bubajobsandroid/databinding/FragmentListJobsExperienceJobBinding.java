/*
 * Declares the typed view fields of fragment_list_jobs_experience_job and the static factories for
 * its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_list_jobs_experience_job, and every bind overload ends in ViewDataBinding.bind
 * with that same id. Overloads lacking a component pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor just stores the views a subclass has found.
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
 * Binding for the list of past jobs with add, edit and delete.
 */
public abstract class FragmentListJobsExperienceJobBinding extends ViewDataBinding {
  /**
   * Assigned once; FragmentListJobsExperienceJobBindingImpl supplies bindings[4].
   */
  @NonNull
  public final AppCompatButton btnContinueListJobsExperienceJob;

  @NonNull
  public final HeaderView hvListJobsExperienceJob;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Comes from bindings[2] in FragmentListJobsExperienceJobBindingImpl.
   */
  @NonNull
  public final RecyclerView rvListJobs;

  @NonNull
  public final AppCompatTextView tvAddOtherJob;

  /**
   * Views come in field declaration order; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentListJobsExperienceJobBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueListJobsExperienceJob,
      HeaderView hvListJobsExperienceJob, ProgressBar progressBar, RecyclerView rvListJobs,
      AppCompatTextView tvAddOtherJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueListJobsExperienceJob = btnContinueListJobsExperienceJob;
    this.hvListJobsExperienceJob = hvListJobsExperienceJob;
    this.progressBar = progressBar;
    this.rvListJobs = rvListJobs;
    this.tvAddOtherJob = tvAddOtherJob;
  }

  @NonNull
  public static FragmentListJobsExperienceJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListJobsExperienceJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component stays typed as Object all the way into inflateInternal.
    return ViewDataBinding.<FragmentListJobsExperienceJobBinding>inflateInternal(inflater, R.layout.fragment_list_jobs_experience_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListJobsExperienceJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListJobsExperienceJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached and the root's parent-based layout params
    // are not applied.
    return ViewDataBinding.<FragmentListJobsExperienceJobBinding>inflateInternal(inflater, R.layout.fragment_list_jobs_experience_job, null, false, component);
  }

  public static FragmentListJobsExperienceJobBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, wraps it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListJobsExperienceJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind giving back this binding type for
    // R.layout.fragment_list_jobs_experience_job.
    return (FragmentListJobsExperienceJobBinding)bind(component, view, R.layout.fragment_list_jobs_experience_job);
  }
}
