/*
 * Gives code typed handles to every view with an id in the dialog_job_offer layout, plus static
 * factories that produce those handles. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_job_offer, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The short overloads only add
 * DataBindingUtil.getDefaultComponent(). The returned object is the data binding library's
 * concrete subclass for this layout, and its constructor fills the final fields once, so the views
 * can be used straight after inflation without any findViewById calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

/**
 * Abstract, so instances come only from the factories below, which let the data binding library
 * build the subclass that locates each view.
 */
public abstract class DialogJobOfferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnInterest;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Typed as CardView even though its name starts with cl like the ConstraintLayout fields, so
   * code that casts it or sets its layout parameters must treat it as a card.
   */
  @NonNull
  public final CardView clJobOfferContainer;

  @NonNull
  public final ConstraintLayout clOptionsJobOffer;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivJobOffer;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final ProgressBar progressImageBar;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOptions;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvReportCaption;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShowOffer;

  @NonNull
  public final View view5;

  /**
   * Parameters are matched by position and several share a type, so a subclass that passes them in
   * the wrong order still compiles but puts, for example, clReport into clShare. _localFieldCount
   * goes to the superclass, which uses it to size its table of observed fields.
   */
  protected DialogJobOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnInterest, ConstraintLayout clInfo, CardView clJobOfferContainer,
      ConstraintLayout clOptionsJobOffer, ConstraintLayout clReport, ConstraintLayout clShare,
      ConstraintLayout clShow, AppCompatImageView ivClose, AppCompatImageView ivEye,
      AppCompatImageView ivJobOffer, AppCompatImageView ivLocation, AppCompatImageView ivRight,
      AppCompatImageView ivShare, AppCompatImageView ivWarning, ProgressBar progressImageBar,
      AppCompatTextView tvCompanyName, AppCompatTextView tvLocation, AppCompatTextView tvOptions,
      AppCompatTextView tvPosition, AppCompatTextView tvReport, AppCompatTextView tvReportCaption,
      AppCompatTextView tvShare, AppCompatTextView tvShowOffer, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInterest = btnInterest;
    this.clInfo = clInfo;
    this.clJobOfferContainer = clJobOfferContainer;
    this.clOptionsJobOffer = clOptionsJobOffer;
    this.clReport = clReport;
    this.clShare = clShare;
    this.clShow = clShow;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivJobOffer = ivJobOffer;
    this.ivLocation = ivLocation;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.ivWarning = ivWarning;
    this.progressImageBar = progressImageBar;
    this.tvCompanyName = tvCompanyName;
    this.tvLocation = tvLocation;
    this.tvOptions = tvOptions;
    this.tvPosition = tvPosition;
    this.tvReport = tvReport;
    this.tvReportCaption = tvReportCaption;
    this.tvShare = tvShare;
    this.tvShowOffer = tvShowOffer;
    this.view5 = view5;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root is used
   * only to build layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static DialogJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the layout resource is named for the parented path, and the component argument
    // may be null.
    return ViewDataBinding.<DialogJobOfferBinding>inflateInternal(inflater, R.layout.dialog_job_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and its XML layout_width and
   * layout_height are not turned into layout parameters.
   */
  @NonNull
  public static DialogJobOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJobOfferBinding>inflateInternal(inflater, R.layout.dialog_job_offer, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_job_offer instead of inflating a new one; the view
   * must be that layout's root.
   */
  public static DialogJobOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogJobOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general binding type, so the cast narrows it to this class.
    return (DialogJobOfferBinding)bind(component, view, R.layout.dialog_job_offer);
  }
}
