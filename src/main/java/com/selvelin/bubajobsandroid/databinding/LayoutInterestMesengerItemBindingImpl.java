/*
 * Binds a JobInterest to the interest messenger-item views, writing only its company into
 * tvInterest. The other three views are located by resource id so they exist as fields, but
 * executeBindings never writes to them. Changes are tracked in a dirty mask that setters and
 * invalidateAll update under a lock. executeBindings takes and clears that mask, then applies the
 * text when either bit is set.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.JobInterest;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutInterestMesengerItemBindingImpl extends LayoutInterestMesengerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to binding slots 2, 3 and 4, so these views are found by id. Slots 0
        // and 1 come from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInterest, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.ivRightInterest, 4);
    }

    /**
     * 0x1 means the interest changed and 0x2 means a full refresh. -1 keeps every bit set until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutInterestMesengerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout, 1 is tvInterest, and 2 to 4 follow the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInterestMesengerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the super constructor expects ivInterest,
        // ivRightInterest, tvDate, tvInterest, so the slots passed are 2, 4, 3, 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CircleImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Only the two views taken from binding tags have their tags cleared; the id-mapped views
        // keep theirs.
        this.clInterest.setTag(null);
        this.tvInterest.setTag(null);
        setRootTag(root);
        // Runs a first pass so tvInterest is set, to null, before any interest is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which the 0x3 test still catches, so a pending
                // interest change is not skipped.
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
        // Handles just this id, the same one sent through notifyPropertyChanged. For any other id
        // it returns false and changes nothing.
        if (14 == variableId) {
            setInterest((JobInterest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterest(@Nullable JobInterest Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            // OR keeps an earlier full-refresh request intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setInterest call made during binding
            // marks new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String interestCompany = null;
        JobInterest interest = mInterest;

        // Example: setInterest on a fresh binding leaves 0x2 | 0x1 = 0x3 pending, and 0x3 & 0x3 is
        // non-zero, so the company is read and shown.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null interest leaves the company null, which clears tvInterest.
                if (interest != null) {
                    // read interest.company
                    interestCompany = interest.getCompany();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvInterest, interestCompany);
        }
    }
}
