/*
 * Binds a layout whose one id'd text view is mapped but never written. setVariable accepts the
 * view model and nothing keeps it, no observables are registered, and executeBindings only clears
 * the dirty bits, so hasPendingBindings turns false after one pass.
 */
package com.elrefen.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

public class IpcommsLineSelectorDescriptionItemBindingImpl extends IpcommsLineSelectorDescriptionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line_selector_description is found by id into slot 1 of the two-slot bindings array;
        // slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.line_selector_description, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IpcommsLineSelectorDescriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IpcommsLineSelectorDescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests a rebind. The pass that follows updates no view
        // and only clears the bit.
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
        // Id 1 still returns true even though setViewModel keeps nothing; any other id returns
        // false.
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.ipcommlineselector.viewmodel.DescriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds nothing from the view model, so it is not stored.
    public void setViewModel(@Nullable com.elrefen.messenger.ipcommlineselector.viewmodel.DescriptionItemViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the whole pass; without it, hasPendingBindings would stay true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2L marks a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
