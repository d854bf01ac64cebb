/*
 * Copies the header string of a HeaderModel into tvHeader. setHeader and invalidateAll set dirty
 * bits and ask for a rebind. executeBindings snapshots and resets those bits under a lock, then
 * reads the model and sets the text once per pass. No field observers are registered, so edits
 * inside the model reach the screen only after a new setHeader call or an invalidation.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelin.bubajobsandroid.viewtypes.HeaderModel;

public class LayoutHeaderMessengerItemBindingImpl extends LayoutHeaderMessengerItemBinding  {

    /**
     * No included layouts, so the includes table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id; the two binding slots are filled from the layout's bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * 0x1 records a new model and 0x2 a full refresh. The initial -1 has every bit set until the
     * constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    public LayoutHeaderMessengerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout and 1 is tvHeader, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderMessengerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Drops the mapping tags from both views and tags the root with this binding so it can be
        // found from the root view later.
        this.clHeader.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Forces a first pass so tvHeader is set, to null, even when no header model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; this is harmless because 0x2 is also covered by the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id, which is also the one announced through notifyPropertyChanged, is handled.
        // Other ids return false without touching the binding.
        if (16 == variableId) {
            setHeader((HeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable HeaderModel Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Keeps any bits already set, so an outstanding full refresh still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observed fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setHeader call made while binding runs leaves new
            // bits, and those cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderModel header = mHeader;
        String headerHeader = null;

        // Example: a fresh binding holds 0x2, and 0x2 & 0x3 = 2, so the text is written even
        // though no header bit was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, headerHeader stays null and the text view is cleared.
                if (header != null) {
                    // read header.header
                    headerHeader = header.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeader, headerHeader);
        }
    }
}
