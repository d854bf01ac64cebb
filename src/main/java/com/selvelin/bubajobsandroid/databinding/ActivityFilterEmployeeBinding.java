/*
 * Exposes typed views of the activity_filter_employee layout and static ways to create them. The
 * inflate overloads either add the default binding component or take one from the caller, and all
 * of them reach ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an
 * existing view from the same layout. The constructor is the only place the final view fields are
 * assigned, and a subclass supplies their values.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteFilterTextCustomView;

@SuppressWarnings("unused")
public abstract class ActivityFilterEmployeeBinding extends ViewDataBinding {
    /**
     * This field and the views that follow are annotated non-null and are set only in the
     * constructor.
     */
    @NonNull
    public final AppCompatButton btnComunity;

    @NonNull
    public final AppCompatButton btnFulltime;

    @NonNull
    public final AppCompatButton btnOffers;

    @NonNull
    public final AppCompatButton btnParttime;

    @NonNull
    public final AutoCompleteFilterTextCustomView cvAutocompleteSkill;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTypes;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvRefineSearch;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view. Three of the parameters are AppCompatButton in a row, so a caller that passes them out
     * of order still compiles but wires the wrong buttons.
     */
    protected ActivityFilterEmployeeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnComunity, AppCompatButton btnFulltime,
            AppCompatButton btnOffers, AppCompatButton btnParttime,
            AutoCompleteFilterTextCustomView cvAutocompleteSkill, AppCompatImageView ivLeft,
            LinearLayout llTime, LinearLayout llTypes, AppCompatTextView tvContinue,
            AppCompatTextView tvRefineSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComunity = btnComunity;
        this.btnFulltime = btnFulltime;
        this.btnOffers = btnOffers;
        this.btnParttime = btnParttime;
        this.cvAutocompleteSkill = cvAutocompleteSkill;
        this.ivLeft = ivLeft;
        this.llTime = llTime;
        this.llTypes = llTypes;
        this.tvContinue = tvContinue;
        this.tvRefineSearch = tvRefineSearch;
    }

    /**
     * Defaults the component through DataBindingUtil.getDefaultComponent. A null root is allowed;
     * attachToRoot controls whether the new view joins root.
     */
    @NonNull
    public static ActivityFilterEmployeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterEmployeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id R.layout.activity_filter_employee decides what is inflated, and the type
        // argument gives the result this class's type.
        return ViewDataBinding.<ActivityFilterEmployeeBinding>inflateInternal(inflater, R.layout.activity_filter_employee, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all, through the two-argument overload below.
     */
    @NonNull
    public static ActivityFilterEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterEmployeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<ActivityFilterEmployeeBinding>inflateInternal(inflater, R.layout.activity_filter_employee, null, false, component);
    }

    /**
     * For a view tree inflated earlier from this layout; nothing new is inflated.
     */
    public static ActivityFilterEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilterEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views from activity_filter_employee.
        return (ActivityFilterEmployeeBinding)bind(component, view, R.layout.activity_filter_employee);
    }
}
