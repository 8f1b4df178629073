/*
 * Keeps the account selector dialog's title and message in step with
 * UserAccountSelectorDialogViewModel. setViewModel, onFieldChange and invalidateAll set dirty bits
 * and request a rebind. executeBindings first re-registers the two observables when the view model
 * or everything changed, then rewrites the title and the message's visibility. The account list
 * view is exposed but is not bound here.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorDialogViewModel;

/**
 * Slots: 0 root, 1 account list, 2 title, 3 message. The title follows the view model's title and
 * the message shows only while hasMultipleAccounts is set. Dirty bits: 0x1 title changed, 0x2
 * hasMultipleAccounts changed, 0x4 view model, 0x8 full rebind.
 */
public class DialogUserAccountSelectorBindingImpl extends DialogUserAccountSelectorBinding {

  @NonNull
  public final View mboundView0;
  /**
   * All ones until the first executeBindings; the constructor's invalidateAll then narrows the
   * mask to 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public DialogUserAccountSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private DialogUserAccountSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable slots: 0 for title, 1 for hasMultipleAccounts.
    super(bindingComponent, root, 2, (RecyclerView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.accountList.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x8 alone already enters every branch of executeBindings.
      mDirtyFlags = 0x8L;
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
      setUserAccountSelectorViewModel((UserAccountSelectorDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setUserAccountSelectorViewModel(
      @Nullable UserAccountSelectorDialogViewModel userAccountSelectorViewModel) {
    this.mViewModel = userAccountSelectorViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Either registered observable marks its own bit, whatever fieldId is; a hasMultipleAccounts
    // change (local 1) sets 0x2.
    if (localFieldId == 0 || localFieldId == 1) {
      synchronized (this) {
        mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
    UserAccountSelectorDialogViewModel viewModel = mViewModel;
    // Re-registers only for a new view model or a full rebind (0x4 | 0x8 = 0xc), and is skipped
    // while the view model is null.
    if (viewModel != null && (dirtyFlags & 0xcL) != 0) {
      updateRegistration(0, viewModel.title);
      updateRegistration(1, viewModel.hasMultipleAccounts);
    }
    // Any dirty bit reapplies both views; a null view model clears the title and hides the
    // message.
    if ((dirtyFlags & 0xfL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModel == null ? null : viewModel.title.get());
      // GONE rather than INVISIBLE, so the hidden message takes no space in the dialog.
      this.messageText.setVisibility(viewModel != null && viewModel.hasMultipleAccounts.get()
          ? View.VISIBLE : View.GONE);
    }
  }
}
