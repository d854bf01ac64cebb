/*
 * Concrete binding for activity_filter_company: a static table maps each view id to a slot,
 * mapBindings walks the root view to fill a 13-slot array, and the private constructor hands those
 * slots to the parent's fields. The layout declares no variables or observed fields, so only the
 * dirty-flag bookkeeping is active. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock. setVariable returns true for every id without keeping the
 * value.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteFilterTextCustomView;

@SuppressWarnings("unused")
public class ActivityFilterCompanyBindingImpl extends ActivityFilterCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout and the ids take slots 1 to 12. For example,
        // R.id.ivLeft maps to 1, so bindings[1] later becomes ivLeft.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnWithAudio, 11);
        sViewsWithIds.put(R.id.btnWithVideo, 10);
        sViewsWithIds.put(R.id.cvAutocompleteOccupations, 3);
        sViewsWithIds.put(R.id.cvAutocompleteSkill, 4);
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.llGender, 5);
        sViewsWithIds.put(R.id.llTime, 9);
        sViewsWithIds.put(R.id.sep, 8);
        sViewsWithIds.put(R.id.spGender, 7);
        sViewsWithIds.put(R.id.tvContinue, 12);
        sViewsWithIds.put(R.id.tvEmployeesCount, 6);
        sViewsWithIds.put(R.id.tvRefineSearch, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityFilterCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must be one more than the highest slot in sViewsWithIds (12), otherwise
        // bindings[12] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFilterCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. The casts follow the slot
        // table; for example, btnWithAudio comes from slot 11 and btnWithVideo from slot 10.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[10]
            , (AutoCompleteFilterTextCustomView) bindings[3]
            , (AutoCompleteFilterTextCustomView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (View) bindings[8]
            , (AppCompatSpinner) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, which the layout carried only for mapping. setRootTag then
        // records this binding on the root so a later lookup through the binding utilities returns
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so that a rebind is requested for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in a single locked step means a concurrent invalidateAll
        // afterwards sets them again instead of being lost. No view updates follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
