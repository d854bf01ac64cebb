/*
 * Concrete binding for dialog_user_applicant that resolves each view with an id into a slot array,
 * passes the slots up to the parent's fields and keeps a dirty-flag rebind cycle with nothing to
 * evaluate. The table assigns slots 1 to 21, and slot 0 is the root ConstraintLayout, which gives
 * the 22 used by mapBindings. The constructor ends with invalidateAll. After that,
 * hasPendingBindings stays true until executeBindings clears mDirtyFlags under synchronized(this).
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class DialogUserApplicantBindingImpl extends DialogUserApplicantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to resolve.
        sIncludes = null;
        // Slots run from 1 to 21 with no gaps. Compared with the job offer dialog, clReport moves
        // to 18 and the rest of the report row shifts down because there is no share row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clJobOfferContainer, 1);
        sViewsWithIds.put(R.id.ivJobOffer, 2);
        sViewsWithIds.put(R.id.progressImageBar, 3);
        sViewsWithIds.put(R.id.btnInterest, 4);
        sViewsWithIds.put(R.id.clInfo, 5);
        sViewsWithIds.put(R.id.tvPosition, 6);
        sViewsWithIds.put(R.id.tvCompanyName, 7);
        sViewsWithIds.put(R.id.view5, 8);
        sViewsWithIds.put(R.id.ivLocation, 9);
        sViewsWithIds.put(R.id.tvLocation, 10);
        sViewsWithIds.put(R.id.ivRight, 11);
        sViewsWithIds.put(R.id.clOptionsJobOffer, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
        sViewsWithIds.put(R.id.tvOptions, 14);
        sViewsWithIds.put(R.id.clShow, 15);
        sViewsWithIds.put(R.id.ivEye, 16);
        sViewsWithIds.put(R.id.tvShowOffer, 17);
        sViewsWithIds.put(R.id.clReport, 18);
        sViewsWithIds.put(R.id.ivWarning, 19);
        sViewsWithIds.put(R.id.tvReport, 20);
        sViewsWithIds.put(R.id.tvReportCaption, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogUserApplicantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogUserApplicantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the parent's fifth view is clReport, which is read from bindings[18]. The 0 means there
        // are no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain tag before setRootTag stores this binding on the root, so the
        // binding can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set even though nothing is stored, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock; with no expressions, the copy is not
            // used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
