/*
 * Binds a five-star rating row. Four setters record the listener, category, question text and
 * rate, and each sets its own dirty bit and schedules a rebind. executeBindings consumes the bits
 * and updates only the affected views: the question text, the five star images, or, on a full
 * invalidation, the click listeners. Each star's click wrapper carries its number, and taps come
 * back through _internalCallbackOnClick, which reads the current listener and category at tap
 * time.
 */
package com.selvelin.bubajobsandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelin.bubajobsandroid.generated.callback.OnClickListener;
import com.selvelin.bubajobsandroid.ui.customviews.RatingBar;

/**
 * Star n shows btn_star_big_on while rate >= n; a tap on star n calls listener.clickRate(category, n).
 */
public class LayoutCategoryRateBindingImpl extends LayoutCategoryRateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all seven slots are filled from the views' tags, which the constructor
        // clears afterwards.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public LayoutCategoryRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, question text 1, stars 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The star fields take slots 2 to 6 in order, and the text view comes last from slot 1,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivStar1.setTag(null);
        this.ivStar2.setTag(null);
        this.ivStar3.setTag(null);
        this.ivStar4.setTag(null);
        this.ivStar5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Like the first, each wrapper keeps its star number, 2 to 5 here, and passes it back as
        // sourceId, so one callback method serves all five stars.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit no setter uses; it alone selects all three view updates in
                // executeBindings, so a full invalidation rewrites the text, the stars and the
                // click listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 4, 20, 9 and 13 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (4 == variableId) {
            setListener((RatingBar.Listener) variable);
        }
        else if (20 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCategoryQuestion((java.lang.String) variable);
        }
        else if (13 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // setting the rate.
            setRate((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable RatingBar.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit matches no block in executeBindings, so setting it redraws nothing;
            // the new listener is picked up at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Likewise, no view shows the category; it is only read when a star is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCategoryQuestion(@Nullable java.lang.String CategoryQuestion) {
        this.mCategoryQuestion = CategoryQuestion;
        synchronized(this) {
            // Bit 0x4 triggers the text block, since the 0x14 mask includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRate(int Rate) {
        this.mRate = Rate;
        synchronized(this) {
            // Bit 0x8 redraws all five stars through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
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
        // The fields are copied first so every view update in this pass sees one value, even if a
        // setter runs meanwhile.
        java.lang.String categoryQuestion = mCategoryQuestion;
        int rate = mRate;

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategoryQuestion, categoryQuestion);
        }
        // Example: after setRate(3) only bit 0x8 is set, so stars 1 to 3 get the on image and
        // stars 4 and 5 the off image. A rate of 0 or less turns all stars off, and anything above
        // 5 turns them all on.
        if ((dirtyFlags & 0x18L) != 0) {
            // rate >= n ? @android:drawable/btn_star_big_on : @android:drawable/btn_star_big_off
            ImageViewBindingAdapter.setImageDrawable(this.ivStar1, star(this.ivStar1, rate >= 1));
            ImageViewBindingAdapter.setImageDrawable(this.ivStar2, star(this.ivStar2, rate >= 2));
            ImageViewBindingAdapter.setImageDrawable(this.ivStar3, star(this.ivStar3, rate >= 3));
            ImageViewBindingAdapter.setImageDrawable(this.ivStar4, star(this.ivStar4, rate >= 4));
            ImageViewBindingAdapter.setImageDrawable(this.ivStar5, star(this.ivStar5, rate >= 5));
        }
        // Only a full invalidation reattaches the listeners; the wrapper objects are final, so a
        // property change has nothing to update here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivStar1.setOnClickListener(mCallback1);
            this.ivStar2.setOnClickListener(mCallback2);
            this.ivStar3.setOnClickListener(mCallback3);
            this.ivStar4.setOnClickListener(mCallback4);
            this.ivStar5.setOnClickListener(mCallback5);
        }
    }

    /**
     * Resolves the drawable through AppCompatResources using the star view's own context.
     */
    private static Drawable star(View view, boolean on) {
        return AppCompatResources.getDrawable(view.getContext(),
                on ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RatingBar.Listener listener = mListener;
        java.lang.String category = mCategory;
        // the source id is the star's value, 1 to 5
        if ((listener) != (null)) {
            // category may be null here if setCategory was never called; it is passed on
            // unchanged.
            listener.clickRate(category, sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): category
        flag 2 (0x4L): categoryQuestion
        flag 3 (0x8L): rate
        flag 4 (0x10L): null
    flag mapping end*/
}
