/*
 * Gives typed access to the views of activity_home_profile_user, which include a HeaderView, three
 * text views and a continue button. It can be created by inflating the layout or by binding an
 * existing view. All inflate paths pass this layout id to ViewDataBinding.inflateInternal, and the
 * component comes from the caller or from DataBindingUtil.getDefaultComponent. The constructor
 * sets each final view field once, from arguments a subclass supplies.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

@SuppressWarnings("unused")
public abstract class ActivityHomeProfileUserBinding extends ViewDataBinding {
    /**
     * The numbered text view fields mirror their layout ids; a field's number does not match its
     * slot in the subclass's table.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView4;

    @NonNull
    public final AppCompatTextView appCompatTextView5;

    @NonNull
    public final AppCompatTextView appCompatTextView6;

    @NonNull
    public final AppCompatButton btnContinueHome;

    @NonNull
    public final HeaderView hvPhone;

    /**
     * Hands the first three arguments to ViewDataBinding and stores the views. The three
     * AppCompatTextView parameters share a type, so their order must match the caller exactly.
     */
    protected ActivityHomeProfileUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView appCompatTextView4,
            AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
            AppCompatButton btnContinueHome, HeaderView hvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.btnContinueHome = btnContinueHome;
        this.hvPhone = hvPhone;
    }

    /**
     * Fills in the default component. root may be null, and attachToRoot chooses whether the view
     * is added to it.
     */
    @NonNull
    public static ActivityHomeProfileUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeProfileUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id selects activity_home_profile_user, and the type argument gives the
        // returned binding this type.
        return ViewDataBinding.<ActivityHomeProfileUserBinding>inflateInternal(inflater, R.layout.activity_home_profile_user, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent.
     */
    @NonNull
    public static ActivityHomeProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeProfileUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view comes back detached because root is null and attachToRoot is false.
        return ViewDataBinding.<ActivityHomeProfileUserBinding>inflateInternal(inflater, R.layout.activity_home_profile_user, null, false, component);
    }

    /**
     * Wraps views already inflated from this layout, using the default component.
     */
    public static ActivityHomeProfileUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeProfileUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view belongs to activity_home_profile_user.
        return (ActivityHomeProfileUserBinding)bind(component, view, R.layout.activity_home_profile_user);
    }
}
