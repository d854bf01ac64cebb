/*
 * Gives typed, non-null handles to the views of the activity_main_employee layout, along with
 * static methods that create or attach such a binding. The inflate methods build a new tree from
 * that layout, while the bind methods wrap a tree that exists already. ViewDataBinding does the
 * work in both cases and returns the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once in the
 * constructor, so a reference such as ivListJobs stays valid for the binding's lifetime.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvelin.bubajobsandroid.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMainEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCloseSession;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clListJobs;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clSlide;

  /**
   * Root view of the layout, taken by the subclass from slot 0 of its bindings array; every other
   * field comes from a numbered child slot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabCamera;

  @NonNull
  public final FrameLayout frameEmployeeMain;

  @NonNull
  public final FrameLayout frameEmployeeMap;

  @NonNull
  public final AppCompatImageView ivConfigurations;

  @NonNull
  public final AppCompatImageView ivListJobs;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivMessages;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSlide;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View vwCamera;

  /**
   * The parameter order mirrors the field list and the subclass passes casts by position, so any
   * change here must be matched in that call or a cast fails when the binding is built.
   */
  protected ActivityMainEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCloseSession, ConstraintLayout clButtons, ConstraintLayout clHeader,
      ConstraintLayout clListJobs, ConstraintLayout clProfile, ConstraintLayout clSlide,
      DrawerLayout drawerLayout, FloatingActionButton fabCamera, FrameLayout frameEmployeeMain,
      FrameLayout frameEmployeeMap, AppCompatImageView ivConfigurations,
      AppCompatImageView ivListJobs, AppCompatImageView ivMap, AppCompatImageView ivMessages,
      CircleImageView ivProfile, AppCompatImageView ivSlide, NavigationView navView,
      ProgressBar progressBar, View separator, AppCompatTextView tvProfile, View viewBottom,
      View viewMiddle, View viewTop, View vwCamera) {
    // The subclass passes 0 for _localFieldCount because this layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSession = btnCloseSession;
    this.clButtons = clButtons;
    this.clHeader = clHeader;
    this.clListJobs = clListJobs;
    this.clProfile = clProfile;
    this.clSlide = clSlide;
    this.drawerLayout = drawerLayout;
    this.fabCamera = fabCamera;
    this.frameEmployeeMain = frameEmployeeMain;
    this.frameEmployeeMap = frameEmployeeMap;
    this.ivConfigurations = ivConfigurations;
    this.ivListJobs = ivListJobs;
    this.ivMap = ivMap;
    this.ivMessages = ivMessages;
    this.ivProfile = ivProfile;
    this.ivSlide = ivSlide;
    this.navView = navView;
    this.progressBar = progressBar;
    this.separator = separator;
    this.tvProfile = tvProfile;
    this.viewBottom = viewBottom;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
    this.vwCamera = vwCamera;
  }

  /**
   * attachToRoot true adds the new tree to root. False only borrows root's layout parameters, and
   * a null root gives none.
   */
  @NonNull
  public static ActivityMainEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where R.layout.activity_main_employee is named; inflateInternal inflates it and
    // returns the binding created for that layout.
    return ViewDataBinding.<ActivityMainEmployeeBinding>inflateInternal(inflater, R.layout.activity_main_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to place the returned root,
   * for example with setContentView(binding.getRoot()).
   */
  @Deprecated
  @NonNull
  public static ActivityMainEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainEmployeeBinding>inflateInternal(inflater, R.layout.activity_main_employee, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view is expected to be the root of a tree
   * inflated from activity_main_employee.
   */
  public static ActivityMainEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of ViewDataBinding.bind to this layout's type.
    return (ActivityMainEmployeeBinding)bind(component, view, R.layout.activity_main_employee);
  }
}
