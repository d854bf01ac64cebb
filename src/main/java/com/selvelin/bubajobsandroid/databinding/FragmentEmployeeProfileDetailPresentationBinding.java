/*
 * Declares the presentation tab binding: two player views, a contact button, an about-me text view
 * and a bindable Presentation. The subclass copies only the about-me text from the Presentation;
 * the players and the button are exposed for the tab to configure. Every inflate and bind overload
 * reaches the presentation layout through either the default or a given binding component.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.selvelin.bubajobsandroid.models.Presentation;

/**
 * Binding for the presentation tab of the employee profile: the about-me text comes from the
 * presentation variable; the tab drives the audio and video players and the contact button.
 */
public abstract class FragmentEmployeeProfileDetailPresentationBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView audioPlayerView;

  @NonNull
  public final AppCompatButton btnContact;

  @NonNull
  public final AppCompatTextView tvAboutMe;

  @NonNull
  public final PlayerView videoPlayerView;

  /**
   * Only the subclass's setPresentation writes this field, and it also queues the rebind that
   * updates tvAboutMe.
   */
  @Bindable
  protected Presentation mPresentation;

  /**
   * The view order here must match the slots the subclass casts: audio player, contact button,
   * about-me text, video player.
   */
  protected FragmentEmployeeProfileDetailPresentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView audioPlayerView, AppCompatButton btnContact,
      AppCompatTextView tvAboutMe, PlayerView videoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerView = audioPlayerView;
    this.btnContact = btnContact;
    this.tvAboutMe = tvAboutMe;
    this.videoPlayerView = videoPlayerView;
  }

  /**
   * null is accepted; the about-me view then receives null text.
   */
  public abstract void setPresentation(@Nullable Presentation presentation);

  @Nullable
  public Presentation getPresentation() {
    return mPresentation;
  }

  @NonNull
  public static FragmentEmployeeProfileDetailPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default overloads forward DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<FragmentEmployeeProfileDetailPresentationBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeProfileDetailPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeProfileDetailPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned unattached.
    return ViewDataBinding.<FragmentEmployeeProfileDetailPresentationBinding>inflateInternal(inflater, R.layout.fragment_employee_profile_detail_presentation, null, false, component);
  }

  public static FragmentEmployeeProfileDetailPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeProfileDetailPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from the presentation layout.
    return (FragmentEmployeeProfileDetailPresentationBinding)bind(component, view, R.layout.fragment_employee_profile_detail_presentation);
  }
}
