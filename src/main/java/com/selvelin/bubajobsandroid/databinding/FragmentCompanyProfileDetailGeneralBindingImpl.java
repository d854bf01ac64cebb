/*
 * Concrete binding that maps the general profile layout's 29 views and writes seven Company values
 * into text views. setCompany stores the object, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under a lock, reads employees, about text, salary
 * type, phone, company name and address parts when bit 0x1 or 0x2 is set, and writes them to the
 * labels. Nothing is observed, so onFieldChange has no cases, and changes inside a Company object
 * only appear after setCompany or invalidateAll is called again.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class FragmentCompanyProfileDetailGeneralBindingImpl extends FragmentCompanyProfileDetailGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 28 are looked up by id only to give the base class references. Slot 0 and
        // slots 1 to 7 are tagged views that receive text.
        sViewsWithIds.put(R.id.tvCompany, 8);
        sViewsWithIds.put(R.id.div1, 9);
        sViewsWithIds.put(R.id.tvAboutLabel, 10);
        sViewsWithIds.put(R.id.clViewOnly, 11);
        sViewsWithIds.put(R.id.divEmpTop, 12);
        sViewsWithIds.put(R.id.tvEmployeesCountLabel, 13);
        sViewsWithIds.put(R.id.divEmpBottom, 14);
        sViewsWithIds.put(R.id.tvSalaryLabel, 15);
        sViewsWithIds.put(R.id.tvOffersLabel, 16);
        sViewsWithIds.put(R.id.rvJobs, 17);
        sViewsWithIds.put(R.id.div3, 18);
        sViewsWithIds.put(R.id.btnLink, 19);
        sViewsWithIds.put(R.id.div4, 20);
        sViewsWithIds.put(R.id.tvContactInfoLabel, 21);
        sViewsWithIds.put(R.id.tvPhoneLabel, 22);
        sViewsWithIds.put(R.id.tvPhoneLabelOnly, 23);
        sViewsWithIds.put(R.id.tvLocationFullLabel, 24);
        sViewsWithIds.put(R.id.tvLocationFullLabelOnly, 25);
        sViewsWithIds.put(R.id.div5, 26);
        sViewsWithIds.put(R.id.btnAddOffer, 27);
        sViewsWithIds.put(R.id.btnEditProfile, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCompanyProfileDetailGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-slot array, which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyProfileDetailGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of any observed field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tags on the bound views after mapping.
        this.btnEmployeesCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAbout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLocation.setTag(null);
        this.tvLocationFull.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSalary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own satisfies the 0x3 mask, so a full invalidate rewrites all seven
                // texts from the current company.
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
        // Id 17 is the company variable. Any other id returns false.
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
        // Only the reference is stored, and no observer is registered on it.
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelin.bubajobsandroid.models.Company company = mCompany;
        java.lang.String companyEmployees = null;
        java.lang.String companyAboutMe = null;
        java.lang.String companySalaryType = null;
        java.lang.String companyPhone = null;
        com.selvelin.bubajobsandroid.models.Address companyAddress = null;
        java.lang.String companyCompany = null;
        java.lang.String companyAddressLocationProvince = null;
        java.lang.String companyAddressStreet = null;

        // Example: with a null company every local stays null, so all seven views are given null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (company != null) {
                    // read company.employees
                    companyEmployees = company.getEmployees();
                    // read company.aboutMe
                    companyAboutMe = company.getAboutMe();
                    // read company.salaryType
                    companySalaryType = company.getSalaryType();
                    // read company.phone
                    companyPhone = company.getPhone();
                    // read company.company
                    companyCompany = company.getCompany();
                    // read company.address
                    companyAddress = company.getAddress();
                }


                // A null address leaves the location and street null even when the company itself
                // is present.
                if (companyAddress != null) {
                    // read company.address.locationProvince()
                    companyAddressLocationProvince = companyAddress.locationProvince();
                    // read company.address.street
                    companyAddressStreet = companyAddress.getStreet();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The employee-count button shows the employees string as its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmployeesCount, companyEmployees);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbout, companyAboutMe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, companyCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, companyAddressLocationProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationFull, companyAddressStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, companyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalary, companySalaryType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): null
    flag mapping end*/
}
