/*
 * Keeps one dirty bit. setViewModel, invalidateAll and any whole-object change of a registered
 * observable set it and schedule a rebind. executeBindings clears it, moves the five registrations
 * to the current model's observables and rewrites all four views.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.messenger.secure.session.viewmodel.FingerprintViewModel;

/**
 * Binds fingerprint_dialog: title, description, the action line (in the view model's colour) and
 * the button text follow the view model; the button calls proceed. Any change rebinds all.
 */
public class FingerprintDialogBindingImpl extends FingerprintDialogBinding {

  /**
   * All bits are set at construction, but the constructor's invalidateAll narrows the value to
   * 0x1, the only bit used after that.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FingerprintDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private FingerprintDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed slots: 0 title, 1 description, 2 action text, 3 text colour, 4 button text.
    super(bindingComponent, root, 5, (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (Button) bindings[4]);
    // Each slot is cast to View, so a missing view would fail here; slots 1 to 4 are the views
    // handed to the base class.
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    // The model is read at click time, so a model set later is used without rewiring; with no
    // model a click does nothing.
    proceedButton.setOnClickListener(view -> {
      if (mViewModel != null) {
        mViewModel.proceed();
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      setViewModel((FingerprintViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FingerprintViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, the notice for a whole observable, marks the binding dirty; a true return
    // lets ViewDataBinding schedule the rebind.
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
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving mid-pass sets the bit again and
      // causes one more pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final FingerprintViewModel viewModel = mViewModel;
    if (dirtyFlags != 0) {
      ObservableField<String> title = viewModel != null ? viewModel.title : null;
      ObservableField<String> description = viewModel != null ? viewModel.description : null;
      ObservableField<String> action = viewModel != null ? viewModel.actionText : null;
      ObservableInt textColor = viewModel != null ? viewModel.textColor : null;
      ObservableField<String> buttonText = viewModel != null ? viewModel.buttonText : null;
      // A null model unregisters all five slots, so the old model's changes stop reaching this
      // binding.
      updateRegistration(0, title);
      updateRegistration(1, description);
      updateRegistration(2, action);
      updateRegistration(3, textColor);
      updateRegistration(4, buttonText);
      titleText.setText(title != null ? title.get() : null);
      descriptionText.setText(description != null ? description.get() : null);
      actionText.setText(action != null ? action.get() : null);
      // With no model, the texts are cleared but the action line keeps its last colour.
      if (textColor != null) {
        actionText.setTextColor(textColor.get());
      }
      proceedButton.setText(buttonText != null ? buttonText.get() : null);
    }
  }
}
