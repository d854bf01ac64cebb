/*
 * Connects the name presentation layout, whose root is a ScrollView, to the typed fields of its
 * parent binding. mapBindings fills a 7-slot array: slot 0 holds the root, and sViewsWithIds gives
 * each id'd view a fixed index. The private constructor casts those slots into the parent's
 * fields. The layout has no variables, so rebinding only clears the shared dirty long.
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
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteTextCustomView;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public class FragmentNamePresentationBindingImpl extends FragmentNamePresentationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 6 must stay below the count of 7 handed to mapBindings, because slot 0 is
        // the root.
        sViewsWithIds.put(R.id.hvNamePresentation, 1);
        sViewsWithIds.put(R.id.tvFullName, 2);
        sViewsWithIds.put(R.id.etFullName, 3);
        sViewsWithIds.put(R.id.cvAutocompleteNamePresentation, 4);
        sViewsWithIds.put(R.id.btnContinueNamePresentation, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final ScrollView rootLayout;

    public FragmentNamePresentationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    private FragmentNamePresentationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cvAutocompleteNamePresentation comes from slot 4 and is cast to
        // AutoCompleteTextCustomView as the second view argument; a mismatch between index and
        // type fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AutoCompleteTextCustomView) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (HeaderView) bindings[1]
            , (ProgressBar) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ScrollView) bindings[0];
        // The tag is cleared first, so after setRootTag(root) the root view carries only this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since this layout tracks no variables or fields.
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
            // Returns true for any variableId without storing the value, so no variable set on
            // this binding reaches a view.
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
            // Resets the flags inside the lock so a concurrent invalidateAll either lands before
            // the reset or sets the bit again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
