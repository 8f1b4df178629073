/*
 * Binds a ToolBarViewModelAnimation to a single Toolbar: the title field goes to setTitle and the
 * isLoading flag goes to ToolBarViewModelAnimation.setLoading. Changes arrive through setViewModel
 * or through listeners on the two observable fields. Each change only sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * re-reads only the values whose bits are set, so a burst of changes is applied in one pass.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionBarMaterialAnimationBindableBindingImpl extends ActionBarMaterialAnimationBindableBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ActionBarMaterialAnimationBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observed fields (isLoading at local id 0, title at local id 1). The layout maps one
    // view, and slot 0 of the mapped array is the root itself, the Toolbar.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.Toolbar) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
    // Drops the layout tag once the toolbar has been located, then marks the root and queues the
    // first full bind.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 means a full rebind. It is in both masks 0xd and 0xe used by executeBindings, so
      // both the title and the loading state are reapplied.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is still waiting for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false so the caller knows the layout
    // has no such variable.
    if (1 == variableId) {
      setViewModel((com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation ViewModel) {
    // Bit 0x4 is in both masks, so the next pass re-reads both fields from the new object. If the
    // new object is null, it applies a null title and false loading.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local ids match the updateRegistration slots used in executeBindings.
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Only a notification with field id 0 marks isLoading dirty (bit 0x1); any other id is
    // reported as not handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Same rule for the title, with bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and reset inside the lock, so a change arriving during this pass sets fresh
    // bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;
    com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

    // 0xd is isLoading (0x1), view model (0x4) and full rebind (0x8). Example: only the title
    // changed, so flags = 0x2. Then 0x2 & 0xd = 0 skips this block, while 0x2 & 0xe = 0x2 runs the
    // title block.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        // Points slot 0 at the current isLoading object, so its later changes reach onFieldChange
        // with local id 0; a null object clears the slot.
        updateRegistration(0, viewModelIsLoading);

        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.get()
          viewModelIsLoadingGet = viewModelIsLoading.get();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        updateRegistration(1, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
    }
    // Views are written only after all values are read. A missing view model leaves the title null
    // and loading false.
    if ((dirtyFlags & 0xeL) != 0) {
      this.toolbar.setTitle(viewModelTitleGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation.setLoading(this.toolbar, viewModelIsLoadingGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
