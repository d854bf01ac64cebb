/*
 * Links layout_user_item to LayoutUserItemBinding: the constructor gathers eight views into a slot
 * array, seven looked up by id and the root card at slot 0. Changes are tracked in mDirtyFlags,
 * guarded by this object's lock. invalidateAll sets 0x2 and requests a rebind, and executeBindings
 * just takes and clears the mask. setUser keeps the User for getUser without marking anything
 * dirty.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;
import com.selvelin.bubajobsandroid.models.User;

public class LayoutUserItemBindingImpl extends LayoutUserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id to slot: ivUser 1, progressImageBar 2, tvUserName 3, tvSkill 4, tvLocation 5,
        // btnContact 6, ivRight 7.
        sViewsWithIds.put(R.id.ivUser, 1);
        sViewsWithIds.put(R.id.progressImageBar, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvSkill, 4);
        sViewsWithIds.put(R.id.tvLocation, 5);
        sViewsWithIds.put(R.id.btnContact, 6);
        sViewsWithIds.put(R.id.ivRight, 7);
    }

    public LayoutUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvLocation sits in slot 5 and is the sixth argument, while btnContact, the
        // first argument, comes from slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the root card's tag; the views found by id are left as they are.
        this.clUserContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the mask goes from all ones to 0x2 before the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including right after construction.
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
        // Id 21 is the only id accepted, and a value of another type under it fails the cast.
        if (21 == variableId) {
            setUser((com.selvelin.bubajobsandroid.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Only stores the user: getUser sees it, but mDirtyFlags stays as it was.
        this.mUser = User;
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
            // Reading and zeroing the mask in one locked step lets hasPendingBindings turn false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
