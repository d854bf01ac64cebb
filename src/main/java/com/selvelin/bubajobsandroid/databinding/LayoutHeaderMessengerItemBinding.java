/*
 * Gives typed access to the header messenger-item layout, a ConstraintLayout holding one text
 * view, and to the HeaderModel bound to it. The static factories inflate or wrap that layout and
 * return the concrete subclass. Callers hand a model to setHeader, and the subclass writes it into
 * tvHeader on its next rebind.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.viewtypes.HeaderModel;

public abstract class LayoutHeaderMessengerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Set only through the subclass's setHeader; getHeader returns this value as it is, or null
   * before any model is set.
   */
  @Bindable
  protected HeaderModel mHeader;

  /**
   * Stores the views the subclass located. Both fields are final, so they point at the same views
   * for the whole life of the binding.
   */
  protected LayoutHeaderMessengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvHeader = tvHeader;
  }

  /**
   * The implementation defers the view update: it marks the binding dirty and requests a rebind
   * instead of writing the text itself.
   */
  public abstract void setHeader(@Nullable HeaderModel header);

  @Nullable
  public HeaderModel getHeader() {
    return mHeader;
  }

  @NonNull
  public static LayoutHeaderMessengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderMessengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to layout_header_messenger_item; attachToRoot decides whether the new view
    // is added to root at once.
    return ViewDataBinding.<LayoutHeaderMessengerItemBinding>inflateInternal(inflater, R.layout.layout_header_messenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMessengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderMessengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is returned detached and keeps no parent layout parameters.
    return ViewDataBinding.<LayoutHeaderMessengerItemBinding>inflateInternal(inflater, R.layout.layout_header_messenger_item, null, false, component);
  }

  public static LayoutHeaderMessengerItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new view is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @Deprecated
  public static LayoutHeaderMessengerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting fails if the view was inflated from another layout.
    return (LayoutHeaderMessengerItemBinding)bind(component, view, R.layout.layout_header_messenger_item);
  }
}
