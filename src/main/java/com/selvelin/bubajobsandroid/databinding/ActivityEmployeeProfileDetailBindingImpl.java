/*
 * Binds a User as the employee on the profile screen and fills two text views: the name with age,
 * and the first occupation. The constructor collects eight views, clears the tags of the three
 * found by tag, stores the binding on the root and requests a full rebind with bit 0x2.
 * setEmployee, or setVariable with id 6, stores the user and sets bit 0x1. executeBindings clears
 * the bits under the lock and, if either was set, calls the user's fullNameAndAge and
 * firstOccupation and writes the results.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class ActivityEmployeeProfileDetailBindingImpl extends ActivityEmployeeProfileDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are views found by id alone. Slot 0 is the ConstraintLayout root, and slots
        // 1 and 2 are tvName and tvOccupation, found by their tags.
        sViewsWithIds.put(R.id.vpImageGallery, 3);
        sViewsWithIds.put(R.id.ivNoImage, 4);
        sViewsWithIds.put(R.id.ivLeft, 5);
        sViewsWithIds.put(R.id.tlTabs, 6);
        sViewsWithIds.put(R.id.vpTabContent, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEmployeeProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: ivLeft, ivNoImage, tlTabs, tvName,
        // tvOccupation, vpImageGallery, vpTabContent. Each index must match its slot in the static
        // block, for example tlTabs at 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views are written in executeBindings; their marker tags are cleared now that
        // they are held in fields.
        this.tvName.setTag(null);
        this.tvOccupation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, so the first pass writes both text
                // views even before an employee is set.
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
        // Only id 6 is handled. Other ids return false, and a non-User object with id 6 fails the
        // cast.
        if (6 == variableId) {
            setEmployee((com.selvelin.bubajobsandroid.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployee(@Nullable com.selvelin.bubajobsandroid.models.User Employee) {
        // The reference is stored outside the lock, and only the dirty bit is guarded. Example:
        // 0x2 from construction plus this 0x1 gives 0x3, and one pass clears both.
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under id 6, the same id setVariable matches.
        notifyPropertyChanged(6);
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
        // The flags are copied and zeroed together, so a setEmployee arriving mid-pass sets a new
        // bit and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The employee is read once, so both text views show values from the same user even if it
        // is replaced during the pass.
        com.selvelin.bubajobsandroid.models.User employee = mEmployee;
        java.lang.String employeeFullNameAndAge = null;
        java.lang.String employeeFirstOccupation = null;

        // Either bit in 0x3 starts the reads. With a null employee both strings stay null and the
        // views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (employee != null) {
                    // read employee.fullNameAndAge()
                    employeeFullNameAndAge = employee.fullNameAndAge();
                    // read employee.firstOccupation()
                    employeeFirstOccupation = employee.firstOccupation();
                }
        }
        // The write uses the read mask, and TextViewBindingAdapter.setText skips views whose text
        // is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, employeeFullNameAndAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOccupation, employeeFirstOccupation);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employee
        flag 1 (0x2L): null
    flag mapping end*/
}
