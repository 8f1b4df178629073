/*
 * Shows the account limit text from MaxAccountsItemViewModel in the row's title and keeps it
 * current. The view model's text field is observed at local id 0. When it changes, onFieldChange
 * marks bit 0x1 and the next rebind reads it again; setViewModel and invalidateAll mark their own
 * bits. executeBindings takes and clears the dirty bits under the lock before reading, so a change
 * that arrives during a pass stays marked for the next pass instead of being lost.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.multiaccount.ui.viewmodel.MaxAccountsItemViewModel;

/**
 * Slot 0 is the root, the views follow in field order. Dirty bits: 0x1 its text changed, 0x2 view model, 0x4 full rebind.
 */
public class UserAccountSwitcherMaxLinesItemBindingImpl extends UserAccountSwitcherMaxLinesItemBinding {

  @NonNull
  public final View mboundView0;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public UserAccountSwitcherMaxLinesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private UserAccountSwitcherMaxLinesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: viewModel.text at local id 0.
    super(bindingComponent, root, 1, (TextView) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
      setViewModel((MaxAccountsItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MaxAccountsItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any fieldId is accepted for local id 0, so both whole-field changes and single-property
    // changes mark the text dirty.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MaxAccountsItemViewModel viewModel = mViewModel;
    // 0x7 covers every bit, so any change registers the text field again and rewrites the title.
    if ((dirtyFlags & 0x7L) != 0) {
      // The registration follows the current view model's text field; a null view model drops it.
      updateRegistration(0, viewModel == null ? null : viewModel.text);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModel == null ? null : viewModel.text.get());
    }
  }
}
