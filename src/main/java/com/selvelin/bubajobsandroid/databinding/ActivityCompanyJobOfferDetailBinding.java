/*
 * Holds typed references to the views of the company job offer detail layout, including a
 * RecyclerView, layout guidelines and divider views, along with a bindable Job. Static factories
 * inflate the activity_company_job_offer_detail resource, or attach to an existing view, through
 * ViewDataBinding, which yields the concrete subclass that assigns the fields. The subclass's
 * setJob stores the Job and getJob returns it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.Job;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public abstract class ActivityCompanyJobOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLink;

  /**
   * div1 to div4 are typed as plain View, so only View methods can be reached on them without a
   * cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  /**
   * Guidelines are invisible positioning helpers in ConstraintLayout, and holding them lets code
   * read or move the left and right guides.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HeaderView hvHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the view is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvAboutCompanyLabel;

  @NonNull
  public final AppCompatTextView tvAboutLabel;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAgeLabel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEmployeesCount;

  @NonNull
  public final AppCompatTextView tvEmployeesCountLabel;

  @NonNull
  public final AppCompatTextView tvEmploymentType;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvGenderLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOffersLabel;

  /**
   * Backing value for the bindable job; it is null until setJob stores one, and getJob returns it
   * as it is.
   */
  @Bindable
  protected Job mJob;

  /**
   * The 24 views arrive in alphabetical field order. Because 14 of them are AppCompatTextView and
   * 4 are plain View, a subclass that puts them in the wrong order still compiles but binds the
   * wrong views.
   */
  protected ActivityCompanyJobOfferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLink, View div1, View div2, View div3, View div4,
      Guideline glLeft, Guideline glRight, HeaderView hvHeader, ProgressBar progressBar,
      RecyclerView rvJobs, AppCompatTextView tvAbout, AppCompatTextView tvAboutCompanyLabel,
      AppCompatTextView tvAboutLabel, AppCompatTextView tvAge, AppCompatTextView tvAgeLabel,
      AppCompatTextView tvDescription, AppCompatTextView tvEmployeesCount,
      AppCompatTextView tvEmployeesCountLabel, AppCompatTextView tvEmploymentType,
      AppCompatTextView tvGender, AppCompatTextView tvGenderLabel, AppCompatTextView tvLocation,
      AppCompatTextView tvName, AppCompatTextView tvOffersLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLink = btnLink;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.hvHeader = hvHeader;
    this.progressBar = progressBar;
    this.rvJobs = rvJobs;
    this.tvAbout = tvAbout;
    this.tvAboutCompanyLabel = tvAboutCompanyLabel;
    this.tvAboutLabel = tvAboutLabel;
    this.tvAge = tvAge;
    this.tvAgeLabel = tvAgeLabel;
    this.tvDescription = tvDescription;
    this.tvEmployeesCount = tvEmployeesCount;
    this.tvEmployeesCountLabel = tvEmployeesCountLabel;
    this.tvEmploymentType = tvEmploymentType;
    this.tvGender = tvGender;
    this.tvGenderLabel = tvGenderLabel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOffersLabel = tvOffersLabel;
  }

  /**
   * The generated subclass implements this and decides whether storing the job triggers a rebind.
   */
  public abstract void setJob(@Nullable Job job);

  @Nullable
  public Job getJob() {
    return mJob;
  }

  @NonNull
  public static ActivityCompanyJobOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyJobOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // result.
    return ViewDataBinding.<ActivityCompanyJobOfferDetailBinding>inflateInternal(inflater, R.layout.activity_company_job_offer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyJobOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyJobOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and carries no parent layout parameters.
    return ViewDataBinding.<ActivityCompanyJobOfferDetailBinding>inflateInternal(inflater, R.layout.activity_company_job_offer_detail, null, false, component);
  }

  public static ActivityCompanyJobOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyJobOfferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_company_job_offer_detail.
    return (ActivityCompanyJobOfferDetailBinding)bind(component, view, R.layout.activity_company_job_offer_detail);
  }
}
