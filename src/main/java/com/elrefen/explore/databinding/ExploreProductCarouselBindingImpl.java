/*
 * Binds a layout whose single view, the root RecyclerView named cards, takes no values from its
 * ProductCarouselViewModel. setViewModel discards its argument, so dirtyFlags is the only state:
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.elrefen.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreProductCarouselBindingImpl extends ExploreProductCarouselBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The one view, the root RecyclerView, is found by mapBindings
        // in slot 0.
        sViewsWithIds = null;
    }
    /**
     * Only bit 0x2 from invalidateAll is ever set, since setViewModel sets no bit.
     */
    public long dirtyFlags = -1L;
    public ExploreProductCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreProductCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.cards.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 returns true even though the value is dropped. A value of the wrong type still
        // fails at the cast.
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.content.ui.viewmodel.ProductCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Because no flag is set and no rebind is requested, passing a different view model, or null,
     * changes nothing on screen.
     */
    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.ProductCarouselViewModel ViewModel) {
        // nothing in the layout is bound to the view model
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the pending flags, since there are no bound values to write.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
