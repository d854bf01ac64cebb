/*
 * Declares the presentation step's views as final fields set once by a subclass constructor:
 * gender and marital-status spinners, a birthdate container with its text, a header, a continue
 * button and a progress bar. The static inflate methods create the binding from
 * R.layout.fragment_gender_presentation, and bind wraps an existing view of that layout. Calls
 * without a component fall back to DataBindingUtil's default.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for the presentation step with gender, marital status and birthdate.
 */
public abstract class FragmentGenderPresentationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueGenderPresentation;

  /**
   * A ConstraintLayout, not the date text itself. tvBirthdateSelected is a separate field.
   */
  @NonNull
  public final ConstraintLayout clBirthdate;

  @NonNull
  public final HeaderView hvGenderPresentation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner spGender;

  @NonNull
  public final AppCompatSpinner spMaritalStatus;

  /**
   * Typed as AppCompatTextView. Nothing in this class writes the birthdate into it.
   */
  @NonNull
  public final AppCompatTextView tvBirthdateSelected;

  protected FragmentGenderPresentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueGenderPresentation,
      ConstraintLayout clBirthdate, HeaderView hvGenderPresentation, ProgressBar progressBar,
      AppCompatSpinner spGender, AppCompatSpinner spMaritalStatus,
      AppCompatTextView tvBirthdateSelected) {
    // The count reaches ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueGenderPresentation = btnContinueGenderPresentation;
    this.clBirthdate = clBirthdate;
    this.hvGenderPresentation = hvGenderPresentation;
    this.progressBar = progressBar;
    this.spGender = spGender;
    this.spMaritalStatus = spMaritalStatus;
    this.tvBirthdateSelected = tvBirthdateSelected;
  }

  @NonNull
  public static FragmentGenderPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.<FragmentGenderPresentationBinding>inflateInternal(inflater, R.layout.fragment_gender_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenderPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: no parent layout parameters are applied.
    return ViewDataBinding.<FragmentGenderPresentationBinding>inflateInternal(inflater, R.layout.fragment_gender_presentation, null, false, component);
  }

  public static FragmentGenderPresentationBinding bind(@NonNull View view) {
    // Forwards to bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenderPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_gender_presentation.
    return (FragmentGenderPresentationBinding)bind(component, view, R.layout.fragment_gender_presentation);
  }
}
