/*
 * Holds typed references to the eleven identified views of the fragment_photos layout, among them
 * three photo image views, a continue button and a skip text view. Static factories inflate a new
 * tree or wrap an existing view, each passing R.layout.fragment_photos to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass returned there
 * fills the final fields through the protected constructor. The short overloads supply
 * DataBindingUtil.getDefaultComponent(), so callers normally give only an inflater or a view.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class FragmentPhotosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinuePhotos;

  @NonNull
  public final AppCompatImageView ivLeft;

  /**
   * ivPhoto1 to ivPhoto3 are separate fields rather than a collection, so code that handles all of
   * the photos must address each one by name.
   */
  @NonNull
  public final AppCompatImageView ivPhoto1;

  @NonNull
  public final AppCompatImageView ivPhoto2;

  @NonNull
  public final AppCompatImageView ivPhoto3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCaptionPhoto;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvSkipPhotos;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The eleven views must be passed in this exact alphabetical order. A subclass that swaps two of
   * the same type, such as ivPhoto1 and ivPhoto2, compiles without error but wires the wrong
   * views.
   */
  protected FragmentPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinuePhotos,
      AppCompatImageView ivLeft,
      AppCompatImageView ivPhoto1,
      AppCompatImageView ivPhoto2,
      AppCompatImageView ivPhoto3,
      ProgressBar progressBar,
      AppCompatTextView tvCaptionPhoto,
      AppCompatTextView tvSection,
      AppCompatTextView tvSkipPhotos,
      AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuePhotos = btnContinuePhotos;
    this.ivLeft = ivLeft;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.progressBar = progressBar;
    this.tvCaptionPhoto = tvCaptionPhoto;
    this.tvSection = tvSection;
    this.tvSkipPhotos = tvSkipPhotos;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and the parent-aware path. attachToRoot decides whether the new
    // tree is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotosBinding>inflateInternal(inflater, R.layout.fragment_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotosBinding>inflateInternal(inflater, R.layout.fragment_photos, null, false, component);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from fragment_photos. The cast relies on
    // the helper producing this layout's subclass.
    return (FragmentPhotosBinding)bind(component, view, R.layout.fragment_photos);
  }
}
