/*
 * Finds the header layout's views and tracks whether a binding pass is due. mapBindings walks the
 * inflated tree and fills a five-element array by the ids in viewsWithIds. The private constructor
 * casts each slot to its view class and passes the views on to the base constructor. invalidateAll
 * sets one dirty flag and asks for a rebind, executeBindings clears it and hasPendingBindings
 * reports it, all under the instance lock.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class ViewHeaderBindingImpl extends ViewHeaderBinding  {

    @Nullable
    private  static  final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();

        // Slot 0 is the ConstraintLayout root.
        viewsWithIds.put(R.id.ivLeft, 1);
        viewsWithIds.put(R.id.tvSection, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvSubtitle, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ViewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Array length 5 covers the root plus the 4 named slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private ViewHeaderBindingImpl(DataBindingComponent bindingComponent, View view, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameters, which put tvSubtitle before tvTitle,
        // so slot 4 is passed before slot 3. Swapping them would swap the two fields without any
        // cast error, since both are AppCompatTextView.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag, meaning "everything invalid".
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, and again after every
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is bound; clearing the flags only settles hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int swigLocalFieldId, Object obj, int swigFieldId){
        // No observable fields are registered (count 0), so every id falls to default and reports
        // no change.
        switch (swigLocalFieldId) {
            default:
                return false;
        }
    }

}
