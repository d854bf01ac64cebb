/*
 * Abstract binding for the concerning-reference layout. It holds references to a continue button,
 * a notice container, a name input, a custom header view, a progress bar and four labels, and it
 * has no bindable variables. The inflate and bind factories resolve fragment_concerning_reference
 * through ViewDataBinding and return the concrete binding for that layout.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public abstract class FragmentConcerningReferenceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnContinueConcerningReference;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clImportantNotice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etNameConcerning;

  @NonNull
  public final com.selvelin.bubajobsandroid.ui.customviews.HeaderView hvConcerningReference;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvImportantConcerning;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNameConcerning;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNoticeConcerning;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleImportantConcerning;

  /**
   * Views are taken in a fixed positional order. The four labels share AppCompatTextView, so
   * swapping any two of them still compiles but assigns the wrong view.
   */
  protected FragmentConcerningReferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueConcerningReference,
      ConstraintLayout clImportantNotice, AppCompatEditText etNameConcerning,
      HeaderView hvConcerningReference, ProgressBar progressBar,
      AppCompatTextView tvImportantConcerning, AppCompatTextView tvNameConcerning,
      AppCompatTextView tvNoticeConcerning, AppCompatTextView tvTitleImportantConcerning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueConcerningReference = btnContinueConcerningReference;
    this.clImportantNotice = clImportantNotice;
    this.etNameConcerning = etNameConcerning;
    this.hvConcerningReference = hvConcerningReference;
    this.progressBar = progressBar;
    this.tvImportantConcerning = tvImportantConcerning;
    this.tvNameConcerning = tvNameConcerning;
    this.tvNoticeConcerning = tvNoticeConcerning;
    this.tvTitleImportantConcerning = tvTitleImportantConcerning;
  }

  @NonNull
  public static FragmentConcerningReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConcerningReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by resource id and returns the binding for its root
    // view.
    return ViewDataBinding.<FragmentConcerningReferenceBinding>inflateInternal(inflater, R.layout.fragment_concerning_reference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConcerningReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConcerningReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentConcerningReferenceBinding>inflateInternal(inflater, R.layout.fragment_concerning_reference, null, false, component);
  }

  public static FragmentConcerningReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConcerningReferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view given must be the root of this layout for the returned binding to match it.
    return (FragmentConcerningReferenceBinding)bind(component, view, R.layout.fragment_concerning_reference);
  }
}
