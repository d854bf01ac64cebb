/*
 * Holds the typed view references for the employment-job layout and the static factories that
 * inflate or bind it. Each field is final and is set once by the constructor, which a subclass
 * calls with views it has already found in the inflated tree. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass R.layout.fragment_employment_job to ViewDataBinding, so every path builds
 * the same subclass-backed binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for the employment form: company, position, start and end month, current job box.
 */
public abstract class FragmentEmploymentJobBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueEmploymentJob;

  /**
   * Exposed as-is for the caller. Nothing in this class reads the check state or links it to the
   * end-date views.
   */
  @NonNull
  public final CheckBox cbCurrentJob;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etJobOccupation;

  @NonNull
  public final HeaderView hvEmploymentJob;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCurrentJob;

  @NonNull
  public final AppCompatTextView tvEndSelected;

  @NonNull
  public final AppCompatTextView tvSkipEmploymentJob;

  @NonNull
  public final AppCompatTextView tvStartSelected;

  protected FragmentEmploymentJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueEmploymentJob, CheckBox cbCurrentJob, ConstraintLayout clEndDate,
      ConstraintLayout clStartDate, AppCompatEditText etCompanyName,
      AppCompatEditText etJobOccupation, HeaderView hvEmploymentJob, ProgressBar progressBar,
      AppCompatTextView tvCurrentJob, AppCompatTextView tvEndSelected,
      AppCompatTextView tvSkipEmploymentJob, AppCompatTextView tvStartSelected) {
    // The local field count tells ViewDataBinding how many observable fields this binding may
    // watch. The implementation shown passes 0 because the layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueEmploymentJob = btnContinueEmploymentJob;
    this.cbCurrentJob = cbCurrentJob;
    this.clEndDate = clEndDate;
    this.clStartDate = clStartDate;
    this.etCompanyName = etCompanyName;
    this.etJobOccupation = etJobOccupation;
    this.hvEmploymentJob = hvEmploymentJob;
    this.progressBar = progressBar;
    this.tvCurrentJob = tvCurrentJob;
    this.tvEndSelected = tvEndSelected;
    this.tvSkipEmploymentJob = tvSkipEmploymentJob;
    this.tvStartSelected = tvStartSelected;
  }

  @NonNull
  public static FragmentEmploymentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmploymentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal so the result is the binding for this layout id
    // rather than a bare view. With attachToRoot false, root only supplies layout parameters, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentEmploymentJobBinding>inflateInternal(inflater, R.layout.fragment_employment_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmploymentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmploymentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout parameters.
    // The caller must add it to a container itself.
    return ViewDataBinding.<FragmentEmploymentJobBinding>inflateInternal(inflater, R.layout.fragment_employment_job, null, false, component);
  }

  public static FragmentEmploymentJobBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmploymentJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_employment_job. The layout id passed here
    // selects which binding class is created.
    return (FragmentEmploymentJobBinding)bind(component, view, R.layout.fragment_employment_job);
  }
}
