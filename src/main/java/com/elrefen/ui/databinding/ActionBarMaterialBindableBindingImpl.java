/*
 * Binds a ToolBarViewModel's observable title to the toolbar. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, and when a
 * title-related bit is set it reads the title again and puts it on the toolbar.
 */
package com.elrefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionBarMaterialBindableBindingImpl extends ActionBarMaterialBindableBinding {

  public ActionBarMaterialBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable slot (0 is title); the toolbar is the root, index 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 is the viewModel variable, the same id setViewModel notifies; any other id is not
    // handled and returns false.
    if (1 == variableId) {
      setViewModel((com.elrefen.messenger.ui.viewmodel.ToolBarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.elrefen.messenger.ui.viewmodel.ToolBarViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-field change (id 0) of observable slot 0, the title, sets the title bit.
    if (localFieldId != 0 || fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are taken and cleared under the lock, so a change arriving during binding
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elrefen.messenger.ui.viewmodel.ToolBarViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    // title (0x1) | view model (0x4) | full rebind (0x8).
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        viewModelTitle = viewModel.getTitle();
      }
      // Points slot 0 at the current title field, or at none when the view model or its title is
      // null; the toolbar title is then set to null.
      updateRegistration(0, viewModelTitle);
      if (viewModelTitle != null) {
        viewModelTitleGet = viewModelTitle.get();
      }
      this.toolbar.setTitle(viewModelTitleGet);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
