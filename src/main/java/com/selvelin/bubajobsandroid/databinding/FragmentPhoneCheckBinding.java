/*
 * Holds typed references to the ten identified views of the fragment_phone_check layout, including
 * a Pinview, two buttons and four text views. Static factories inflate or bind that layout through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind using R.layout.fragment_phone_check. The
 * concrete subclass returned there assigns the final fields through the protected constructor. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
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

import com.goodiebag.pinview.Pinview;
import com.selvelin.bubajobsandroid.R;

public abstract class FragmentPhoneCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinuePhone;

  @NonNull
  public final AppCompatButton btnResend;

  @NonNull
  public final AppCompatImageView ivLeft;

  /**
   * Typed as the Pinview library widget, so the layout must declare that class under this id or
   * the cast in the subclass fails.
   */
  @NonNull
  public final Pinview pinview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvStatusTwilio;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters arrive in alphabetical order of their field names, not in the order the views
   * sit in the layout. A subclass must pass them in exactly this sequence.
   */
  protected FragmentPhoneCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinuePhone,
      AppCompatButton btnResend,
      AppCompatImageView ivLeft,
      Pinview pinview,
      ProgressBar progressBar,
      AppCompatTextView tvCounter,
      AppCompatTextView tvSection,
      AppCompatTextView tvStatusTwilio,
      AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuePhone = btnContinuePhone;
    this.btnResend = btnResend;
    this.ivLeft = ivLeft;
    this.pinview = pinview;
    this.progressBar = progressBar;
    this.tvCounter = tvCounter;
    this.tvSection = tvSection;
    this.tvStatusTwilio = tvStatusTwilio;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPhoneCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCheckBinding>inflateInternal(inflater, R.layout.fragment_phone_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCheckBinding>inflateInternal(inflater, R.layout.fragment_phone_check, null, false, component);
  }

  @NonNull
  public static FragmentPhoneCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_phone_check. The cast
    // assumes that layout, so a view from another layout is not a valid argument.
    return (FragmentPhoneCheckBinding)bind(component, view, R.layout.fragment_phone_check);
  }
}
