/*
 * Concrete binding for activity_filter_employee, which has eleven binding slots. A static
 * id-to-slot table lets mapBindings collect the views in one pass over the root. The private
 * constructor then passes each slot, cast to its type, to the parent. There are no variables or
 * observed fields, so setVariable, onFieldChange and executeBindings make no view changes.
 * mDirtyFlags, guarded by this object's lock, tracks only whether a rebind is pending.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteFilterTextCustomView;

@SuppressWarnings("unused")
public class ActivityFilterEmployeeBindingImpl extends ActivityFilterEmployeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root RelativeLayout, and the ten ids use slots 1 to 10. For
        // example, R.id.llTypes maps to 3, so bindings[3] becomes llTypes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnComunity, 4);
        sViewsWithIds.put(R.id.btnFulltime, 8);
        sViewsWithIds.put(R.id.btnOffers, 5);
        sViewsWithIds.put(R.id.btnParttime, 9);
        sViewsWithIds.put(R.id.cvAutocompleteSkill, 6);
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.llTime, 7);
        sViewsWithIds.put(R.id.llTypes, 3);
        sViewsWithIds.put(R.id.tvContinue, 10);
        sViewsWithIds.put(R.id.tvRefineSearch, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityFilterEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the highest slot (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFilterEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its parameter order, not in slot order. For example,
        // btnComunity is the first argument but comes from slot 4.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[9]
            , (AutoCompleteFilterTextCustomView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the root's mapping tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the new binding dirty, so that a rebind is scheduled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since nothing finer-grained needs tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has run after the last invalidation.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id yields true, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed while the lock is held; a later invalidateAll therefore
        // marks the binding dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
