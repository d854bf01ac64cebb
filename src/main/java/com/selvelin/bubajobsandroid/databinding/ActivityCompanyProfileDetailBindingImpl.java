/*
 * Binds a Company to the company-profile screen, and only the company name reaches a view. The
 * constructor collects six views, clears the tags of the two found by tag, stores the binding on
 * the root and requests a full rebind with bit 0x2. setCompany, or setVariable with id 17, stores
 * the company and sets bit 0x1. executeBindings clears both bits under the lock and, if either was
 * set, copies the company's name into tvCompanyName.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class ActivityCompanyProfileDetailBindingImpl extends ActivityCompanyProfileDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are views found by id alone. Slot 0 is the root ScrollView and slot 1 is
        // tvCompanyName, found by its tag.
        sViewsWithIds.put(R.id.ivHeadImage, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.ivLeft, 4);
        sViewsWithIds.put(R.id.flCompanyData, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCompanyProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's order: flCompanyData, ivHeadImage, ivLeft,
        // progressBar, tvCompanyName. Each index must match the slot set in the static block.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only tvCompanyName is written in executeBindings; its marker tag is cleared now that the
        // view is held in a field.
        this.tvCompanyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, so the first pass writes the name
                // view even when no company was set.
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
        // Only id 17 is handled and returns true; other ids return false without side effects.
        if (17 == variableId) {
            setCompany((com.selvelin.bubajobsandroid.models.Company) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompany(@Nullable com.selvelin.bubajobsandroid.models.Company Company) {
        // Example: after construction the flags hold 0x2, and setCompany ORs in 0x1 to give 0x3,
        // which one pass then clears.
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 17 that setVariable matches.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together, so a setCompany during the pass sets a new
            // bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelin.bubajobsandroid.models.Company company = mCompany;
        java.lang.String companyCompany = null;

        // Either bit in 0x3 starts the read, and a null company leaves the name null, which
        // empties the text view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (company != null) {
                    // read company.company
                    companyCompany = company.getCompany();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText does nothing if the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, companyCompany);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): null
    flag mapping end*/
}
