/*
 * Exposes the four views of the company slide layout as public fields and offers static factories
 * that either inflate that layout or attach to an existing view of it. Each non-deprecated factory
 * passes DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * the base class. A concrete subclass supplies the views and fills the fields.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.yalantis.library.Koloda;

public abstract class FragmentSlideMainCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnIAmInterested;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final Koloda koloda;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each view reference is set here once and is final; the subclass passes 0 for _localFieldCount
   * because the layout observes no fields.
   */
  protected FragmentSlideMainCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnIAmInterested,
      AppCompatTextView emptyView,
      Koloda koloda,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIAmInterested = btnIAmInterested;
    this.emptyView = emptyView;
    this.koloda = koloda;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentSlideMainCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideMainCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree gets root's layout params but is not added to it; root
    // may be null.
    return ViewDataBinding.<FragmentSlideMainCompanyBinding>inflateInternal(inflater, R.layout.fragment_slide_main_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideMainCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideMainCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root carries no layout params from a container.
    return ViewDataBinding.<FragmentSlideMainCompanyBinding>inflateInternal(inflater, R.layout.fragment_slide_main_company, null, false, component);
  }

  @NonNull
  public static FragmentSlideMainCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideMainCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_slide_main_company tree, and the result is
    // cast to this type.
    return (FragmentSlideMainCompanyBinding)bind(component, view, R.layout.fragment_slide_main_company);
  }
}
