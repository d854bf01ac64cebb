/*
 * Holds typed references to the views of the community job offer detail layout and a bindable Job,
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory ends in ViewDataBinding's inflateInternal or bind with the
 * activity_community_job_offer_detail resource, and the data binding library supplies the concrete
 * subclass that fills the fields. The Job is stored through the abstract setJob and read back
 * through getJob.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.Job;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public abstract class ActivityCommunityJobOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView hvHeader;

  @NonNull
  public final AppCompatImageView ivHeadImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationLabel;

  /**
   * Backing value for the bindable job variable; the subclass's setJob writes it and getJob
   * returns it, and it stays null until a job is set.
   */
  @Bindable
  protected Job mJob;

  /**
   * Takes views the subclass has already located, and they must come in this parameter order;
   * several share the AppCompatTextView type, so a swapped pair would compile but wire the wrong
   * view.
   */
  protected ActivityCommunityJobOfferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView hvHeader, AppCompatImageView ivHeadImage,
      ProgressBar progressBar, AppCompatTextView tvDescription, AppCompatTextView tvDescriptionLabel,
      AppCompatTextView tvLocation, AppCompatTextView tvLocationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hvHeader = hvHeader;
    this.ivHeadImage = ivHeadImage;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
  }

  /**
   * The generated subclass implements this and decides whether setting the job schedules a rebind.
   */
  public abstract void setJob(@Nullable Job job);

  @Nullable
  public Job getJob() {
    return mJob;
  }

  @NonNull
  public static ActivityCommunityJobOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityJobOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityCommunityJobOfferDetailBinding>inflateInternal(inflater, R.layout.activity_community_job_offer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityJobOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityJobOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityCommunityJobOfferDetailBinding>inflateInternal(inflater, R.layout.activity_community_job_offer_detail, null, false, component);
  }

  public static ActivityCommunityJobOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityJobOfferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the cast assumes the library returns this
    // binding type for it.
    return (ActivityCommunityJobOfferDetailBinding)bind(component, view, R.layout.activity_community_job_offer_detail);
  }
}
