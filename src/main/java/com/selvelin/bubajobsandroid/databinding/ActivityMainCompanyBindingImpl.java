/*
 * Concrete binding for activity_main_company. A static table gives each identified view a slot,
 * mapBindings walks the root's tree once to fill a 24-slot array, and the private constructor
 * hands those slots to the parent as typed fields. The layout declares no variables or observable
 * fields, so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags and never writes to a view. That flag is read and written only inside
 * synchronized(this) blocks.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class ActivityMainCompanyBindingImpl extends ActivityMainCompanyBinding  {

    /**
     * Null because no other layouts are included, so no slots are kept for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slots 1 to 23 are
        // listed here and 0 is left for the root, which is why mapBindings is asked for 24 slots;
        // for example R.id.btnCloseSession lands in bindings[23], which the constructor casts to
        // AppCompatButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 1);
        sViewsWithIds.put(R.id.viewMiddle, 2);
        sViewsWithIds.put(R.id.viewBottom, 3);
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.clProfile, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.tvProfile, 7);
        sViewsWithIds.put(R.id.clButtons, 8);
        sViewsWithIds.put(R.id.ivMap, 9);
        sViewsWithIds.put(R.id.clSlide, 10);
        sViewsWithIds.put(R.id.ivSlide, 11);
        sViewsWithIds.put(R.id.clListUsers, 12);
        sViewsWithIds.put(R.id.ivListUsers, 13);
        sViewsWithIds.put(R.id.ivConfigurations, 14);
        sViewsWithIds.put(R.id.ivMessages, 15);
        sViewsWithIds.put(R.id.frameEmployeeMain, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.frameEmployeeMap, 18);
        sViewsWithIds.put(R.id.vwCamera, 19);
        sViewsWithIds.put(R.id.fabCamera, 20);
        // The view id here is nav_view, while the field it feeds is navView.
        sViewsWithIds.put(R.id.nav_view, 21);
        sViewsWithIds.put(R.id.separator, 22);
        sViewsWithIds.put(R.id.btnCloseSession, 23);
    }

    public ActivityMainCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the parent receives slots that are
        // already filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMainCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order: the third one, clHeader,
        // comes from slot 4. The 0 tells the parent there are no observable fields to register.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.github.clans.fab.FloatingActionButton) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.navigation.NavigationView) bindings[21]
            , (android.widget.ProgressBar) bindings[17]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[19]
            );
        // Clears the tag the inflated root carries from the layout. setRootTag then records this
        // binding on the root, so the library can find the binding again from that view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which replaces the all-ones
        // starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; with no variables there are no other bits to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings next runs, because the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is discarded and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll cannot slip in between
            // them. Nothing follows, so a pass only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
