/*
 * Binds a Job to the job-offer detail screen. The constructor collects the layout's views into a
 * 25-slot array with mapBindings, hands them to the superclass, and arms a full rebind. setJob, or
 * setVariable with id 19, stores the job, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits, walks the job,
 * its age, its company and the company address with null checks, and writes seven strings into
 * text views. The methods touch mDirtyFlags, the state shared between setter callers and the
 * rebind pass, only inside synchronized(this).
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class ActivityCompanyJobOfferDetailBindingImpl extends ActivityCompanyJobOfferDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need their own binding, so mapBindings gets no include table.
        sIncludes = null;
        // Slots 9 to 24 hold views found by id alone, each stored at the slot given here, so
        // R.id.rvJobs lands in bindings[24]. Slot 0 is the root, and slots 1 to 8 are the views
        // found by their tags and cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hvHeader, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.glLeft, 11);
        sViewsWithIds.put(R.id.glRight, 12);
        sViewsWithIds.put(R.id.div1, 13);
        sViewsWithIds.put(R.id.tvAboutLabel, 14);
        sViewsWithIds.put(R.id.div2, 15);
        sViewsWithIds.put(R.id.tvAgeLabel, 16);
        sViewsWithIds.put(R.id.tvGenderLabel, 17);
        sViewsWithIds.put(R.id.tvAboutCompanyLabel, 18);
        sViewsWithIds.put(R.id.tvEmployeesCountLabel, 19);
        sViewsWithIds.put(R.id.div3, 20);
        sViewsWithIds.put(R.id.btnLink, 21);
        sViewsWithIds.put(R.id.div4, 22);
        sViewsWithIds.put(R.id.tvOffersLabel, 23);
        sViewsWithIds.put(R.id.rvJobs, 24);
    }
    /**
     * The root ScrollView from slot 0; the shown code uses it only to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCompanyJobOfferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length, so it must be at least one more than the highest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyJobOfferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields, which matches the empty onFieldChange. The
        // casts follow the superclass constructor's parameter order, so each argument must name
        // the slot of the matching view; a wrong index would hand the wrong widget to a field or
        // fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.selvelin.bubajobsandroid.ui.customviews.HeaderView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // These tags marked the views for mapBindings; once the views sit in fields the markers
        // are cleared.
        this.mboundView0.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAge.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEmployeesCount.setTag(null);
        this.tvEmploymentType.setTag(null);
        this.tvGender.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view can find it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x2, so the first executeBindings writes every text view even if no job was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it. Assigning instead of OR-ing drops
                // other pending bits, which loses nothing because 0x2 alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which zeroes the flags when it runs.
     */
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
        // Only id 19 is handled. Any other id leaves the binding untouched and returns false so
        // the caller knows it was not taken, while a non-Job object passed with id 19 fails the
        // cast with ClassCastException.
        if (19 == variableId) {
            setJob((com.selvelin.bubajobsandroid.models.Job) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJob(@Nullable com.selvelin.bubajobsandroid.models.Job Job) {
        // The job reference is stored outside the lock; only the dirty bit is guarded. For
        // example, after invalidateAll leaves 0x2, setJob turns it into 0x3, and one pass handles
        // both.
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 19 changed.
        notifyPropertyChanged(19);
        // Schedules a rebind pass that ends in executeBindings. Several setter calls before that
        // pass share it, because each only adds bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is registered, so nothing reaches this switch and the
        // method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setJob that arrives during the pass sets
        // a new bit and requests its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mJob is read once, so the whole pass uses one job even if setJob replaces it meanwhile.
        com.selvelin.bubajobsandroid.models.Job job = mJob;
        java.lang.String jobPosition = null;
        java.lang.String jobEmploymentType = null;
        java.lang.String jobDescription = null;
        com.selvelin.bubajobsandroid.models.Age jobAge = null;
        java.lang.String jobAgeDescription = null;
        com.selvelin.bubajobsandroid.models.Company jobCompany = null;
        java.lang.String jobCompanyCompany = null;
        java.lang.String jobCompanyEmployees = null;
        com.selvelin.bubajobsandroid.models.Address jobCompanyAddress = null;
        java.lang.String jobCompanyAddressLocationProvince = null;

        // 0x3 covers bit 0 (job set) and bit 1 (invalidateAll), and either one starts the reads.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null job every string stays null, so the views below are emptied rather
                // than left with the previous job's text.
                if (job != null) {
                    // read job.position
                    jobPosition = job.getPosition();
                    // read job.employmentType
                    jobEmploymentType = job.getEmploymentType();
                    // read job.description
                    jobDescription = job.getDescription();
                    // read job.age
                    jobAge = job.getAge();
                    // read job.company
                    jobCompany = job.getCompany();
                }
                // Each nested value is read only when its parent is non-null, so a job without age
                // or company gets null for those parts instead of a NullPointerException.
                if (jobAge != null) {
                    // read job.age.description
                    jobAgeDescription = jobAge.getDescription();
                }
                if (jobCompany != null) {
                    // read job.company.company
                    jobCompanyCompany = jobCompany.getCompany();
                    // read job.company.employees
                    jobCompanyEmployees = jobCompany.getEmployees();
                    // read job.company.address
                    jobCompanyAddress = jobCompany.getAddress();
                }
                // jobCompanyAddress can be non-null only if jobCompany was, so the location needs
                // the whole chain of job, company and address.
                if (jobCompanyAddress != null) {
                    // read job.company.address.locationProvince()
                    jobCompanyAddressLocationProvince = jobCompanyAddress.locationProvince();
                }
        }
        // The writes use the same mask as the reads, so a pass that finds no dirty bit changes no
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbout, jobDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, jobAgeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, jobCompanyCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeesCount, jobCompanyEmployees);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmploymentType, jobEmploymentType);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding an equal value leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, jobCompanyAddressLocationProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, jobPosition);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): job
        flag 1 (0x2L): null
    flag mapping end*/
}
