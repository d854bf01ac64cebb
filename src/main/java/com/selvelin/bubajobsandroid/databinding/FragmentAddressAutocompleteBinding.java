/*
 * Typed handles for the views of the fragment_address_autocomplete layout: an app-defined
 * HeaderView, a progress bar, four editable text fields with their text labels, an image and two
 * buttons. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_address_autocomplete, and bind overloads end in ViewDataBinding.bind with the
 * same id. The overloads without a component add DataBindingUtil.getDefaultComponent(). The
 * library supplies the concrete subclass, whose constructor assigns each final field once, so
 * every handle is set as soon as a factory returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Abstract; only the factories below produce instances.
 */
public abstract class FragmentAddressAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnContinueAddressAutocomplete;

  /**
   * Typed as AppCompatButton while the neighbouring inputs are AppCompatEditText, so code that
   * edits text cannot treat it like them.
   */
  @NonNull
  public final AppCompatButton btnStreetName;

  @NonNull
  public final AppCompatEditText etDepartment;

  @NonNull
  public final AppCompatEditText etFloor;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatEditText etProvince;

  /**
   * Typed as the app's own HeaderView from ui.customviews rather than a platform widget, so that
   * class's methods can be called on it directly.
   */
  @NonNull
  public final HeaderView hvAddressAutocomplete;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvFloor;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvStreetName;

  @NonNull
  public final View view3;

  /**
   * Parameters are matched by position and include runs of consecutive AppCompatEditText and
   * AppCompatTextView values. Passing two of the same type in swapped order compiles but binds the
   * wrong views.
   */
  protected FragmentAddressAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      AppCompatTextView appCompatTextView, AppCompatButton btnContinueAddressAutocomplete,
      AppCompatButton btnStreetName, AppCompatEditText etDepartment, AppCompatEditText etFloor,
      AppCompatEditText etLocation, AppCompatEditText etProvince,
      HeaderView hvAddressAutocomplete, ProgressBar progressBar, AppCompatTextView tvDepartment,
      AppCompatTextView tvFloor, AppCompatTextView tvLocation, AppCompatTextView tvProvince,
      AppCompatTextView tvStreetName, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.btnContinueAddressAutocomplete = btnContinueAddressAutocomplete;
    this.btnStreetName = btnStreetName;
    this.etDepartment = etDepartment;
    this.etFloor = etFloor;
    this.etLocation = etLocation;
    this.etProvince = etProvince;
    this.hvAddressAutocomplete = hvAddressAutocomplete;
    this.progressBar = progressBar;
    this.tvDepartment = tvDepartment;
    this.tvFloor = tvFloor;
    this.tvLocation = tvLocation;
    this.tvProvince = tvProvince;
    this.tvStreetName = tvStreetName;
    this.view3 = view3;
  }

  /**
   * attachToRoot true adds the tree to root immediately; false uses root only for layout
   * parameters and leaves attaching to the caller.
   */
  @NonNull
  public static FragmentAddressAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the layout for the parented path; a null component is passed on as it is.
    return ViewDataBinding.<FragmentAddressAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_address_autocomplete, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root view comes back detached, and its XML layout_width and
   * layout_height are not turned into layout parameters.
   */
  @NonNull
  public static FragmentAddressAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_address_autocomplete, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_address_autocomplete; that view must be the
   * layout's root.
   */
  public static FragmentAddressAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddressAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A narrowing cast from the general binding type returned by the superclass.
    return (FragmentAddressAutocompleteBinding)bind(component, view, R.layout.fragment_address_autocomplete);
  }
}
