/*
 * Binds one DetailSection.Datasheet.Item to two TextViews: its title to firstTextView and its text
 * to secondTextView. setItem, or setVariable with id 1, stores the item, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the lock, and if either is set it reads both getters and writes both views in one pass. The item
 * itself is not observed, so later changes inside it show only after setItem or invalidateAll.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.explore.detail.ui.viewmodel.DetailSection;

public class ExploreDetailDatasheetItemBindingImpl extends ExploreDetailDatasheetItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ExploreDetailDatasheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills 2 slots. Slot 0 becomes firstTextView and slot 1 becomes
        // secondTextView, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExploreDetailDatasheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);

        setRootTag(root);
        // The invalidate bit makes the first pass write both views even before any item is set.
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
        // Id 1 is the only variable. Other ids return false, and a wrong type under id 1 fails the
        // cast.
        if (1 == variableId) {
            setItem((DetailSection.Datasheet.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DetailSection.Datasheet.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 on this binding, then schedules executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a bit set by setItem during this pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // field/method calls
        com.elrefen.explore.detail.ui.viewmodel.DetailSection.Datasheet.Item item = mItem;
        java.lang.String itemText = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, and null is then written to both views.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever either bit is set. Example: a snapshot of 0x1 or 0x2
            // ANDed with 0x3 is nonzero, so title and text are refreshed together.
            TextViewBindingAdapter.setText(this.firstTextView, itemTitle);
            TextViewBindingAdapter.setText(this.secondTextView, itemText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
