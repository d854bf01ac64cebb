/*
 * Implements the contact-item binding: it maps the inflated views into five slots, keeps a two-bit
 * dirty mask, and writes the contact's name into tvContact. setContact and invalidateAll only set
 * bits and request a rebind. executeBindings later takes and clears the mask under the object's
 * lock and updates the text when either bit was set. The date text, the avatar and the right-hand
 * icon are exposed as fields but receive no values here.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelin.bubajobsandroid.R;

public class LayoutContactMesengerItemBindingImpl extends LayoutContactMesengerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 hold views that have ids only; slot 0 (clContact, also the root) and slot 1
     * (tvContact) are found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivContact, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.ivRightContact, 4);
    }

    public LayoutContactMesengerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutContactMesengerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, cast to ConstraintLayout for clContact, so the root is both the
        // binding root and a public field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Removes the binding tags once mapBindings has consumed them.
        this.clContact.setTag(null);
        this.tvContact.setTag(null);
        setRootTag(root);
        // Queues the first pass so tvContact is written even if setContact is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag; it replaces any pending bits but still passes
                // the 0x3 test.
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
        // 15 matches the id that setContact notifies; other ids return false, and a value that is
        // not a CompanyContact throws ClassCastException.
        if (15 == variableId) {
            setContact((com.selvelin.bubajobsandroid.models.CompanyContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.selvelin.bubajobsandroid.models.CompanyContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each call notifies listeners and requests a rebind, even when the same contact is set
        // again.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setContact arriving mid-pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactName = null;
        com.selvelin.bubajobsandroid.models.CompanyContact Contact = mContact;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null contact, contactName stays null and tvContact is cleared.
                if (Contact != null) {
                    // read contact.name
                    contactName = Contact.getName();
                }
        }
        // Example: setContact on a settled binding sets the mask to 0x1, and 0x1 & 0x3 is
        // non-zero, so tvContact gets the new name.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, contactName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
