/*
 * Binds the activity_job_employee layout, which exposes a FrameLayout container and a ProgressBar.
 * The binding is created either by inflating that layout or by wrapping a view already inflated
 * from it. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id,
 * using the caller's component or the default one.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

@SuppressWarnings("unused")
public abstract class ActivityJobEmployeeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clProfileJobContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the two views after passing the component, root and observed-field count to
     * ViewDataBinding. Their different types keep an argument swap from compiling.
     */
    protected ActivityJobEmployeeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout clProfileJobContainer, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clProfileJobContainer = clProfileJobContainer;
        this.progressBar = progressBar;
    }

    /**
     * Substitutes the default component. A null root is allowed, and attachToRoot decides whether
     * the view is added to it.
     */
    @NonNull
    public static ActivityJobEmployeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJobEmployeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id picks activity_job_employee, and the type argument types the result as
        // this binding.
        return ViewDataBinding.<ActivityJobEmployeeBinding>inflateInternal(inflater, R.layout.activity_job_employee, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJobEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root.
     */
    @Deprecated
    @NonNull
    public static ActivityJobEmployeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityJobEmployeeBinding>inflateInternal(inflater, R.layout.activity_job_employee, null, false, component);
    }

    public static ActivityJobEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJobEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_job_employee; any other layout yields a
        // different binding class.
        return (ActivityJobEmployeeBinding)bind(component, view, R.layout.activity_job_employee);
    }
}
