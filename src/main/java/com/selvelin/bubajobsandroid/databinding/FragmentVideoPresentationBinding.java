/*
 * Exposes the nine views of the video presentation layout as public final fields: an image view,
 * five text views, a ConstraintLayout, a button and a progress bar. Static factories inflate
 * fragment_video_presentation or attach to an existing tree of it. The non-deprecated ones supply
 * DataBindingUtil's default component and forward to deprecated overloads that call the base class
 * with the layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class FragmentVideoPresentationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueVideoPresentation;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvSeeVideo;

  @NonNull
  public final AppCompatTextView tvSkipVideoPresentation;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters arrive in field order, which is alphabetical by name, and each is stored once.
   */
  protected FragmentVideoPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueVideoPresentation,
      ConstraintLayout clVideo,
      AppCompatImageView ivLeft,
      ProgressBar progressBar,
      AppCompatTextView tvSection,
      AppCompatTextView tvSeeVideo,
      AppCompatTextView tvSkipVideoPresentation,
      AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueVideoPresentation = btnContinueVideoPresentation;
    this.clVideo = clVideo;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.tvSection = tvSection;
    this.tvSeeVideo = tvSeeVideo;
    this.tvSkipVideoPresentation = tvSkipVideoPresentation;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVideoPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<FragmentVideoPresentationBinding>inflateInternal(inflater, R.layout.fragment_video_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentVideoPresentationBinding>inflateInternal(inflater, R.layout.fragment_video_presentation, null, false, component);
  }

  @NonNull
  public static FragmentVideoPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is the root of an existing fragment_video_presentation tree and casts
    // the result to this type.
    return (FragmentVideoPresentationBinding)bind(component, view, R.layout.fragment_video_presentation);
  }
}
