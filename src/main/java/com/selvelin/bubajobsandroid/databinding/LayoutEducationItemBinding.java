/*
 * Declares the typed holder for the layout_education_item layout: four final view references and a
 * bindable Education variable. The static inflate and bind overloads all reach ViewDataBinding
 * with this layout's resource id and return the concrete binding with the fields set. Callers then
 * pass an Education to setEducation, implemented by the concrete class. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.Education;

public abstract class LayoutEducationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Last Education passed to setEducation, or null; getEducation returns it unchanged.
   */
  @Bindable
  protected Education mEducation;

  /**
   * ivDelete and ivEdit come first here, although the shown subclass takes them from slots 4 and
   * 3; _localFieldCount is 0 there.
   */
  protected LayoutEducationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatImageView ivEdit, AppCompatTextView tvLevel,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvLevel = tvLevel;
    this.tvStatus = tvStatus;
  }

  /**
   * The concrete binding stores the value, marks it dirty and queues a rebind that writes the
   * level and status text.
   */
  public abstract void setEducation(@Nullable Education education);

  @Nullable
  public Education getEducation() {
    return mEducation;
  }

  @NonNull
  public static LayoutEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every overload to the same layout; component is the
    // DataBindingComponent that supplies binding adapters.
    return ViewDataBinding.<LayoutEducationItemBinding>inflateInternal(inflater, R.layout.layout_education_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEducationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, and attachToRoot is false.
    return ViewDataBinding.<LayoutEducationItemBinding>inflateInternal(inflater, R.layout.layout_education_item, null, false, component);
  }

  public static LayoutEducationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEducationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result for this layout id.
    return (LayoutEducationItemBinding)bind(component, view, R.layout.layout_education_item);
  }
}
