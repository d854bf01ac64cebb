/*
 * Implements the education-item binding: five view slots, a two-bit dirty mask, and a pass that
 * writes the education's level into tvLevel and its status into tvStatus. setEducation and
 * invalidateAll only set bits and request a rebind. executeBindings takes and clears the mask
 * under the object's lock, reads the bound Education once, and updates both text views if either
 * bit was set. The edit and delete icons are exposed for callers but get no values here.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelin.bubajobsandroid.R;

public class LayoutEducationItemBindingImpl extends LayoutEducationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 hold the edit and delete icons, found by id; slots 1 and 2 (tvLevel, tvStatus)
     * are found by binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }
    /**
     * Root layout from slot 0, held so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEducationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEducationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags after mapBindings has used them.
        this.mboundView0.setTag(null);
        this.tvLevel.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Queues the first pass, so both texts are written, empty for the still-null Education,
        // even before setEducation is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (full invalidation) replaces any pending bits and still satisfies the 0x3
                // mask.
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
        // 1 is the id that setEducation notifies; other ids return false, and a value of another
        // type throws ClassCastException.
        if (1 == variableId) {
            setEducation((com.selvelin.bubajobsandroid.models.Education) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEducation(@Nullable com.selvelin.bubajobsandroid.models.Education Education) {
        // Stores the value before setting bit 0, so the pass that clears the bit reads this value
        // or a newer one.
        this.mEducation = Education;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one step keeps a setEducation made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String educationStatus = null;
        java.lang.String educationLevel = null;
        com.selvelin.bubajobsandroid.models.Education Education = mEducation;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Education leaves both strings null, which clears both text views.
                if (Education != null) {
                    // read education.status
                    educationStatus = Education.getStatus();
                    // read education.level
                    educationLevel = Education.getLevel();
                }
        }
        // Example: setEducation sets the mask to 0x1, and 0x1 & 0x3 = 0x1, so level and status are
        // rewritten; a repeat pass with a mask of 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, educationLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, educationStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): education
        flag 1 (0x2L): null
    flag mapping end*/
}
