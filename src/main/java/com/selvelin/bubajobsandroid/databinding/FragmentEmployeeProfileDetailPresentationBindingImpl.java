/*
 * Fills the presentation tab's about-me text from a Presentation. setPresentation stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then writes getAboutMe() to the text view when bit 0x1 or the invalidation bit
 * 0x2 is set. The players and the contact button are only mapped and exposed; nothing here binds
 * them.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class FragmentEmployeeProfileDetailPresentationBindingImpl extends FragmentEmployeeProfileDetailPresentationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The about-me view is absent from this table because it has a bound expression, so
        // mapBindings places it at slot 1 by its layout tag. The players and the button take slots
        // 2 to 4 by id, and the root takes slot 0, giving five slots.
        sViewsWithIds.put(R.id.audioPlayerView, 2);
        sViewsWithIds.put(R.id.videoPlayerView, 3);
        sViewsWithIds.put(R.id.btnContact, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentEmployeeProfileDetailPresentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeProfileDetailPresentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the audio player, slot 4 the button, slot 1 the about-me text and slot 3 the
        // video player. A mismatch with the table fails at the cast.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // After mapping, the tag on the bound text view is cleared, which leaves that view's tag
        // free.
        this.tvAboutMe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets 0x2 rather than 0x1, marking everything stale without recording that a
                // presentation was set.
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
        // 11 is the id that setPresentation passes to notifyPropertyChanged. Other ids return
        // false.
        if (11 == variableId) {
            setPresentation((com.selvelin.bubajobsandroid.models.Presentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresentation(@Nullable com.selvelin.bubajobsandroid.models.Presentation Presentation) {
        // The field is stored before the flag is raised, so the rebind it triggers sees the new
        // value.
        this.mPresentation = Presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelin.bubajobsandroid.models.Presentation presentation = mPresentation;
        java.lang.String presentationAboutMe = null;

        // Either 0x1 (presentation set) or 0x2 (invalidated) is non-zero under the 0x3 mask, so
        // both paths reread the text. A null presentation leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presentation != null) {
                    // read presentation.aboutMe
                    presentationAboutMe = presentation.getAboutMe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view is written whenever the mask matches, so a null presentation clears text
            // shown earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutMe, presentationAboutMe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presentation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
