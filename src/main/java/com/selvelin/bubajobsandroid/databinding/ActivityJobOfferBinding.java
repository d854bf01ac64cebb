/*
 * Exposes the job offer screen's container FrameLayout and ProgressBar after inflating or binding
 * R.layout.activity_job_offer. No variables are declared, so the class only holds the two views.
 * inflate and bind delegate to ViewDataBinding, which returns the concrete subclass.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class ActivityJobOfferBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clJobOffer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the views handed over by the subclass: the container first, then the progress bar.
   */
  protected ActivityJobOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clJobOffer, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJobOffer = clJobOffer;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityJobOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobOfferBinding>inflateInternal(inflater, R.layout.activity_job_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityJobOfferBinding>inflateInternal(inflater, R.layout.activity_job_offer, null, false, component);
  }

  public static ActivityJobOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_job_offer, because that layout id decides the binding class
    // behind this cast.
    return (ActivityJobOfferBinding)bind(component, view, R.layout.activity_job_offer);
  }
}
