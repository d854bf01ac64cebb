/*
 * Completes the autocomplete filter binding: it locates the title, input and chip group by id,
 * keeps the LinearLayout root, and tracks pending work in one dirty bit. invalidateAll and
 * executeBindings change dirtyFlags only while holding this object's lock, and hasPendingBindings
 * reads it the same way. No data is written into the views here.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class ViewAutocompleteFilterTextViewBindingImpl extends ViewAutocompleteFilterTextViewBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private  static  final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();

        // Slot 0 is the LinearLayout root.
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.etAutoComplete, 2);
        viewsWithIds.put(R.id.chipGroup, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll leaves just 0x1.
     */
    private long dirtyFlags = -1L;

    public ViewAutocompleteFilterTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Array length 4 covers the root plus the 3 named slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private ViewAutocompleteFilterTextViewBindingImpl(DataBindingComponent bindingComponent, View view, @NonNull Object[] bindings) {
        // Arguments run from slot 3 down to slot 1 to match the parent's chipGroup,
        // etAutoComplete, tvTitle parameter order.
        super(bindingComponent, view, 0
                , (com.google.android.material.chip.ChipGroup) bindings[3]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after storing it; the named views were found by id.
        this.rootLayout.setTag(null);

        // Links this binding to the root view so that bind can retrieve it.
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id and stores nothing, as there are no variables.
     */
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
        switch (swigLocalFieldId) {
            default:
                return false;
        }
    }

}
