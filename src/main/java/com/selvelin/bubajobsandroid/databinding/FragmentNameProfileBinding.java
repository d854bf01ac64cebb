/*
 * Gives typed access to the nine views of the fragment_name_profile layout, including an
 * employee-count spinner and an industry autocomplete field. Static inflate and bind factories
 * produce instances: overloads without a component take DataBindingUtil's default one and delegate
 * to the overload that accepts a component. That overload calls ViewDataBinding with
 * R.layout.fragment_name_profile. A concrete subclass builds the instance and passes the located
 * views into the protected constructor in the order its parameters list them.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteTextCustomView;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public abstract class FragmentNameProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueNameProfile;

  @NonNull
  public final AutoCompleteTextCustomView cvAutocompleteIndustry;

  @NonNull
  public final AppCompatEditText etFullName;

  @NonNull
  public final HeaderView hvNameProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner spEmployeesCount;

  @NonNull
  public final AppCompatTextView tvEmployeesCount;

  @NonNull
  public final AppCompatTextView tvFullName;

  /**
   * Declared as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View view6;

  /**
   * Stores each located view and forwards _localFieldCount to ViewDataBinding, which uses it to
   * track observable fields.
   */
  protected FragmentNameProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueNameProfile, AutoCompleteTextCustomView cvAutocompleteIndustry,
      AppCompatEditText etFullName, HeaderView hvNameProfile, ProgressBar progressBar,
      AppCompatSpinner spEmployeesCount, AppCompatTextView tvEmployeesCount,
      AppCompatTextView tvFullName, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueNameProfile = btnContinueNameProfile;
    this.cvAutocompleteIndustry = cvAutocompleteIndustry;
    this.etFullName = etFullName;
    this.hvNameProfile = hvNameProfile;
    this.progressBar = progressBar;
    this.spEmployeesCount = spEmployeesCount;
    this.tvEmployeesCount = tvEmployeesCount;
    this.tvFullName = tvFullName;
    this.view6 = view6;
  }

  @NonNull
  public static FragmentNameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root only shapes
    // its layout parameters.
    return ViewDataBinding.<FragmentNameProfileBinding>inflateInternal(inflater, R.layout.fragment_name_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, via the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout parameters come only from the layout itself.
    return ViewDataBinding.<FragmentNameProfileBinding>inflateInternal(inflater, R.layout.fragment_name_profile, null, false, component);
  }

  public static FragmentNameProfileBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view belongs to fragment_name_profile and so resolves to this
    // binding type.
    return (FragmentNameProfileBinding)bind(component, view, R.layout.fragment_name_profile);
  }
}
