/*
 * Holds typed references to the views of the activity_filter_company layout and offers static
 * factories that produce one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, either with the default binding component or with one given by the caller. bind
 * wraps a view that was already inflated from the same layout. The view fields are final and are
 * filled once by the constructor, so after inflation callers read them directly instead of looking
 * views up by id.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteFilterTextCustomView;

@SuppressWarnings("unused")
public abstract class ActivityFilterCompanyBinding extends ViewDataBinding {
    /**
     * The annotation promises that this and the other view fields below are non-null; the subclass
     * fills them from the layout, and none of them is reassigned afterwards.
     */
    @NonNull
    public final AppCompatButton btnWithAudio;

    @NonNull
    public final AppCompatButton btnWithVideo;

    @NonNull
    public final AutoCompleteFilterTextCustomView cvAutocompleteOccupations;

    @NonNull
    public final AutoCompleteFilterTextCustomView cvAutocompleteSkill;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final View sep;

    @NonNull
    public final AppCompatSpinner spGender;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvEmployeesCount;

    @NonNull
    public final AppCompatTextView tvRefineSearch;

    /**
     * The first three arguments go to ViewDataBinding and the rest are stored in the fields of the
     * same name. The subclass picks which view feeds each argument, so the parameter order here
     * and the argument order in its call must stay in step; swapping two views of the same type
     * would not be caught by the compiler.
     */
    protected ActivityFilterCompanyBinding(Object _bindingComponent,
            View _root, int _localFieldCount, AppCompatButton btnWithAudio,
            AppCompatButton btnWithVideo, AutoCompleteFilterTextCustomView cvAutocompleteOccupations,
            AutoCompleteFilterTextCustomView cvAutocompleteSkill, AppCompatImageView ivLeft,
            LinearLayout llGender, LinearLayout llTime, View sep, AppCompatSpinner spGender,
            AppCompatTextView tvContinue, AppCompatTextView tvEmployeesCount,
            AppCompatTextView tvRefineSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithAudio = btnWithAudio;
        this.btnWithVideo = btnWithVideo;
        this.cvAutocompleteOccupations = cvAutocompleteOccupations;
        this.cvAutocompleteSkill = cvAutocompleteSkill;
        this.ivLeft = ivLeft;
        this.llGender = llGender;
        this.llTime = llTime;
        this.sep = sep;
        this.spGender = spGender;
        this.tvContinue = tvContinue;
        this.tvEmployeesCount = tvEmployeesCount;
        this.tvRefineSearch = tvRefineSearch;
    }

    /**
     * Uses the default binding component, which fits callers that installed none. root may be
     * null; attachToRoot decides whether the inflated view is added to root or only returned.
     */
    @NonNull
    public static ActivityFilterCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which layout file is inflated, and the type argument fixes the
        // binding type returned for it.
        return ViewDataBinding.<ActivityFilterCompanyBinding>inflateInternal(inflater, R.layout.activity_filter_company, root, attachToRoot, component);
    }

    /**
     * The single-argument form has no parent, so the result stands alone until the caller places
     * it, for example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityFilterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the root view is returned without being added to
        // any ViewGroup.
        return ViewDataBinding.<ActivityFilterCompanyBinding>inflateInternal(inflater, R.layout.activity_filter_company, null, false, component);
    }

    /**
     * Attaches to an existing view hierarchy instead of inflating a new one, again with the
     * default component.
     */
    public static ActivityFilterCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilterCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_filter_company; for another
        // layout the returned binding is of a different class.
        return (ActivityFilterCompanyBinding)bind(component, view, R.layout.activity_filter_company);
    }
}
