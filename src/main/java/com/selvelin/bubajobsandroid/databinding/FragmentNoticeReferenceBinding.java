/*
 * Holds the six views of the fragment_notice_reference layout, including a text field, a skip
 * label and a continue button. Static factories create bindings by inflating that layout or by
 * attaching to an already inflated view. The component-less overloads fetch DataBindingUtil's
 * default component and hand it to the overloads that take one. Those call ViewDataBinding with
 * R.layout.fragment_notice_reference, and the concrete subclass passes the located views to the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public abstract class FragmentNoticeReferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueNoticeReference;

  @NonNull
  public final AppCompatEditText etNoticeReference;

  @NonNull
  public final HeaderView hvNoticeReference;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvNoticeReference;

  @NonNull
  public final AppCompatTextView tvSkipNoticeReference;

  /**
   * Stores the located views; _localFieldCount is passed on so ViewDataBinding knows how many
   * observable fields to watch.
   */
  protected FragmentNoticeReferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueNoticeReference,
      AppCompatEditText etNoticeReference, HeaderView hvNoticeReference, ProgressBar progressBar,
      AppCompatTextView tvNoticeReference, AppCompatTextView tvSkipNoticeReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueNoticeReference = btnContinueNoticeReference;
    this.etNoticeReference = etNoticeReference;
    this.hvNoticeReference = hvNoticeReference;
    this.progressBar = progressBar;
    this.tvNoticeReference = tvNoticeReference;
    this.tvSkipNoticeReference = tvSkipNoticeReference;
  }

  @NonNull
  public static FragmentNoticeReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentNoticeReferenceBinding>inflateInternal(inflater, R.layout.fragment_notice_reference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached binding through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false mean the root is neither attached nor given layout parameters by a parent.
    return ViewDataBinding.<FragmentNoticeReferenceBinding>inflateInternal(inflater, R.layout.fragment_notice_reference, null, false, component);
  }

  public static FragmentNoticeReferenceBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_notice_reference.
    return (FragmentNoticeReferenceBinding)bind(component, view, R.layout.fragment_notice_reference);
  }
}
