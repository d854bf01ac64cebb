/*
 * Fills the job tab from an Experience. setExperience stores the value, raises dirty bit 0x1 and
 * requests a rebind; executeBindings later reads years and salary type and sets them on two text
 * views. Bit 0x2 marks a full invalidation, which the constructor sets through invalidateAll.
 * Every flag read and write holds the object's lock. executeBindings clears the flags before it
 * reads the variable, so a set that arrives during a pass marks the binding dirty again.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class FragmentEmployeeProfileDetailJobBindingImpl extends FragmentEmployeeProfileDetailJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions are listed, at slots 3 and 4. The years and
        // salary type views have bound expressions, so mapBindings finds them at slots 1 and 2
        // through their layout tags instead. With the root at slot 0, that makes five slots.
        sViewsWithIds.put(R.id.tvExperienceType, 3);
        sViewsWithIds.put(R.id.tvIntendedRemunerationLabel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEmployeeProfileDetailJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeProfileDetailJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: slot 1 is years, slot 3 is experience
        // type, slot 4 is the label and slot 2 is salary type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After mapping, the tags on the bound views are cleared, which leaves those views' tags
        // free.
        this.tvEperienceYears.setTag(null);
        this.tvSalaryType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets 0x2 rather than 0x1, marking everything stale without recording that
                // an experience was set. Both bits fall inside the 0x3 mask that executeBindings
                // tests.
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
        // 8 is the same id that setExperience passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setExperience((com.selvelin.bubajobsandroid.models.Experience) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExperience(@Nullable com.selvelin.bubajobsandroid.models.Experience Experience) {
        // The field is written before the flag, so a rebind started by the flag reads the new
        // value.
        this.mExperience = Experience;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding are notified before the rebind is queued.
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelin.bubajobsandroid.models.Experience experience = mExperience;
        java.lang.String experienceYears = null;
        java.lang.String experienceSalaryType = null;

        // After setExperience the flags are 0x1, and after invalidateAll they are 0x2. Since 0x1 &
        // 0x3 and 0x2 & 0x3 are both non-zero, either case rereads the values. A null experience
        // leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (experience != null) {
                    // read experience.years
                    experienceYears = experience.getYears();
                    // read experience.salaryType
                    experienceSalaryType = experience.getSalaryType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are always written together, so a null or cleared experience also clears
            // any text set earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEperienceYears, experienceYears);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalaryType, experienceSalaryType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experience
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
