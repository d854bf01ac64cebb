/*
 * Typed view handles for the dialog_user_applicant layout, together with the factories that create
 * them. The view set matches DialogJobOfferBinding's except that there is no clShare, ivShare or
 * tvShare, so code shared between the two dialogs cannot reach a share row here. Both inflate
 * paths reach ViewDataBinding.inflateInternal with R.layout.dialog_user_applicant, and both bind
 * paths reach ViewDataBinding.bind with that id. The shorter overloads just supply
 * DataBindingUtil.getDefaultComponent(). Every field is final and is set once by the constructor
 * from views the subclass resolved.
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
 * Cannot be created directly; the factories return the subclass that the data binding library
 * builds for this layout.
 */
public abstract class DialogUserApplicantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnInterest;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * A CardView despite sharing the cl prefix with the ConstraintLayout fields.
   */
  @NonNull
  public final CardView clJobOfferContainer;

  @NonNull
  public final ConstraintLayout clOptionsJobOffer;

  @NonNull
  public final ConstraintLayout clReport;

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
  public final AppCompatTextView tvShowOffer;

  @NonNull
  public final View view5;

  /**
   * Arguments are matched by position. Runs of same-typed views such as clOptionsJobOffer,
   * clReport and clShow mean a misordered call still compiles but mixes up the views.
   */
  protected DialogUserApplicantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnInterest, ConstraintLayout clInfo, CardView clJobOfferContainer,
      ConstraintLayout clOptionsJobOffer, ConstraintLayout clReport, ConstraintLayout clShow,
      AppCompatImageView ivClose, AppCompatImageView ivEye, AppCompatImageView ivJobOffer,
      AppCompatImageView ivLocation, AppCompatImageView ivRight, AppCompatImageView ivWarning,
      ProgressBar progressImageBar, AppCompatTextView tvCompanyName, AppCompatTextView tvLocation,
      AppCompatTextView tvOptions, AppCompatTextView tvPosition, AppCompatTextView tvReport,
      AppCompatTextView tvReportCaption, AppCompatTextView tvShowOffer, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInterest = btnInterest;
    this.clInfo = clInfo;
    this.clJobOfferContainer = clJobOfferContainer;
    this.clOptionsJobOffer = clOptionsJobOffer;
    this.clReport = clReport;
    this.clShow = clShow;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivJobOffer = ivJobOffer;
    this.ivLocation = ivLocation;
    this.ivRight = ivRight;
    this.ivWarning = ivWarning;
    this.progressImageBar = progressImageBar;
    this.tvCompanyName = tvCompanyName;
    this.tvLocation = tvLocation;
    this.tvOptions = tvOptions;
    this.tvPosition = tvPosition;
    this.tvReport = tvReport;
    this.tvReportCaption = tvReportCaption;
    this.tvShowOffer = tvShowOffer;
    this.view5 = view5;
  }

  /**
   * attachToRoot true adds the new tree to root at once; false uses root only to build layout
   * parameters and leaves attaching to the caller.
   */
  @NonNull
  public static DialogUserApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes the component as Object, and it is where the layout id is
    // supplied for the parented path.
    return ViewDataBinding.<DialogUserApplicantBinding>inflateInternal(inflater, R.layout.dialog_user_applicant, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and its XML layout_width and
   * layout_height are not turned into layout parameters.
   */
  @NonNull
  public static DialogUserApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserApplicantBinding>inflateInternal(inflater, R.layout.dialog_user_applicant, null, false, component);
  }

  /**
   * For a view already inflated from dialog_user_applicant; the view passed must be that layout's
   * root.
   */
  public static DialogUserApplicantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUserApplicantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the superclass to this layout's type.
    return (DialogUserApplicantBinding)bind(component, view, R.layout.dialog_user_applicant);
  }
}
