/*
 * Writes the footer row's two strings from FooterItemViewModel into its text views and keeps them
 * current. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * then reads and clears those bits in one locked step, re-registers both ObservableFields and
 * copies their values. When an observed field changes, onFieldChange marks only that field's bit,
 * so the next pass rewrites just its text view.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.settings.ui.viewmodel.FooterItemViewModel;

/**
 * Binds the footer's version label (binding_1) and version number (binding_2), following both
 * observables.
 */
public class SettingsFragmentItemFooterBindingImpl extends SettingsFragmentItemFooterBinding {

  public SettingsFragmentItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the label at 1 and the number at 2, matching the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private SettingsFragmentItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.versionLabel.setTag(null);
    this.versionNumber.setTag(null);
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
    if (1 == variableId) {
      setViewModel((FooterItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FooterItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local ids 0 and 1 exist. Any other id, or a change to a single property rather than the
    // whole field (fieldId 0), is reported as unhandled.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      // The shift turns the local id into its bit: id 0 gives 0x1 and id 1 gives 0x2.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FooterItemViewModel viewModel = mViewModel;
    ObservableField<String> label = null;
    ObservableField<String> number = null;
    if (viewModel != null) {
      label = viewModel.getVersionLabel();
      number = viewModel.getVersionNumber();
    }
    // 0xd is the label bit, the view-model bit and the full-rebind bit together, so a number-only
    // change (0x2) skips this block. 0xe does the same for the number, so a label-only change
    // skips the next block.
    if ((dirtyFlags & 0xdL) != 0) {
      // Registering on every pass moves the listener to the current view model's field, or drops
      // it when that field is null.
      updateRegistration(0, label);
      TextViewBindingAdapter.setText(this.versionLabel, label != null ? label.get() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      updateRegistration(1, number);
      TextViewBindingAdapter.setText(this.versionNumber, number != null ? number.get() : null);
    }
  }

  /**
   * Starts with every bit set until invalidateAll in the constructor replaces the value with 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.versionLabel
      flag 1 (0x2L): viewModel.versionNumber
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
