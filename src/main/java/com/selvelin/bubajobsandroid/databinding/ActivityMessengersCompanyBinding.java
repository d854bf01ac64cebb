/*
 * Gives typed, non-null handles to the seven views of the activity_messengers_company layout.
 * These are a search container and its text field, back and search icons, a profile image, a
 * progress bar and a RecyclerView. The inflate methods create the tree from the layout, and the
 * bind methods attach to an existing one. Both go through ViewDataBinding, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.bubajobsandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMessengersCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMessenger;

  /**
   * Parameters follow the field order, and each value is stored once in a final field, so callers
   * may keep references such as rvMessenger for the binding's lifetime.
   */
  protected ActivityMessengersCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, AppCompatEditText etSearch,
      AppCompatImageView ivBack, CircleImageView ivProfile, AppCompatImageView ivSearch,
      ProgressBar progressBar, RecyclerView rvMessenger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.rvMessenger = rvMessenger;
  }

  /**
   * attachToRoot true adds the tree to root. False only uses root for layout parameters, and a
   * null root gives none.
   */
  @NonNull
  public static ActivityMessengersCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessengersCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_messengers_company and returns the binding for
    // that layout.
    return ViewDataBinding.<ActivityMessengersCompanyBinding>inflateInternal(inflater, R.layout.activity_messengers_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessengersCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to place the returned root,
   * for example via setContentView(binding.getRoot()).
   */
  @Deprecated
  @NonNull
  public static ActivityMessengersCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessengersCompanyBinding>inflateInternal(inflater, R.layout.activity_messengers_company, null, false, component);
  }

  /**
   * Wraps a tree that already exists; the view is expected to be its root.
   */
  public static ActivityMessengersCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessengersCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from ViewDataBinding.bind to this layout's type.
    return (ActivityMessengersCompanyBinding)bind(component, view, R.layout.activity_messengers_company);
  }
}
