/*
 * Declares the view handles and the User variable for layout_user_item, with the same handles as
 * the horizontal user item plus tvLocation. The inflate overloads without a component look up
 * DataBindingUtil's default component and pass R.layout.layout_user_item to inflateInternal. The
 * bind pair wraps an already inflated view in the same way. getUser returns mUser, which the
 * subclass's setUser fills.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.User;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutUserItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContact;

  /**
   * The root card of the layout, taken from slot 0 in the subclass.
   */
  @NonNull
  public final CardView clUserContainer;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ProgressBar progressImageBar;

  /**
   * The one view this item has beyond the horizontal user item binding.
   */
  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSkill;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Holds the last User given to setUser; getUser returns it unchanged, or null if none was given.
   */
  @Bindable
  protected User mUser;

  /**
   * Takes the eight views in the order btnContact, card, ivRight, ivUser, progress bar, then the
   * location, skill and name texts. This order matches the casts in the subclass.
   */
  protected LayoutUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContact,
      CardView clUserContainer,
      AppCompatImageView ivRight,
      CircleImageView ivUser,
      ProgressBar progressImageBar,
      AppCompatTextView tvLocation,
      AppCompatTextView tvSkill,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.clUserContainer = clUserContainer;
    this.ivRight = ivRight;
    this.ivUser = ivUser;
    this.progressImageBar = progressImageBar;
    this.tvLocation = tvLocation;
    this.tvSkill = tvSkill;
    this.tvUserName = tvUserName;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Passes root only for layout parameters; with attachToRoot false, the caller must add the view
   * itself.
   */
  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserItemBinding>inflateInternal(inflater, R.layout.layout_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<LayoutUserItemBinding>inflateInternal(inflater, R.layout.layout_user_item, null, false, component);
  }

  @NonNull
  public static LayoutUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_user_item.
    return (LayoutUserItemBinding)bind(component, view, R.layout.layout_user_item);
  }
}
