/*
 * Holds typed references to the left image and three text views of layout view_header, plus static
 * factories that inflate that layout or bind an existing view of it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.view_header. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). bind casts what ViewDataBinding.bind returns for
 * the same layout id. The final fields are set once by the protected constructor from views its
 * subclass has already found.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

/**
 * Binding for HeaderView's child layout: the left image and the section, title and subtitle texts;
 * it declares no data variables.
 */
public abstract class ViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views come in the slot order set by the implementation: ivLeft at 1, tvSection at 2, tvTitle at
   * 3, tvSubtitle at 4.
   */
  protected ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeft, AppCompatTextView tvSection, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    // The implementation passes a local field count of 0, since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvSection = tvSection;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent as root lets the layout root's layout_* attributes take effect
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, null, false, component);
  }

  public static ViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.view_header is of this class.
    return (ViewHeaderBinding)bind(component, view, R.layout.view_header);
  }
}
