/*
 * Gives typed access to the community main screen from R.layout.activity_main_community. It covers
 * the DrawerLayout root, the navigation drawer, the floating action menu with its camera item, the
 * profile image, the content frame, the close-session button and the progress bar. No variables
 * are declared, so the class only stores views. inflate and bind pass through ViewDataBinding,
 * which creates the concrete subclass. The drawerLayout field is the layout's root view itself,
 * not a child of it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;
import com.selvelin.bubajobsandroid.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMainCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCloseSession;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionMenu fab;

  @NonNull
  public final FrameLayout frameEmployeeMain;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final FloatingActionButton menuItemCamera;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the views as supplied; the subclass passes the root view in as drawerLayout.
   */
  protected ActivityMainCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCloseSession, DrawerLayout drawerLayout, FloatingActionMenu fab,
      FrameLayout frameEmployeeMain, CircleImageView ivProfile, FloatingActionButton menuItemCamera,
      NavigationView navView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSession = btnCloseSession;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.frameEmployeeMain = frameEmployeeMain;
    this.ivProfile = ivProfile;
    this.menuItemCamera = menuItemCamera;
    this.navView = navView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityMainCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainCommunityBinding>inflateInternal(inflater, R.layout.activity_main_community, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the drawer root is returned detached for
    // the caller to attach.
    return ViewDataBinding.<ActivityMainCommunityBinding>inflateInternal(inflater, R.layout.activity_main_community, null, false, component);
  }

  public static ActivityMainCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_main_community, because that layout id decides
    // the binding class behind this cast.
    return (ActivityMainCommunityBinding)bind(component, view, R.layout.activity_main_community);
  }
}
