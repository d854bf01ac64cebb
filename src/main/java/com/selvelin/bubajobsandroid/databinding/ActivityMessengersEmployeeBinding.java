/*
 * Gives typed, non-null access to the employee messenger layout: a back icon, a circular profile
 * image, a progress bar and a message list. Callers obtain an instance through the static inflate
 * or bind methods. These all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_messengers_employee. The subclass ActivityMessengersEmployeeBindingImpl
 * supplies the actual views through the protected constructor.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.bubajobsandroid.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMessengersEmployeeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMessenger;

  protected ActivityMessengersEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, CircleImageView ivProfile,
      ProgressBar progressBar, RecyclerView rvMessenger) {
    // The superclass keeps the root view and the count of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.progressBar = progressBar;
    this.rvMessenger = rvMessenger;
  }

  @NonNull
  public static ActivityMessengersEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessengersEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root leaves the layout detached.
    return ViewDataBinding.<ActivityMessengersEmployeeBinding>inflateInternal(inflater, R.layout.activity_messengers_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessengersEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessengersEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityMessengersEmployeeBinding>inflateInternal(inflater, R.layout.activity_messengers_employee, null, false, component);
  }

  public static ActivityMessengersEmployeeBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessengersEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for the view, so the view must come from
    // activity_messengers_employee for the cast to hold.
    return (ActivityMessengersEmployeeBinding)bind(component, view, R.layout.activity_messengers_employee);
  }
}
