/*
 * Exposes the five views of the interest messenger-item layout and the JobInterest bound to them.
 * The static inflate and bind methods produce an instance, and the concrete subclass locates the
 * views and hands them to this constructor. Only tvInterest receives model data through binding.
 * The image views and tvDate are fields that callers can fill in directly.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.JobInterest;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutInterestMesengerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInterest;

  @NonNull
  public final CircleImageView ivInterest;

  @NonNull
  public final AppCompatImageView ivRightInterest;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInterest;

  /**
   * Last JobInterest passed to setInterest, returned unchanged by getInterest; it is null until
   * one is set.
   */
  @Bindable
  protected JobInterest mInterest;

  /**
   * Takes the views in the order listed here, which differs from the subclass's slot order. Each
   * view is cast to its field type before this call.
   */
  protected LayoutInterestMesengerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInterest, CircleImageView ivInterest,
      AppCompatImageView ivRightInterest, AppCompatTextView tvDate, AppCompatTextView tvInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInterest = clInterest;
    this.ivInterest = ivInterest;
    this.ivRightInterest = ivRightInterest;
    this.tvDate = tvDate;
    this.tvInterest = tvInterest;
  }

  /**
   * The implementation records a dirty bit and schedules a rebind. The company text appears after
   * that pass, not during this call.
   */
  public abstract void setInterest(@Nullable JobInterest interest);

  @Nullable
  public JobInterest getInterest() {
    return mInterest;
  }

  @NonNull
  public static LayoutInterestMesengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, the same component used by the other short
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutInterestMesengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates layout_interest_mesenger_item, with the resource name spelled exactly as the
    // layout file.
    return ViewDataBinding.<LayoutInterestMesengerItemBinding>inflateInternal(inflater, R.layout.layout_interest_mesenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInterestMesengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutInterestMesengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so attachToRoot is false and no parent layout
    // parameters apply.
    return ViewDataBinding.<LayoutInterestMesengerItemBinding>inflateInternal(inflater, R.layout.layout_interest_mesenger_item, null, false, component);
  }

  public static LayoutInterestMesengerItemBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @Deprecated
  public static LayoutInterestMesengerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_interest_mesenger_item.
    return (LayoutInterestMesengerItemBinding)bind(component, view, R.layout.layout_interest_mesenger_item);
  }
}
