/*
 * Binds the app update layout to an AppUpdateViewModel; the only wiring is a click on the update
 * button that calls openStore on the current view model. The view model itself is observed as
 * local field 0, and both a replacement and its change notifications set bit 0x1. executeBindings
 * acts only on the full-rebind bit 0x2, which installs the click listener. The click path reads
 * this.viewModel when clicked, so swapping the model needs no rebind for clicks to reach the new
 * one.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;

public class ActivityAppUpdateBindingImpl extends ActivityAppUpdateBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are found by id rather than by binding tag and go to slots 2 to 5. Slot 0 is the
    // ScrollView root and slot 1 the update button.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.app_update_title, 2);
    sViewsWithIds.put(R.id.app_update_subtitle, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.app_update_footer, 5);
  }
  @NonNull
  public final android.widget.ScrollView mboundView0;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ActivityAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root  , java.lang.Object[] bindings) {
    // One observed field: the view model as a whole.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.updateButton.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Click listener with source id 1; its clicks are forwarded to _internalCallbackOnClick.
    mCallback1 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((com.elrefen.messenger.appupdate.ui.viewmodel.AppUpdateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elrefen.messenger.appupdate.ui.viewmodel.AppUpdateViewModel ViewModel) {
    // Registering the new model moves the change listener to it, so its notifications reach
    // onChangeViewModel through local id 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.elrefen.messenger.appupdate.ui.viewmodel.AppUpdateViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(com.elrefen.messenger.appupdate.ui.viewmodel.AppUpdateViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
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
    com.elrefen.messenger.appupdate.ui.viewmodel.AppUpdateViewModel viewModel = this.viewModel;

    // Only a full rebind (0x2) installs the listener. A view-model change (0x1) alone changes
    // nothing here, since the listener looks up the model at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.updateButton.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.elrefen.messenger.appupdate.ui.viewmodel.AppUpdateViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A click while no view model is set is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.openStore();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
