/*
 * Gives typed access to the audio presentation layout: a header, the clAudio area, an ivAudio
 * image, a delete area, a progress bar, the continue button and the skip text. Static factories
 * either inflate R.layout.fragment_audio_presentation, optionally into a parent, or wrap a view
 * already inflated from it. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). The public final fields are set only through the
 * protected constructor, which a subclass calls.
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
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

/**
 * Binding for the audio step of the presentation: hold clAudio to record, tap to play.
 */
public abstract class FragmentAudioPresentationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueAudioPresentation;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clDeleteAudio;

  @NonNull
  public final HeaderView hvAudioPresentation;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvSkipAudioPresentation;

  /**
   * Seven views arrive in alphabetical field order, from btnContinueAudioPresentation to
   * tvSkipAudioPresentation; a subclass must cast its slots in this order.
   */
  protected FragmentAudioPresentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueAudioPresentation, ConstraintLayout clAudio,
      ConstraintLayout clDeleteAudio, HeaderView hvAudioPresentation, AppCompatImageView ivAudio,
      ProgressBar progressBar, AppCompatTextView tvSkipAudioPresentation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueAudioPresentation = btnContinueAudioPresentation;
    this.clAudio = clAudio;
    this.clDeleteAudio = clDeleteAudio;
    this.hvAudioPresentation = hvAudioPresentation;
    this.ivAudio = ivAudio;
    this.progressBar = progressBar;
    this.tvSkipAudioPresentation = tvSkipAudioPresentation;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false a non-null root is used
   * only for layout parameters, as a fragment's onCreateView requires.
   */
  @NonNull
  public static FragmentAudioPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPresentationBinding>inflateInternal(inflater, R.layout.fragment_audio_presentation, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container until the caller adds
   * it.
   */
  @NonNull
  public static FragmentAudioPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPresentationBinding>inflateInternal(inflater, R.layout.fragment_audio_presentation, null, false, component);
  }

  public static FragmentAudioPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding to this type, so the view must come from
   * fragment_audio_presentation.
   */
  @Deprecated
  public static FragmentAudioPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioPresentationBinding)bind(component, view, R.layout.fragment_audio_presentation);
  }
}
