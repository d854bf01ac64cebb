/*
 * Declares the ten typed view fields of fragment_notice_with_limit, which include an edit field, a
 * character-count text, a skip text and title texts, plus the static ways to obtain a binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_notice_with_limit. Every bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads without a component use DataBindingUtil.getDefaultComponent(). Unlike the
 * other bases here, both bind overloads are not marked the same way: only bind(View) carries
 * @NonNull.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public abstract class FragmentNoticeWithLimitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueNoticeWithLimit;

  /**
   * Set once; FragmentNoticeWithLimitBindingImpl passes bindings[6] here.
   */
  @NonNull
  public final AppCompatEditText etNotice;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from bindings[7], the slot right after etNotice's slot 6.
   */
  @NonNull
  public final AppCompatTextView tvCountCharacters;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvSection;

  /**
   * Comes from bindings[9] in FragmentNoticeWithLimitBindingImpl.
   */
  @NonNull
  public final AppCompatTextView tvSkipNoticeWithLimit;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Ten views arrive in field declaration order, so the two trailing text views take tvSubtitle
   * and then tvTitle; _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentNoticeWithLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueNoticeWithLimit,
      AppCompatEditText etNotice,
      AppCompatImageView ivLeft,
      ProgressBar progressBar,
      AppCompatTextView tvCountCharacters,
      AppCompatTextView tvNotice,
      AppCompatTextView tvSection,
      AppCompatTextView tvSkipNoticeWithLimit,
      AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueNoticeWithLimit = btnContinueNoticeWithLimit;
    this.etNotice = etNotice;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.tvCountCharacters = tvCountCharacters;
    this.tvNotice = tvNotice;
    this.tvSection = tvSection;
    this.tvSkipNoticeWithLimit = tvSkipNoticeWithLimit;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNoticeWithLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeWithLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object into inflateInternal.
    return ViewDataBinding.<FragmentNoticeWithLimitBinding>inflateInternal(inflater, R.layout.fragment_notice_with_limit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeWithLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeWithLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, with no parent-based layout
    // params applied.
    return ViewDataBinding.<FragmentNoticeWithLimitBinding>inflateInternal(inflater, R.layout.fragment_notice_with_limit, null, false, component);
  }

  @NonNull
  public static FragmentNoticeWithLimitBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeWithLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this type for
    // R.layout.fragment_notice_with_limit.
    return (FragmentNoticeWithLimitBinding)bind(component, view, R.layout.fragment_notice_with_limit);
  }
}
