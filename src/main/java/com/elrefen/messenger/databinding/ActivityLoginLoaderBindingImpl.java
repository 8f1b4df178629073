/*
 * Binds the login loader layout, whose root RelativeLayout is the only view. No field is observed
 * and no value is written to a view. setVariable still reports variable id 1 as known and passes
 * it to setViewModel.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginLoaderBindingImpl extends ActivityLoginLoaderBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ActivityLoginLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed fields. The single mapped slot is the root, which the base class stores as
    // loaderLayout.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
    this.loaderLayout.setTag(null);
    setRootTag(root);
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
    // Variable id 1 goes to setViewModel and is reported as set.
    if (1 == variableId) {
      setViewModel((com.elrefen.messenger.global.novum.ui.viewmodel.LoginLoaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.elrefen.messenger.global.novum.ui.viewmodel.LoginLoaderViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable field is ever registered.
    return false;
  }

  @Override
  public void executeBindings() {
    // A pass only consumes and clears the dirty bits; there are no views to update.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
