/*
 * Binds the employee map screen's layout to typed view references without any data expressions.
 * The public constructor has mapBindings walk the inflated tree into a 12-slot array, placing each
 * view by the index given in sViewsWithIds. The private constructor then casts those slots into
 * the parent's view fields. mDirtyFlags is the only mutable state; invalidateAll,
 * hasPendingBindings and executeBindings all read or write it under the instance lock.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.bubajobsandroid.R;

public class FragmentMapMainEmployeeBindingImpl extends FragmentMapMainEmployeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids take indices 1 to 11, and the count of 12 passed
        // to mapBindings must stay one above the highest index.
        sViewsWithIds.put(R.id.clClose, 1);
        sViewsWithIds.put(R.id.fabGps, 2);
        sViewsWithIds.put(R.id.clCamera, 3);
        sViewsWithIds.put(R.id.ivCamera, 4);
        sViewsWithIds.put(R.id.clConfigurations, 5);
        sViewsWithIds.put(R.id.fabCenter, 6);
        sViewsWithIds.put(R.id.clSearch, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.btnRefreshLocation, 9);
        sViewsWithIds.put(R.id.rvListJobsMap, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentMapMainEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }
    private FragmentMapMainEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor's parameters; for example ivCamera sits in
        // slot 4 and goes in as the sixth view argument, cast to AppCompatImageView.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (ProgressBar) bindings[11]
            , (RecyclerView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's inflated tag before setRootTag(root) stores this binding on it, which
        // is how a later bind() on the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so a first executeBindings pass gets
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock makes hasPendingBindings return false
            // afterwards; the copy is never read because nothing here binds data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
