/*
 * Wires the name profile layout, rooted in a ScrollView, into the fields of its abstract parent
 * binding. mapBindings collects the root into slot 0 and the nine id'd views into slots 1 to 9 of
 * a 10-slot array, following sViewsWithIds. The private constructor casts each slot to its
 * declared widget type and passes it up. No expressions are bound, so the dirty-flag methods only
 * record and clear whether a rebind is pending.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteTextCustomView;
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView;

public class FragmentNameProfileBindingImpl extends FragmentNameProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The count of 10 given to mapBindings covers slot 0 for the root plus these nine indices.
        sViewsWithIds.put(R.id.hvNameProfile, 1);
        sViewsWithIds.put(R.id.tvFullName, 2);
        sViewsWithIds.put(R.id.etFullName, 3);
        sViewsWithIds.put(R.id.tvEmployeesCount, 4);
        sViewsWithIds.put(R.id.spEmployeesCount, 5);
        sViewsWithIds.put(R.id.view6, 6);
        sViewsWithIds.put(R.id.cvAutocompleteIndustry, 7);
        sViewsWithIds.put(R.id.btnContinueNameProfile, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    @NonNull
    private final ScrollView rootLayout;

    public FragmentNameProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }
    private FragmentNameProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, spEmployeesCount is in slot 5 and is cast to AppCompatSpinner as the sixth
        // view argument; view6 in slot 6 stays a plain View.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[8]
            , (AutoCompleteTextCustomView) bindings[7]
            , (AppCompatEditText) bindings[3]
            , (HeaderView) bindings[1]
            , (ProgressBar) bindings[9]
            , (AppCompatSpinner) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[6]
            );
        this.rootLayout = (ScrollView) bindings[0];
        // Clearing the tag before setRootTag(root) leaves the root tagged with this binding alone.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass by raising bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only while executeBindings has not yet cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts every variable id and returns true, but nothing is kept, since the layout
            // declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, so nothing observed here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The clear happens under the same lock that invalidateAll uses, so no raised bit is
            // overwritten midway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
