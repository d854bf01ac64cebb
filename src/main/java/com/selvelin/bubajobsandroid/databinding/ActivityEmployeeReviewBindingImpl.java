/*
 * Implements the employee review binding. It maps the layout's views into the base class fields,
 * keeps the comment box two-way bound to the comment LiveData, and shows the employee's full name.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Bit 0x1 marks the comment, 0x2 the name, and 0x4 a full refresh that also installs the
 * text watcher. The flags are only touched under the instance lock.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.R;

public class ActivityEmployeeReviewBindingImpl extends ActivityEmployeeReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reachable only by id get fixed slots 3 to 8 in the bindings array. Slot 0 is the
        // root ScrollView, and slots 1 and 2 hold the name text and the comment box, the two views
        // that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpImageGallery, 3);
        sViewsWithIds.put(R.id.ivNoImage, 4);
        sViewsWithIds.put(R.id.ivLeft, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.llCategories, 7);
        sViewsWithIds.put(R.id.btnRate, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of comment.getValue()
            //         is comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            androidx.lifecycle.MutableLiveData<java.lang.String> comment = mComment;
            if ((comment) != (null)) {
                comment.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityEmployeeReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, id 0, for the comment LiveData;
        // the nine-slot array covers the root plus the views at indices 1 to 8.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.etComment.setTag(null);
        this.tvEmployeeName.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass sets both texts and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because every test in executeBindings (0x5, 0x4,
                // 0x6) includes that bit.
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
        // These ids match the ones the setters pass to notifyPropertyChanged: 18 for the comment
        // and 2 for the name. Any other id returns false and changes nothing.
        if (18 == variableId) {
            setComment((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (2 == variableId) {
            setEmployeeFullName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Comment) {
        // Moves the observer from the previous LiveData, if any, to the new one under local field
        // 0, so its later value changes reach onFieldChange.
        updateLiveDataRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setEmployeeFullName(@Nullable java.lang.String EmployeeFullName) {
        // A plain String is not observed, so a new name reaches the view only through this setter.
        this.mEmployeeFullName = EmployeeFullName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the notification for the whole LiveData value. It marks the comment dirty and
     * returns true so a rebind follows; any other id is ignored.
     */
    private boolean onChangeComment(androidx.lifecycle.MutableLiveData<java.lang.String> CommentObj, int fieldId) {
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
        // Snapshot and reset happen under the lock, so bits set by a setter during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> comment = mComment;
        java.lang.String commentGetValue = null;
        java.lang.String employeeFullName = mEmployeeFullName;

        // Example: after only setEmployeeFullName, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the
        // comment box is left untouched, while 0x2 & 0x6 is nonzero and updates the name.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null LiveData leaves commentGetValue null, so setText receives null.
                if (comment != null) {
                    // read comment.getValue()
                    commentGetValue = comment.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, commentGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only when 0x4 is set, so ordinary comment or name updates do
            // not reinstall it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeName, employeeFullName);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): employeeFullName
        flag 2 (0x4L): null
    flag mapping end*/
}
