/*
 * Writes an account row's title and subtitle from UserAccountItemViewModel, and enables or
 * disables the whole row. Nothing in the row is observed. The texts change only when setViewModel
 * or invalidateAll marks the binding dirty and a rebind runs executeBindings, so later changes
 * inside the same view model stay invisible until then. The avatar view is tagged but never
 * written here.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountItemViewModel;

/**
 * Slot 0 is the root, the views follow in field order. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class UserAccountSwitcherAccountItemBindingImpl extends UserAccountSwitcherAccountItemBinding {

  @NonNull
  public final View mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2, the
   * full-rebind bit.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public UserAccountSwitcherAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, avatar, title and subtitle, in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private UserAccountSwitcherAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.avatar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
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
      setViewModel((UserAccountItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable UserAccountItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No registrations exist, so no field-change callback is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserAccountItemViewModel viewModel = mViewModel;
    // 0x3 is the view-model bit plus the full-rebind bit, so either one rewrites all three values.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModel == null ? null : viewModel.getDisplayedTitle());
      TextViewBindingAdapter.setText(this.subtitleText, viewModel == null ? null : viewModel.getDisplayedSubtitle());
      // With no view model, the row is disabled and both texts are cleared to null.
      this.mboundView0.setEnabled(viewModel != null && viewModel.isEnabled());
    }
  }
}
