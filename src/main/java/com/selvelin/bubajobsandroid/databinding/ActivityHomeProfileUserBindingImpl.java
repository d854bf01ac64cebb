/*
 * Concrete binding for activity_home_profile_user. Its root is a ScrollView, and six slots hold
 * the root and five ids. mapBindings fills the slot array from the static id table, and the
 * private constructor casts each slot into the parent's fields. The layout has no variables or
 * observed fields, so the overrides only maintain mDirtyFlags under this object's lock.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

@SuppressWarnings("unused")
public class ActivityHomeProfileUserBindingImpl extends ActivityHomeProfileUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the ScrollView root. Note that appCompatTextView5 takes slot 2 and
        // appCompatTextView4 takes slot 3, so the numbers in the names do not follow slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hvPhone, 1);
        sViewsWithIds.put(R.id.appCompatTextView5, 2);
        sViewsWithIds.put(R.id.appCompatTextView4, 3);
        sViewsWithIds.put(R.id.appCompatTextView6, 4);
        sViewsWithIds.put(R.id.btnContinueHome, 5);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityHomeProfileUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeProfileUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the table, the first argument (appCompatTextView4) is read from slot 3 and
        // hvPhone from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatButton) bindings[5]
            , (HeaderView) bindings[1]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the ScrollView's mapping tag, after which setRootTag attaches this binding to the
        // root.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind by marking the binding dirty.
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
        // Stays true until executeBindings zeroes the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock keeps a later invalidation from being lost. No
            // views are updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
