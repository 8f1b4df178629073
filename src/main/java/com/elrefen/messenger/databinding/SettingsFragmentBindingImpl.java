package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.commons.ui.databind.VisibilityBindingAdapter;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel;
import com.elrefen.ui.feedback.ProgressoBar;

/**
 * Shows the loading indicator while viewModel.loading is set and the error message with its retry
 * button while viewModel.error is set; the button calls retry(). The fragment fills the list
 * through its adapter. Dirty bits: 0x1 loading, 0x2 error, 0x4 view model, 0x8 full rebind.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.items, 4);
  }

  @Nullable
  public final View.OnClickListener mCallback1;

  public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: viewModel.loading at local id 0 and viewModel.error at local id 1.
    super(bindingComponent, root, 2, (RecyclerView) bindings[4], (ProgressoBar) bindings[1],
        (LinearLayout) bindings[2], (Button) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.loadingIndicator.setTag(null);
    this.errorContainer.setTag(null);
    this.retryButton.setTag(null);
    setRootTag(root);
    mCallback1 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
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
      setViewModel((SettingsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SettingsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      // Local id 0 (loading) sets 0x1, local id 1 (error) sets 0x2.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
    SettingsViewModel viewModel = mViewModel;
    ObservableBoolean viewModelLoading = null;
    ObservableBoolean viewModelError = null;
    if (viewModel != null) {
      viewModelLoading = viewModel.loading;
      viewModelError = viewModel.error;
    }
    // 0xd = loading (0x1) | view model (0x4) | full rebind (0x8); 0xe the same with error (0x2).
    if ((dirtyFlags & 0xdL) != 0) {
      updateRegistration(0, viewModelLoading);
      VisibilityBindingAdapter.setVisible(this.loadingIndicator, viewModelLoading != null && viewModelLoading.get());
    }
    if ((dirtyFlags & 0xeL) != 0) {
      updateRegistration(1, viewModelError);
      VisibilityBindingAdapter.setVisible(this.errorContainer, viewModelError != null && viewModelError.get());
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.retryButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    SettingsViewModel viewModel = mViewModel;
    // A click with no view model bound does nothing.
    if (viewModel != null) {
      viewModel.retry();
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
