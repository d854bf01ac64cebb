/*
 * Exposes the nine views of the fragment_conditions_job_offer layout as public non-null fields:
 * two spinners, each paired with a checkbox and text, plus a header, a button and a progress bar.
 * The protected constructor stores each view in the field of the same name. A subclass must
 * therefore pass the views in exactly this parameter order, since several share a type and a swap
 * would still compile. Static inflate and bind overloads create or attach an instance for this
 * layout resource, and the shorter ones supply DataBindingUtil.getDefaultComponent.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for the conditions step of a job offer: age and gender, each with a skip box.
 */
public abstract class FragmentConditionsJobOfferBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, like every view field here.
   */
  @NonNull
  public final AppCompatButton btnContinueGenderPresentation;

  @NonNull
  public final CheckBox cbAgeSkip;

  @NonNull
  public final CheckBox cbGenderSkip;

  @NonNull
  public final HeaderView hvConditionsJobOffer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner spAgeCoditionsJobOffer;

  @NonNull
  public final AppCompatSpinner spGenderConditionsJobOffer;

  @NonNull
  public final AppCompatTextView tvAgeSkip;

  @NonNull
  public final AppCompatTextView tvGenderSkip;

  /**
   * _localFieldCount tells the parent how many observable fields it must track.
   */
  protected FragmentConditionsJobOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueGenderPresentation, CheckBox cbAgeSkip,
      CheckBox cbGenderSkip, HeaderView hvConditionsJobOffer, ProgressBar progressBar,
      AppCompatSpinner spAgeCoditionsJobOffer, AppCompatSpinner spGenderConditionsJobOffer,
      AppCompatTextView tvAgeSkip, AppCompatTextView tvGenderSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueGenderPresentation = btnContinueGenderPresentation;
    this.cbAgeSkip = cbAgeSkip;
    this.cbGenderSkip = cbGenderSkip;
    this.hvConditionsJobOffer = hvConditionsJobOffer;
    this.progressBar = progressBar;
    // The two spinner parameters share a type, so only their order decides which field gets the
    // age spinner and which gets the gender one.
    this.spAgeCoditionsJobOffer = spAgeCoditionsJobOffer;
    this.spGenderConditionsJobOffer = spGenderConditionsJobOffer;
    this.tvAgeSkip = tvAgeSkip;
    this.tvGenderSkip = tvGenderSkip;
  }

  @NonNull
  public static FragmentConditionsJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConditionsJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConditionsJobOfferBinding>inflateInternal(inflater, R.layout.fragment_conditions_job_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConditionsJobOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConditionsJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConditionsJobOfferBinding>inflateInternal(inflater, R.layout.fragment_conditions_job_offer, null, false, component);
  }

  public static FragmentConditionsJobOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConditionsJobOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of creating a new hierarchy.
    return (FragmentConditionsJobOfferBinding)bind(component, view, R.layout.fragment_conditions_job_offer);
  }
}
