/*
 * Implements the employee-item binding: it maps the inflated views into ten slots, keeps a two-bit
 * dirty mask, and copies the item's full-name-and-age and first-occupation strings into tvUserName
 * and tvSkill. setEmployee and invalidateAll only set bits and request a rebind. executeBindings
 * later snapshots and clears the mask and writes both text views when either bit was set. After
 * construction, every read and write of mDirtyFlags happens inside synchronized(this), so a change
 * that arrives during a pass sets fresh bits for the next pass.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelin.bubajobsandroid.R;

public class LayoutCompanyDetailEmployeeItemBindingImpl extends LayoutCompanyDetailEmployeeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 9 for views that have an id but no expression; slots 1 and 2
     * (tvUserName, tvSkill) are found by their binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUser, 3);
        sViewsWithIds.put(R.id.progressImageBar, 4);
        sViewsWithIds.put(R.id.btnRemove, 5);
        sViewsWithIds.put(R.id.btnRate, 6);
        sViewsWithIds.put(R.id.btnViewMore, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.view5, 9);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCompanyDetailEmployeeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 10 slots, indices 0 to 9, which the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCompanyDetailEmployeeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, barrier
        // comes from slot 8 and tvUserName from slot 1. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that data binding places on views with expressions, now that mapBindings
        // has used them to fill the slots.
        this.mboundView0.setTag(null);
        this.tvSkill.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text views reflect mEmployee, which is still null here,
        // even if setEmployee is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 1 rather than OR-ing it in; bit 1 alone still
                // passes the 0x3 test in executeBindings, so both text views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the generic variable setter; 6 is the same id that setEmployee notifies. Any
        // other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setEmployee((com.selvelin.bubajobsandroid.mvp.views.CompanyProfileDetailEmployeesView.EmployeeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployee(@Nullable com.selvelin.bubajobsandroid.mvp.views.CompanyProfileDetailEmployeesView.EmployeeItem Employee) {
        // Stores the item before marking bit 0, so the pass that clears that bit reads this item
        // or a later one.
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding and requests a rebind on every call, even when the
        // same item is set again.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step; a setEmployee racing with this pass sets
        // bit 0 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeFullNameAndAge = null;
        java.lang.String employeeFirstOccupation = null;
        // Copied into a local once, so both getters are called on the same item even if
        // setEmployee runs meanwhile.
        com.selvelin.bubajobsandroid.mvp.views.CompanyProfileDetailEmployeesView.EmployeeItem Employee = mEmployee;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are cleared rather than
                // keeping the previous employee's text.
                if (Employee != null) {
                    // read employee.fullNameAndAge
                    employeeFullNameAndAge = Employee.getFullNameAndAge();
                    // read employee.firstOccupation
                    employeeFirstOccupation = Employee.getFirstOccupation();
                }
        }
        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so both views
        // are set; a pass with a mask of 0 leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkill, employeeFirstOccupation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, employeeFullNameAndAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employee
        flag 1 (0x2L): null
    flag mapping end*/
}
