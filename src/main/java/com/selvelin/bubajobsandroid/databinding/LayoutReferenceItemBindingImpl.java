/*
 * Fills in the reference item binding: it collects the layout's eight views, keeps a bitmask of
 * pending changes, and on each rebind copies the Reference's name, relation, company and phone
 * into the four text views. setReference and invalidateAll set bits in mDirtyFlags under this
 * object's lock and then request a rebind. executeBindings later takes and clears the bits in one
 * locked step, and writes the texts when either bit was set. hasPendingBindings reports whether
 * any bit is still waiting.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.Reference;

public class LayoutReferenceItemBindingImpl extends LayoutReferenceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the three image views sit at 5 to 7. Slots
        // 1 to 4 hold the text views and slot 0 holds the root, and mapBindings reaches those
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWhatsApp, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutReferenceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot for each index 0 through 7 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutReferenceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot example: ivDelete is mapped to 7, so bindings[7] becomes the first view argument.
        // tvName fills slot 1, tvRelation 2, tvCompany 3 and tvPhone 4, while the leading 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the four text views once they are stored; the image
        // views are not touched here.
        this.mboundView0.setTag(null);
        this.tvCompany.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRelation.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can return
        // it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 here, and the first rebind fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any pending 0x1. Both bits fall inside the 0x3 mask,
                // so executeBindings behaves the same either way.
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
        // Any id other than 12 returns false and leaves mReference as it was. A non-Reference
        // object passed under id 12 fails the cast with a ClassCastException.
        if (12 == variableId) {
            setReference((Reference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReference(@Nullable Reference Reference) {
        this.mReference = Reference;
        synchronized(this) {
            // The flag is ORed in, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the Bindable getReference that property 12 changed, before the views
        // are refreshed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setReference that arrives while the views
        // are being written then sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referenceName = null;
        java.lang.String referenceRelation = null;
        java.lang.String referenceCompany = null;
        java.lang.String referencePhone = null;
        Reference reference = mReference;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so this branch runs.
        // With flags 0, nothing is read or written. A null reference leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (reference != null) {
                    // read reference.name
                    referenceName = reference.getName();
                    // read reference.relation
                    referenceRelation = reference.getRelation();
                    // read reference.company
                    referenceCompany = reference.getCompany();
                    // read reference.phone
                    referencePhone = reference.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text view receives its string, and null is passed through when no Reference is
            // set.
            TextViewBindingAdapter.setText(this.tvCompany, referenceCompany);
            TextViewBindingAdapter.setText(this.tvName, referenceName);
            TextViewBindingAdapter.setText(this.tvPhone, referencePhone);
            TextViewBindingAdapter.setText(this.tvRelation, referenceRelation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reference
        flag 1 (0x2L): null
    flag mapping end*/
}
