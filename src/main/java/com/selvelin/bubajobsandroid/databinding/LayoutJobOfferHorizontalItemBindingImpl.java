/*
 * Concrete binding for the horizontal job offer card. The constructor gathers the card's views by
 * id into an eight-slot array, passes them to the parent and queues a first bind. A Job can be
 * supplied through setJob or through setVariable with id 19, but setJob only stores it for getJob,
 * and no view here is filled from it. executeBindings therefore only takes and clears dirtyFlags
 * under the lock, which makes hasPendingBindings report false afterwards.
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

public class LayoutJobOfferHorizontalItemBindingImpl extends LayoutJobOfferHorizontalItemBinding  {

    @Nullable
    private  static  final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ids map to slots 1 to 7; slot 0 is the CardView root, located by its tag.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.ivJobOffer, 1);
        viewsWithIds.put(R.id.progressImageBar, 2);
        viewsWithIds.put(R.id.btnInterest, 3);
        viewsWithIds.put(R.id.clInfo, 4);
        viewsWithIds.put(R.id.tvPosition, 5);
        viewsWithIds.put(R.id.tvCompanyName, 6);
        viewsWithIds.put(R.id.ivRight, 7);
    }

    /**
     * -1 keeps the binding pending from construction.
     */
    private long dirtyFlags = -1L;

    public LayoutJobOfferHorizontalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 array slots: index 0 through the highest mapped index, 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private LayoutJobOfferHorizontalItemBindingImpl(DataBindingComponent bindingComponent, View view, @NonNull Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; e.g. btnInterest comes from
        // slot 3 and clJobOfferContainer from slot 0.
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );

        // Only the root carried a binding tag, so it is the only tag cleared.
        this.clJobOfferContainer.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No code tests bit 0x2 here, but the nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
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
        // Accepts only id 19; other ids return false.
        if (19 == variableId) {

            setJob((com.selvelin.bubajobsandroid.models.Job) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setJob(@Nullable Job Job) {

        // Stores the job without touching dirtyFlags or requesting a rebind.
        this.mJob = Job;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step so a concurrent invalidateAll is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int swigLocalFieldId, Object obj, int swigFieldId){
        // There are no observed fields (the count is 0), so this always returns false.
        switch (swigLocalFieldId) {
            default:
                return false;
        }
    }

}
