/*
 * Concrete binding for the start screen that only maps views. It finds the background image, the
 * video texture and the scene container by id and takes slot 0 as the root layout. No expressions
 * are bound, so the dirty flag only records that a pass is pending and executeBindings clears it.
 */
package com.elrefen.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.viewmodel.StartViewModel;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids for slots 1 to 3; slot 0 is the root, passed to the base class as rootLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.background, 1);
        viewsWithIds.put(R.id.background_video, 2);
        viewsWithIds.put(R.id.scene_container, 3);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots are needed: the root and the three views found by id.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (android.widget.ImageView)bindings[1], (android.view.TextureView)bindings[2], (android.widget.RelativeLayout)bindings[0], (android.widget.FrameLayout)bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // consumes it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.global.login.viewmodel.StartViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StartViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the pending bits without touching any view, so hasPendingBindings reports false
     * until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
