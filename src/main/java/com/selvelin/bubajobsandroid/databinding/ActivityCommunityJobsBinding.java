/*
 * Exposes typed references to the views of the community jobs layout, which declares no binding
 * variables, plus static factories that inflate that layout or attach to an existing view. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the activity_community_jobs
 * resource. The library supplies the concrete subclass that fills the fields, so this class never
 * locates a view itself.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public abstract class ActivityCommunityJobsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPublish;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatEditText etNotice;

  @NonNull
  public final HeaderView hvPhone;

  @NonNull
  public final AppCompatImageView ivPhoto1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCountCharacters;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNotice;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
   * in this position, because the AppCompatEditText and AppCompatTextView slots would accept a
   * swapped view without error.
   */
  protected ActivityCommunityJobsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPublish, ConstraintLayout constraintLayout2,
      AppCompatEditText etLocation, AppCompatEditText etNotice, HeaderView hvPhone,
      AppCompatImageView ivPhoto1, ProgressBar progressBar, AppCompatTextView tvCountCharacters,
      AppCompatTextView tvLocation, AppCompatTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.constraintLayout2 = constraintLayout2;
    this.etLocation = etLocation;
    this.etNotice = etNotice;
    this.hvPhone = hvPhone;
    this.ivPhoto1 = ivPhoto1;
    this.progressBar = progressBar;
    this.tvCountCharacters = tvCountCharacters;
    this.tvLocation = tvLocation;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityCommunityJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityCommunityJobsBinding>inflateInternal(inflater, R.layout.activity_community_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, so the result has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must attach it.
    return ViewDataBinding.<ActivityCommunityJobsBinding>inflateInternal(inflater, R.layout.activity_community_jobs, null, false, component);
  }

  public static ActivityCommunityJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_community_jobs.
    return (ActivityCommunityJobsBinding)bind(component, view, R.layout.activity_community_jobs);
  }
}
