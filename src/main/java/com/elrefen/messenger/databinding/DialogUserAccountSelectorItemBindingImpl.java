/*
 * Binds one account row to UserAccountSelectorItemViewModel by reading plain getters rather than
 * observables. The row therefore refreshes only when setViewModel or invalidateAll sets a dirty
 * bit and executeBindings runs. Both click callbacks share _internalCallbackOnClick, which selects
 * the account whichever view was tapped.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.generated.callback.OnClickListener;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorItemViewModel;

/**
 * Slots: 0 root, 1 avatar, 2 title, 3 subtitle, 4 radio. Dirty bits: 0x1 view model, 0x2 full
 * rebind. A tap on the row or the radio selects the account.
 */
public class DialogUserAccountSelectorItemBindingImpl extends DialogUserAccountSelectorItemBinding
    implements OnClickListener.Listener {

  @NonNull
  public final View mboundView0;
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;
  /**
   * All ones until the first bind; the constructor's invalidateAll then resets the mask to 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public DialogUserAccountSelectorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots as listed above, with no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private DialogUserAccountSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the row registers no observables.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (RadioButton) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.avatar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.selectedRadio.setTag(null);
    setRootTag(root);
    // Ids 1 (row) and 2 (radio) tell the two sources apart, but the handler treats them the same.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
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
      setViewModel((UserAccountSelectorItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable UserAccountSelectorItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable change ever triggers a rebind here; new row state needs another setViewModel
    // or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserAccountSelectorItemViewModel viewModel = mViewModel;
    String title = null;
    String subtitle = null;
    boolean selected = false;
    boolean enabled = false;
    // With a null view model the values stay null and false, so the row shows empty text, an
    // unchecked radio and disabled views.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      title = viewModel.getDisplayedTitle();
      subtitle = viewModel.getDisplayedSubtitle();
      selected = viewModel.isSelected();
      enabled = viewModel.isEnabled();
    }
    // The listeners attach only on a full rebind (0x2), not on each view model change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
      this.selectedRadio.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      CompoundButtonBindingAdapter.setChecked(this.selectedRadio, selected);
      // The row and the radio are enabled together, so a disabled account can be tapped through
      // neither view.
      this.mboundView0.setEnabled(enabled);
      this.selectedRadio.setEnabled(enabled);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Both source ids land here; a tap with no view model does nothing.
    UserAccountSelectorItemViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.select();
    }
  }
}
