/*
 * Connects the notice reference layout, rooted in a ScrollView, to the typed fields of its parent
 * binding. mapBindings fills a 7-slot array, with slot 0 for the root and slots 1 to 6 set by
 * sViewsWithIds. The private constructor casts them into the parent's fields. Since nothing is
 * data-bound, the dirty long only marks whether a rebind is pending.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public class FragmentNoticeReferenceBindingImpl extends FragmentNoticeReferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these six indices require a count of 7 in mapBindings.
        sViewsWithIds.put(R.id.hvNoticeReference, 1);
        sViewsWithIds.put(R.id.tvNoticeReference, 2);
        sViewsWithIds.put(R.id.etNoticeReference, 3);
        sViewsWithIds.put(R.id.tvSkipNoticeReference, 4);
        sViewsWithIds.put(R.id.btnContinueNoticeReference, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final ScrollView rootLayout;

    public FragmentNoticeReferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    private FragmentNoticeReferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvSkipNoticeReference comes from slot 4 and is the last view argument,
        // while tvNoticeReference comes from slot 2.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (HeaderView) bindings[1]
            , (ProgressBar) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout = (ScrollView) bindings[0];
        // The tag is cleared first, so only this binding ends up attached to the root through
        // setRootTag(root).
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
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
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags together under the lock, leaving no pending state behind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
