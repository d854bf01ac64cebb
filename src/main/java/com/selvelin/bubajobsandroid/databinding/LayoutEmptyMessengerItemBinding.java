/*
 * Gives typed access to the two views of the empty messenger-item layout and to the EmptyModel
 * shown in them. The static inflate and bind methods return an instance, and the concrete subclass
 * fills the view fields in the super constructor. Callers then pass a model through setEmpty, and
 * the subclass turns it into text on tvEmpty at the next rebind.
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
import com.selvelin.bubajobsandroid.viewtypes.EmptyModel;

public abstract class LayoutEmptyMessengerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Holds the last model given to setEmpty and is read back unchanged by getEmpty; it stays null
   * until a model is set.
   */
  @Bindable
  protected EmptyModel mEmpty;

  /**
   * Receives views that the subclass has already found and cast, so both final fields are set once
   * and never change for the life of the binding.
   */
  protected LayoutEmptyMessengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind, so the
   * text changes after the next binding pass rather than at once.
   */
  public abstract void setEmpty(@Nullable EmptyModel empty);

  @Nullable
  public EmptyModel getEmpty() {
    return mEmpty;
  }

  /**
   * Uses the process-wide default binding component, so the result matches a call to the
   * four-argument overload with that component.
   */
  @NonNull
  public static LayoutEmptyMessengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyMessengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every instance made by these factories wraps
    // layout_empty_messenger_item.
    return ViewDataBinding.<LayoutEmptyMessengerItemBinding>inflateInternal(inflater, R.layout.layout_empty_messenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyMessengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyMessengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached, and a parent's
    // layout parameters are not applied to it.
    return ViewDataBinding.<LayoutEmptyMessengerItemBinding>inflateInternal(inflater, R.layout.layout_empty_messenger_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static LayoutEmptyMessengerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @Deprecated
  public static LayoutEmptyMessengerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_empty_messenger_item.
    return (LayoutEmptyMessengerItemBinding)bind(component, view, R.layout.layout_empty_messenger_item);
  }
}
