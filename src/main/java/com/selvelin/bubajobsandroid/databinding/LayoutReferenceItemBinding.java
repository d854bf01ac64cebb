/*
 * Declares the typed view handles and the Reference variable for the layout_reference_item layout,
 * along with the static entry points that turn that layout into a binding. The inflate overloads
 * without a component fetch DataBindingUtil's default component. They then forward to the
 * overloads that pass R.layout.layout_reference_item to inflateInternal, and the bind pair does
 * the same for a view that is already inflated. A subclass supplies setReference, which fills
 * mReference, and getReference reads that field back.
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
import com.selvelin.bubajobsandroid.models.Reference;

public abstract class LayoutReferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivWhatsApp;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRelation;

  /**
   * Holds the item's current Reference, and getReference hands it back as is; it stays null until
   * a subclass stores one.
   */
  @Bindable
  protected Reference mReference;

  /**
   * Only stores the views that the subclass has already located and cast. The shown subclass
   * passes 0 for _localFieldCount, so ViewDataBinding watches no observable fields for this item.
   */
  protected LayoutReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete,
      AppCompatImageView ivEdit,
      AppCompatImageView ivWhatsApp,
      AppCompatTextView tvCompany,
      AppCompatTextView tvName,
      AppCompatTextView tvPhone,
      AppCompatTextView tvRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivWhatsApp = ivWhatsApp;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelation = tvRelation;
  }

  public abstract void setReference(@Nullable Reference reference);

  @Nullable
  public Reference getReference() {
    return mReference;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * view itself, as LayoutInflater does for list item rows.
   */
  @NonNull
  public static LayoutReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReferenceItemBinding>inflateInternal(inflater, R.layout.layout_reference_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutReferenceItemBinding>inflateInternal(inflater, R.layout.layout_reference_item, null, false, component);
  }

  @NonNull
  public static LayoutReferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_reference_item.
    return (LayoutReferenceItemBinding)bind(component, view, R.layout.layout_reference_item);
  }
}
