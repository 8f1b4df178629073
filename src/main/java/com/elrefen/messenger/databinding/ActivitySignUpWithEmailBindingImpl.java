/*
 * Keeps the email sign-up views in step with SignUpWithEmailViewModel through a six-bit dirty
 * mask. setViewModel, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only the views that the
 * set bits cover. Typing flows back through nicknameTextChangedListener, and taps reach
 * _internalCallbackOnClick. The included toolbar binding is invalidated, queried and executed
 * together with this one.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.messenger.global.signup.viewmodel.SignUpWithEmailViewModel;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds SignUpWithEmailViewModel to activity_sign_up_with_email: the nickname both ways, its error,
 * the submit button (progress while loading, enabled by submitEnabled) and its click. Local fields:
 * 0 loading, 1 nickname, 2 errorMessage, 3 submitEnabled; bit 4 is the view model, bit 5 the first
 * bind.
 */
public class ActivitySignUpWithEmailBindingImpl extends ActivitySignUpWithEmailBinding
    implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, 1 to 3 the tagged views, 4 the included action bar.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    // The action bar is included directly under the root (index 0), and its binding lands in
    // bindings[4], the slot the constructor casts to ActionBarMaterialBindableBinding.
    sIncludes.setIncludes(0,
        new String[] {"action_bar_material_bindable"},
        new int[] {4},
        new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
    // No views are looked up by id alone; every exposed view is a tagged bound view.
    sViewsWithIds = null;
  }

  @Nullable
  public final View.OnClickListener submitClickListener;
  /**
   * Copies the field's text into the view model's nickname as the user types. Nothing is recorded
   * while there is no view model or no nickname field.
   */
  public androidx.databinding.InverseBindingListener nicknameTextChangedListener = () -> {
    SignUpWithEmailViewModel viewModel = mViewModel;
    if (viewModel != null && viewModel.getNickname() != null) {
      viewModel.getNickname().set(TextViewBindingAdapter.getTextString(nicknameInput));
    }
  };
  /**
   * Starts with every bit set, so the binding counts as pending before its first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ActivitySignUpWithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated views and fills a five-slot array from their tags and
    // sIncludes; the private constructor then casts the slots into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySignUpWithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local observable slots (loading, nickname, errorMessage, submitEnabled); view slots are
    // 1 layout, 2 input, 3 button, 4 action bar.
    super(bindingComponent, root, 4,
        (ActionBarMaterialBindableBinding) bindings[4],
        (IndeterminateProgressButton) bindings[3],
        (TextInputEditText) bindings[2],
        (TextInputLayout) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.nicknameLayout.setTag(null);
    this.nicknameInput.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Source id 1 marks the submit button; as the only source, its id is never checked in the
    // callback.
    submitClickListener = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3f covers bits 0 to 5, so the next pass re-reads every observable and reattaches the
      // listeners.
      mDirtyFlags |= 0x3fL;
    }
    // The toolbar keeps its own dirty state, so a full invalidation has to reach it too.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this screen.
    return actionBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 1 is the only variable this layout declares; any other id returns false, meaning
    // it was not applied.
    if (1 == variableId) {
      setViewModel((SignUpWithEmailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable SignUpWithEmailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x10 lies inside 0x1f, so executeBindings re-selects the four observables from the new
      // view model and re-registers them.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (fieldId 0) of local fields 0 to 3 marks a bit. For example, a
    // change to nickname, local field 1, sets 1L << 1 = 0x2.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 3) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change that arrives during the bind sets fresh
      // bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignUpWithEmailViewModel viewModel = mViewModel;
    // Any of bits 0 to 4 re-runs the whole block. With a null view model every observable is null:
    // no progress shows, the button is disabled, and the text and error are cleared.
    if ((dirtyFlags & 0x1fL) != 0) {
      ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
      ObservableField<String> nickname = viewModel != null ? viewModel.getNickname() : null;
      ObservableField<String> errorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
      ObservableBoolean submitEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;
      // Moves each slot's listener to the current view model's observable so that its changes
      // return through onFieldChange; a null value unregisters the slot.
      updateRegistration(0, loading);
      updateRegistration(1, nickname);
      updateRegistration(2, errorMessage);
      updateRegistration(3, submitEnabled);
      this.submitButton.setShowProgress(loading != null && loading.get());
      this.submitButton.setEnabled(submitEnabled != null && submitEnabled.get());
      TextViewBindingAdapter.setText(this.nicknameInput, nickname != null ? nickname.get() : null);
      this.nicknameLayout.setError(errorMessage != null ? errorMessage.get() : null);
    }
    // Bit 5 is set only by the initial -1 and by invalidateAll, so the listeners are attached on a
    // full bind, not on every pass.
    if ((dirtyFlags & 0x20L) != 0) {
      this.submitButton.setOnClickListener(submitClickListener);
      // Only the after-change inverse listener is installed; the other watcher callbacks are null.
      TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, nicknameTextChangedListener);
    }
    // The toolbar's pending bindings run in the same pass, after this screen's views.
    executeBindingsOn(actionBar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    SignUpWithEmailViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // sourceId is ignored because the button is the only source; a tap before a view model is
      // set does nothing.
      viewModel.submit();
    }
  }
}
