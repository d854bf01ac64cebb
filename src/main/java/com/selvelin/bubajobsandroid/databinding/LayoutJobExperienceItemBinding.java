/*
 * Gives typed access to the views of the job-experience item layout and to the JobExperience bound
 * to it. There are two image views, five text views and a plain View. The static inflate and bind
 * methods create or wrap that layout. The concrete subclass passes the located views to the
 * constructor and implements setJobExperience. Which views the model updates depends on that
 * subclass, so treat these fields as the handles for the layout's views and for any click
 * handling.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.JobExperience;

public abstract class LayoutJobExperienceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReasonText;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View view5;

  /**
   * Holds the model last passed to setJobExperience, and getJobExperience returns it as it is. It
   * is null until a model is set.
   */
  @Bindable
  protected JobExperience mJobExperience;

  /**
   * Receives all eight views in one call and stores each in a final field, so the references never
   * change after construction.
   */
  protected LayoutJobExperienceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDelete, AppCompatImageView ivEdit,
      AppCompatTextView tvName, AppCompatTextView tvPosition, AppCompatTextView tvReason,
      AppCompatTextView tvReasonText, AppCompatTextView tvYear, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvReason = tvReason;
    this.tvReasonText = tvReasonText;
    this.tvYear = tvYear;
    this.view5 = view5;
  }

  /**
   * Implemented by the concrete subclass; callers should expect the views to refresh on the next
   * binding pass.
   */
  public abstract void setJobExperience(@Nullable JobExperience jobExperience);

  @Nullable
  public JobExperience getJobExperience() {
    return mJobExperience;
  }

  @NonNull
  public static LayoutJobExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates, so both overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutJobExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the resource to layout_job_experience_item; attachToRoot controls whether root gets
    // the new view at once.
    return ViewDataBinding.<LayoutJobExperienceItemBinding>inflateInternal(inflater, R.layout.layout_job_experience_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJobExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutJobExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the view is returned unattached, without parent layout parameters.
    return ViewDataBinding.<LayoutJobExperienceItemBinding>inflateInternal(inflater, R.layout.layout_job_experience_item, null, false, component);
  }

  public static LayoutJobExperienceItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @Deprecated
  public static LayoutJobExperienceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from layout_job_experience_item.
    return (LayoutJobExperienceItemBinding)bind(component, view, R.layout.layout_job_experience_item);
  }
}
