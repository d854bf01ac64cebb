/*
 * Binds one job experience row: the constructor gathers the row's views into an indexed array,
 * hands them to the parent class and queues a first bind. A JobExperience arrives through
 * setJobExperience, or through setVariable with id 5, which stores it, sets a dirty bit and asks
 * for a rebind. executeBindings later copies the company into tvName and the position into
 * tvPosition. The dirtyFlags field is the state shared between the setters and executeBindings,
 * and it is only read or written under the instance lock.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.JobExperience;

public class LayoutJobExperienceItemBindingImpl extends LayoutJobExperienceItemBinding  {

    @Nullable
    private  static  final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here because
        // mapBindings fills them from the layout's binding tags, and the constructor then clears
        // those tags.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.tvYear, 3);
        viewsWithIds.put(R.id.view5, 4);
        viewsWithIds.put(R.id.tvReasonText, 5);
        viewsWithIds.put(R.id.tvReason, 6);
        viewsWithIds.put(R.id.ivEdit, 7);
        viewsWithIds.put(R.id.ivDelete, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so the binding counts as pending from construction. Bit 0x1 marks a
     * new JobExperience and bit 0x2 marks a full invalidation.
     */
    private long dirtyFlags = -1L;

    public LayoutJobExperienceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is the size of the bindings array, slots 0 to 8, matching the highest index 8 in
        // viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private LayoutJobExperienceItemBindingImpl(DataBindingComponent bindingComponent, View view, @NonNull Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order. The 0
        // says this binding observes no fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[4]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the three tag-located views once they are held in fields.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);

        // Links the root view back to this binding so a later lookup of the view can return it.
        setRootTag(view);

        // Makes the first executeBindings fill both text views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
            // executeBindings, so a pending 0x1 adds nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings takes and zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false so the caller learns this layout has
        // no such variable.
        if (5 == variableId) {

            setJobExperience((com.selvelin.bubajobsandroid.models.JobExperience) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setJobExperience(@Nullable JobExperience JobExperience) {

        this.mJobExperience = JobExperience;
        synchronized(this) {
            // OR keeps a pending invalidation, e.g. 0x2 | 0x1 = 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter that runs while the views
            // are being updated sets fresh bits and gets its own rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String jobExperiencePosition = null;
        com.selvelin.bubajobsandroid.models.JobExperience jobExperience = mJobExperience;
        java.lang.String jobExperienceCompany = null;

        // Either bit means the text must be recomputed; e.g. after invalidateAll, 0x2 & 0x3 = 0x2,
        // which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null experience both strings stay null, and null is passed to both text
                // views.
                if (jobExperience != null) {
                    // read jobExperience.position
                    jobExperiencePosition = jobExperience.getPosition();
                    // read jobExperience.company
                    jobExperienceCompany = jobExperience.getCompany();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters are called whenever either bit was set, even if only an invalidation
            // occurred.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, jobExperienceCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, jobExperiencePosition);
        }
    }

    @Override
    protected boolean onFieldChange(int swigLocalFieldId, Object obj, int swigFieldId){
        // With zero observed fields no id can reach here, so every call returns false.
        switch (swigLocalFieldId) {
            default:
                return false;
        }
    }

}
