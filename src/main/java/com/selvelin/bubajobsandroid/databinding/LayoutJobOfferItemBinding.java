/*
 * Declares the typed handle for the vertical job offer item, which has the same views as the
 * horizontal card plus ivLocation, tvLocation and view5. Public final fields expose each view. A
 * protected bindable Job is read back by getJob and written by the subclass's setJob. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and defer to
 * the deprecated overloads, which inflate R.layout.layout_job_offer_item or wrap an already
 * inflated view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.Job;

public abstract class LayoutJobOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnInterest;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CardView clJobOfferContainer;

  @NonNull
  public final AppCompatImageView ivJobOffer;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ProgressBar progressImageBar;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPosition;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view5;

  @Bindable
  protected Job mJob;

  /**
   * The eleven view parameters must keep this order, because the subclass casts each one from a
   * fixed slot of its bindings array into the matching position.
   */
  protected LayoutJobOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnInterest, ConstraintLayout clInfo, CardView clJobOfferContainer,
      AppCompatImageView ivJobOffer, AppCompatImageView ivLocation, AppCompatImageView ivRight,
      ProgressBar progressImageBar, AppCompatTextView tvCompanyName, AppCompatTextView tvLocation,
      AppCompatTextView tvPosition, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInterest = btnInterest;
    this.clInfo = clInfo;
    this.clJobOfferContainer = clJobOfferContainer;
    this.ivJobOffer = ivJobOffer;
    this.ivLocation = ivLocation;
    this.ivRight = ivRight;
    this.progressImageBar = progressImageBar;
    this.tvCompanyName = tvCompanyName;
    this.tvLocation = tvLocation;
    this.tvPosition = tvPosition;
    this.view5 = view5;
  }

  /**
   * The subclass decides what a new job does to the views.
   */
  public abstract void setJob(@Nullable Job job);

  @Nullable
  public Job getJob() {
    // Null until a job has been set.
    return mJob;
  }

  @NonNull
  public static LayoutJobOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJobOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<LayoutJobOfferItemBinding>inflateInternal(inflater, R.layout.layout_job_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJobOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJobOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are dropped and the view stays
    // detached.
    return ViewDataBinding.<LayoutJobOfferItemBinding>inflateInternal(inflater, R.layout.layout_job_offer_item, null, false, component);
  }

  public static LayoutJobOfferItemBinding bind(@NonNull View view) {
    // Meant for a view already inflated from layout_job_offer_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJobOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (LayoutJobOfferItemBinding)bind(component, view, R.layout.layout_job_offer_item);
  }
}
