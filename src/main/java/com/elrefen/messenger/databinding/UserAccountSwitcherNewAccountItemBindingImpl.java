/*
 * Enables or disables the add-account row and its title together, from
 * NewAccountItemViewModel.isEnabled. The title text comes from the layout and is never written
 * here. With no observed fields, the enabled state is read only when setViewModel or invalidateAll
 * marks the binding dirty and a rebind runs executeBindings.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.multiaccount.ui.viewmodel.NewAccountItemViewModel;

/**
 * Slot 0 is the root, the views follow in field order. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class UserAccountSwitcherNewAccountItemBindingImpl extends UserAccountSwitcherNewAccountItemBinding {

  @NonNull
  public final View mboundView0;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public UserAccountSwitcherNewAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the title at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private UserAccountSwitcherNewAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((NewAccountItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable NewAccountItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewAccountItemViewModel viewModel = mViewModel;
    // Either the view-model bit 0x1 or the full-rebind bit 0x2 refreshes both views.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model leaves the row and its title disabled. The title gets the same value, so
      // its own enabled state matches the row's.
      this.mboundView0.setEnabled(viewModel != null && viewModel.isEnabled());
      this.titleText.setEnabled(viewModel != null && viewModel.isEnabled());
    }
  }
}
