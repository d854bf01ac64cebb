/*
 * Concrete binding for the vertical job offer item. It locates the item's views by id into an
 * eleven-slot array, hands them to the parent in its parameter order and queues a first bind. A
 * Job reaches setJob directly or through setVariable with id 19, and setJob stores it for getJob
 * without marking anything dirty. executeBindings only takes and zeroes dirtyFlags under the lock,
 * so its only effect is clearing the pending state that hasPendingBindings reports.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.Job;

public class LayoutJobOfferItemBindingImpl extends LayoutJobOfferItemBinding  {

    @Nullable
    private  static  final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ids fill slots 1 to 10; slot 0 is left for the CardView root, found by its tag.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.ivJobOffer, 1);
        viewsWithIds.put(R.id.progressImageBar, 2);
        viewsWithIds.put(R.id.btnInterest, 3);
        viewsWithIds.put(R.id.clInfo, 4);
        viewsWithIds.put(R.id.tvPosition, 5);
        viewsWithIds.put(R.id.tvCompanyName, 6);
        viewsWithIds.put(R.id.view5, 7);
        viewsWithIds.put(R.id.ivLocation, 8);
        viewsWithIds.put(R.id.tvLocation, 9);
        viewsWithIds.put(R.id.ivRight, 10);
    }

    /**
     * -1 has every bit set, so the binding is pending from construction.
     */
    private long dirtyFlags = -1L;

    public LayoutJobOfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: indices 0 through 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    private LayoutJobOfferItemBindingImpl(DataBindingComponent bindingComponent, View view, @NonNull Object[] bindings) {
        // Order follows the parent constructor; e.g. view5 comes from slot 7, ivLocation from slot
        // 8 and tvLocation from slot 9.
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[7]
        );

        // Clears the root's binding tag once the root is held in clJobOfferContainer.
        this.clJobOfferContainer.setTag(null);

        // Associates the root with this binding so later lookups of the view return it.
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since any nonzero value already means a bind is pending.
            dirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is recognised.
        if (19 == variableId) {

            setJob((com.selvelin.bubajobsandroid.models.Job) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setJob(@Nullable Job Job) {

        // There is no flag change or rebind request, so no executeBindings pass follows from this
        // call alone.
        this.mJob = Job;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set by another thread
            // during the bind survive.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int swigLocalFieldId, Object obj, int swigFieldId){
        // A local field count of 0 means no id reaches here, so this always returns false.
        switch (swigLocalFieldId) {
            default:
                return false;
        }
    }

}
