/*
 * Gives typed, non-null handles to the views of the activity_main_company layout, together with
 * the static entry points that produce such a binding. The inflate methods build a new view tree
 * from that layout, and the bind methods wrap a tree that already exists. Both paths end in
 * ViewDataBinding, which supplies the concrete subclass. Every public variant without a component
 * argument fills one in from DataBindingUtil.getDefaultComponent(). Each view reference is
 * assigned once in the constructor and is final, so callers can keep a field such as
 * btnCloseSession for as long as they hold the binding.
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

public abstract class ActivityMainCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCloseSession;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clListUsers;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clSlide;

  /**
   * Root of the layout. The subclass fills it from slot 0 of its binding array, the slot kept for
   * the root, while every other field comes from a numbered child slot.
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
  public final AppCompatImageView ivListUsers;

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
   * The view parameters follow the fields' order, not the layout's. The subclass passes them by
   * position with a cast each, so adding, removing or reordering one must be matched there, or a
   * cast fails at runtime.
   */
  protected ActivityMainCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCloseSession, ConstraintLayout clButtons, ConstraintLayout clHeader,
      ConstraintLayout clListUsers, ConstraintLayout clProfile, ConstraintLayout clSlide,
      DrawerLayout drawerLayout, FloatingActionButton fabCamera, FrameLayout frameEmployeeMain,
      FrameLayout frameEmployeeMap, AppCompatImageView ivConfigurations,
      AppCompatImageView ivListUsers, AppCompatImageView ivMap, AppCompatImageView ivMessages,
      CircleImageView ivProfile, AppCompatImageView ivSlide, NavigationView navView,
      ProgressBar progressBar, View separator, AppCompatTextView tvProfile, View viewBottom,
      View viewMiddle, View viewTop, View vwCamera) {
    // _localFieldCount is how many observable fields the parent tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSession = btnCloseSession;
    this.clButtons = clButtons;
    this.clHeader = clHeader;
    this.clListUsers = clListUsers;
    this.clProfile = clProfile;
    this.clSlide = clSlide;
    this.drawerLayout = drawerLayout;
    this.fabCamera = fabCamera;
    this.frameEmployeeMain = frameEmployeeMain;
    this.frameEmployeeMap = frameEmployeeMap;
    this.ivConfigurations = ivConfigurations;
    this.ivListUsers = ivListUsers;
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
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main_company and returns the binding created for
    // it; that layout id is what ties this class to its XML.
    return ViewDataBinding.<ActivityMainCompanyBinding>inflateInternal(inflater, R.layout.activity_main_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must place the
   * returned root itself, for example through setContentView(binding.getRoot()).
   */
  @Deprecated
  @NonNull
  public static ActivityMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainCompanyBinding>inflateInternal(inflater, R.layout.activity_main_company, null, false, component);
  }

  /**
   * For a tree that already exists; the view is expected to be the root of a tree inflated from
   * activity_main_company.
   */
  public static ActivityMainCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this class.
    return (ActivityMainCompanyBinding)bind(component, view, R.layout.activity_main_company);
  }
}
