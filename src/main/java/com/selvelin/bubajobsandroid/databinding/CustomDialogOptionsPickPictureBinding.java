/*
 * Gives typed access to the camera row, gallery row and cancel text of the picture-source dialog
 * layout, and provides static factories that either inflate that layout or wrap a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.custom_dialog_options_pick_picture. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent() and delegate. CustomDialogOptionsPickPictureBindingImpl
 * locates the views and passes them to the protected constructor.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

/**
 * Binding for the picture source dialog: camera, gallery and cancel rows; no variables.
 */
public abstract class CustomDialogOptionsPickPictureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCameraDialogOptions;

  @NonNull
  public final ConstraintLayout clGalleryDialogOptions;

  @NonNull
  public final AppCompatTextView tvCancelDialogOptions;

  /**
   * The subclass passes 0 for _localFieldCount because this binding observes no fields.
   */
  protected CustomDialogOptionsPickPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCameraDialogOptions,
      ConstraintLayout clGalleryDialogOptions, AppCompatTextView tvCancelDialogOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCameraDialogOptions = clCameraDialogOptions;
    this.clGalleryDialogOptions = clGalleryDialogOptions;
    this.tvCancelDialogOptions = tvCancelDialogOptions;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters; with true
   * the inflated view is also added to root.
   */
  @NonNull
  public static CustomDialogOptionsPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogOptionsPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogOptionsPickPictureBinding>inflateInternal(inflater, R.layout.custom_dialog_options_pick_picture, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogOptionsPickPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself, for example as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogOptionsPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogOptionsPickPictureBinding>inflateInternal(inflater, R.layout.custom_dialog_options_pick_picture, null, false, component);
  }

  public static CustomDialogOptionsPickPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static CustomDialogOptionsPickPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDialogOptionsPickPictureBinding)bind(component, view, R.layout.custom_dialog_options_pick_picture);
  }
}
