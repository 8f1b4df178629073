/*
 * Wires the country code picker layout, whose only bound content is the included action bar
 * binding; the list and fast scroller are located by id and handed to the base class.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are all passed down to
 * the action bar binding, so refreshing this binding refreshes the toolbar too.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;

public class ActivityCountryCodePickerBindingImpl extends ActivityCountryCodePickerBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four binding slots. Slot 0, the root, includes the action_bar_material_bindable layout,
    // whose binding lands in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar_material_bindable"},
        new int[] {1},
        new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
    sViewsWithIds = new android.util.SparseIntArray();
    // list and fast_scroller are found by id into slots 2 and 3.
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.fast_scroller, 3);
  }
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public ActivityCountryCodePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCountryCodePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root  , java.lang.Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) bindings[1]
        , (com.elrefen.ui.recyclerview.fastscroller.FastScrollerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Slot 0 is the RelativeLayout root.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Cascades the full rebind to the included toolbar binding.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work left in the child binding.
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel ViewModel) {
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner as this screen.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeActionBar(com.elrefen.ui.databinding.ActionBarMaterialBindableBinding ActionBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 marks the action bar binding as changed. executeBindings does not inspect it and
        // always runs the child.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the action bar's pending bindings on every pass, whatever the dirty bits.
    executeBindingsOn(actionBar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
