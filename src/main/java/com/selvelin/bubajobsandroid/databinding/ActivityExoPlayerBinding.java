/*
 * Gives typed access to the player screen's video view and loading indicator after inflating or
 * binding R.layout.activity_exo_player. The layout declares no variables, so the class only stores
 * the two views. The inflate and bind methods route through ViewDataBinding, which builds the
 * concrete subclass.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selvelin.bubajobsandroid.R;

public abstract class ActivityExoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PlayerView videoView;

  /**
   * Both views are stored as given; the subclass passes them in from its bindings array.
   */
  protected ActivityExoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExoPlayerBinding>inflateInternal(inflater, R.layout.activity_exo_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivityExoPlayerBinding>inflateInternal(inflater, R.layout.activity_exo_player, null, false, component);
  }

  public static ActivityExoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_exo_player, since that layout id picks the
    // binding class the result is cast to.
    return (ActivityExoPlayerBinding)bind(component, view, R.layout.activity_exo_player);
  }
}
