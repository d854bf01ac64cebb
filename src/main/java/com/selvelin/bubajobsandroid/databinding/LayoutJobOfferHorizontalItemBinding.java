/*
 * Declares the typed handle for the horizontal job offer card: public final fields for each view,
 * a protected bindable Job, and static factories that inflate or bind the layout. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads ask ViewDataBinding to inflate
 * R.layout.layout_job_offer_horizontal_item or to wrap an existing view. Subclasses supply setJob
 * and pass the views in through the constructor.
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

public abstract class LayoutJobOfferHorizontalItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnInterest;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CardView clJobOfferContainer;

  @NonNull
  public final AppCompatImageView ivJobOffer;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ProgressBar progressImageBar;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvPosition;

  /**
   * Kept here so getJob works for any subclass; setJob implementations store into it.
   */
  @Bindable
  protected Job mJob;

  /**
   * The parameter order must match the casts the subclass makes from its bindings array.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LayoutJobOfferHorizontalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnInterest, ConstraintLayout clInfo,
      CardView clJobOfferContainer, AppCompatImageView ivJobOffer, AppCompatImageView ivRight,
      ProgressBar progressImageBar, AppCompatTextView tvCompanyName, AppCompatTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInterest = btnInterest;
    this.clInfo = clInfo;
    this.clJobOfferContainer = clJobOfferContainer;
    this.ivJobOffer = ivJobOffer;
    this.ivRight = ivRight;
    this.progressImageBar = progressImageBar;
    this.tvCompanyName = tvCompanyName;
    this.tvPosition = tvPosition;
  }

  /**
   * Left to the subclass, which decides whether a new job marks any view dirty.
   */
  public abstract void setJob(@Nullable Job job);

  @Nullable
  public Job getJob() {
    // Returns the last job stored, or null if none was set.
    return mJob;
  }

  @NonNull
  public static LayoutJobOfferHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJobOfferHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<LayoutJobOfferHorizontalItemBinding>inflateInternal(inflater, R.layout.layout_job_offer_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJobOfferHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJobOfferHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied and the view is left
    // detached.
    return ViewDataBinding.<LayoutJobOfferHorizontalItemBinding>inflateInternal(inflater, R.layout.layout_job_offer_horizontal_item, null, false, component);
  }

  public static LayoutJobOfferHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJobOfferHorizontalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id selecting this binding type.
    return (LayoutJobOfferHorizontalItemBinding)bind(component, view, R.layout.layout_job_offer_horizontal_item);
  }
}
