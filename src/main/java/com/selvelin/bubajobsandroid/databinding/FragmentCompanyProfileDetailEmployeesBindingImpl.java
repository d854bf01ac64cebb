/*
 * Binds a search text field and a description label to two variables: a title string and a
 * LiveData that holds search text. Each setter sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under a lock, then writes only the views the
 * bits select. The search field works in both directions: user edits go back into the LiveData
 * through an inverse listener, and LiveData changes arrive through onFieldChange, which sets the
 * busqueda bit so the text is read again. The constructor ends with invalidateAll, so the first
 * pass installs the text watcher.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class FragmentCompanyProfileDetailEmployeesBindingImpl extends FragmentCompanyProfileDetailEmployeesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views fill slots 3 to 5 of the bindings array. They get no data and are
        // looked up only so the base class has references to them.
        sViewsWithIds.put(R.id.tvEmployeesCountLabel, 3);
        sViewsWithIds.put(R.id.rvEmployees, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into whatever LiveData is held at that moment; if no
        // LiveData has been set, the edit is dropped. The field is read into a local so that a
        // concurrent setBusqueda cannot replace it between the null check and setValue.
        @Override
        public void onChange() {
            // Inverse of mBusqueda.getValue()
            //         is mBusqueda.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> mBusqueda = FragmentCompanyProfileDetailEmployeesBindingImpl.this.mBusqueda;
            // mBusqueda != null
            boolean mBusquedaJavaLangObjectNull = (mBusqueda) != (null);
            if (mBusquedaJavaLangObjectNull) {
                mBusqueda.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentCompanyProfileDetailEmployeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 6-slot array. Slot 0 is the root, slots 1
        // and 2 are the tagged description label and search field, and slots 3 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyProfileDetailEmployeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed LiveData, which is tracked as local
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags on the bound views once mapping has used them.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that installs the text watcher. Because 0x4 & 0x5 and 0x4 & 0x6
                // are both nonzero, a full invalidate also rewrites the search text and the title.
                mDirtyFlags = 0x4L;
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
        // Id 7 goes to title and id 3 to busqueda. Any other id returns false and leaves the
        // binding unchanged.
        if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setBusqueda((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBusqueda(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Busqueda) {
        // Moves observation from the previous LiveData to this one under local id 0, so later
        // value changes come back through onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Busqueda);
        this.mBusqueda = Busqueda;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBusqueda((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusqueda(androidx.lifecycle.MutableLiveData<java.lang.String> BusquedaObj, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself, marks the search text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means setter calls made during this
            // pass set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        androidx.lifecycle.MutableLiveData<java.lang.String> busqueda = mBusqueda;
        java.lang.String busquedaGetValue = null;

        // Example: after setBusqueda alone the flags are 0x1. Since 0x1 & 0x5 is nonzero the value
        // is read again, and since 0x1 & 0x6 is zero the title is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (busqueda != null) {
                    // read busqueda.getValue()
                    busquedaGetValue = busqueda.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null LiveData, or a null value inside it, passes null text to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, busquedaGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): busqueda
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
