/*
 * Pushes the title of a DetailSection.Datasheet into a single TextView, for a layout whose root is
 * an array of views. A caller sets the datasheet through setDatasheet, or through setVariable with
 * id 1. That sets a dirty bit and asks for a rebind. executeBindings later reads the bits, clears
 * them and writes the text. mDirtyFlags is the state these methods share, and they change it under
 * the binding's own lock.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.explore.detail.ui.viewmodel.DetailSection;

public class ExploreDetailDatasheetBindingImpl extends ExploreDetailDatasheetBinding {

    /**
     * Both tables are null, so there are no included layouts and no views found by resource id.
     * mapBindings finds the one bound view by its binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ExploreDetailDatasheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills an array of 1 slot. Slot 0 is handed to the superclass as titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreDetailDatasheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields. Nothing inside the
        // datasheet is watched, so only setDatasheet or invalidateAll cause a rebind.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view, so the view's tag is left free.
        this.titleView.setTag(null);

        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings writes the text even if no
        // datasheet was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x2 on its own is enough because executeBindings tests both
            // bits with the 0x3 mask.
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
        // Only variable id 1 is accepted, and any other id returns false. An object of another
        // type under id 1 fails the cast with a ClassCastException.
        if (1 == variableId) {
            setDatasheet((DetailSection.Datasheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatasheet(@Nullable DetailSection.Datasheet Datasheet) {
        this.mDatasheet = Datasheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen inside one lock. A setter that runs during this pass sets a
            // bit the next pass will see, instead of one wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method calls
        com.elrefen.explore.detail.ui.viewmodel.DetailSection.Datasheet datasheet = mDatasheet;
        java.lang.String datasheetTitle = null;

        // Example: after setDatasheet the snapshot is 0x1, and after invalidateAll it is 0x2. Both
        // give a nonzero result with 0x3, so the title is read. A null datasheet leaves
        // datasheetTitle null, and the text is then set with null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (datasheet != null) {
                    // read datasheet.title
                    datasheetTitle = datasheet.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, datasheetTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datasheet
        flag 1 (0x2L): null
    flag mapping end*/
}
