/*
 * Holds typed references to the views of the employee review layout and the two bindable values it
 * shows: a comment held in a MutableLiveData of String, and the employee's full name. Callers get
 * an instance from an inflate method, which inflates R.layout.activity_employee_review, or from
 * bind on a view already inflated from that layout. Both paths go through ViewDataBinding, which
 * returns the concrete subclass that fills these fields. The setters are abstract so the subclass
 * can record each change and schedule a rebind; the getters return the stored values.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.selvelin.bubajobsandroid.R;

public abstract class ActivityEmployeeReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivNoImage;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final AppCompatTextView tvEmployeeName;

  @NonNull
  public final ViewPager vpImageGallery;

  /**
   * Two-way source for the comment box: the subclass copies this LiveData's value into the box and
   * writes the box's edits back into it.
   */
  @Bindable
  protected MutableLiveData<java.lang.String> mComment;

  @Bindable
  protected String mEmployeeFullName;

  /**
   * Each view argument is expected to be the matching view from the inflated layout; the
   * constructor only stores them.
   */
  protected ActivityEmployeeReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRate, AppCompatEditText etComment,
      AppCompatImageView ivClose, AppCompatImageView ivLeft, AppCompatImageView ivNoImage,
      LinearLayout llCategories, AppCompatTextView tvEmployeeName, ViewPager vpImageGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRate = btnRate;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivNoImage = ivNoImage;
    this.llCategories = llCategories;
    this.tvEmployeeName = tvEmployeeName;
    this.vpImageGallery = vpImageGallery;
  }

  public abstract void setComment(@Nullable MutableLiveData<java.lang.String> comment);

  @Nullable
  public MutableLiveData<java.lang.String> getComment() {
    return mComment;
  }

  public abstract void setEmployeeFullName(@Nullable String employeeFullName);

  @Nullable
  public String getEmployeeFullName() {
    return mEmployeeFullName;
  }

  @NonNull
  public static ActivityEmployeeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeReviewBinding>inflateInternal(inflater, R.layout.activity_employee_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached to
    // any view group.
    return ViewDataBinding.<ActivityEmployeeReviewBinding>inflateInternal(inflater, R.layout.activity_employee_review, null, false, component);
  }

  public static ActivityEmployeeReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_employee_review, since
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (ActivityEmployeeReviewBinding)bind(component, view, R.layout.activity_employee_review);
  }
}
