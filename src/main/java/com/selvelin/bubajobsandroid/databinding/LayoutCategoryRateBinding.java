/*
 * Declares the binding for a star rating row: five star image views and a question text view as
 * public fields. It also holds four bindable properties: a RatingBar.Listener, a category string,
 * a question string and an int rate. Setters are abstract so the concrete subclass can mark its
 * dirty flags and schedule a rebind, while the getters here just return the stored values. Static
 * factories inflate layout_category_rate or bind an existing tree of it, and the plain overloads
 * supply DataBindingUtil's default component.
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
import com.selvelin.bubajobsandroid.ui.customviews.RatingBar;

public abstract class LayoutCategoryRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final AppCompatTextView tvCategoryQuestion;

  /**
   * These fields hold the last value passed to the matching setter; the three references start as
   * null and the rate starts at 0 until set.
   */
  @Bindable
  protected RatingBar.Listener mListener;

  @Bindable
  protected String mCategory;

  @Bindable
  protected String mCategoryQuestion;

  @Bindable
  protected int mRate;

  /**
   * The six views are stored once here; the subclass supplies them already cast from the inflated
   * tree.
   */
  protected LayoutCategoryRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStar1,
      AppCompatImageView ivStar2,
      AppCompatImageView ivStar3,
      AppCompatImageView ivStar4,
      AppCompatImageView ivStar5,
      AppCompatTextView tvCategoryQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvCategoryQuestion = tvCategoryQuestion;
  }

  /**
   * Implementations store the value and trigger a rebind; a null listener is accepted.
   */
  public abstract void setListener(@Nullable RatingBar.Listener listener);

  @Nullable
  public RatingBar.Listener getListener() {
    return mListener;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setCategoryQuestion(@Nullable String categoryQuestion);

  @Nullable
  public String getCategoryQuestion() {
    return mCategoryQuestion;
  }

  /**
   * Takes a plain int, so there is no unset state: the default is 0.
   */
  public abstract void setRate(int rate);

  public int getRate() {
    return mRate;
  }

  @NonNull
  public static LayoutCategoryRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, the tree gets root's layout params but stays
    // detached.
    return ViewDataBinding.<LayoutCategoryRateBinding>inflateInternal(inflater, R.layout.layout_category_rate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryRateBinding>inflateInternal(inflater, R.layout.layout_category_rate, null, false, component);
  }

  @NonNull
  public static LayoutCategoryRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_category_rate tree and casts the result to this
    // type.
    return (LayoutCategoryRateBinding)bind(component, view, R.layout.layout_category_rate);
  }
}
