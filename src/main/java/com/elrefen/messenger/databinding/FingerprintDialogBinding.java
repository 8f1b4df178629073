/*
 * Declares the fingerprint dialog's four views and its view model slot;
 * FingerprintDialogBindingImpl fills the slot, wires the button and writes the texts.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.secure.session.viewmodel.FingerprintViewModel;

/**
 * Views of the fingerprint dialog (layout fingerprint_dialog), bound to a FingerprintViewModel.
 */
public abstract class FingerprintDialogBinding extends ViewDataBinding {

  /**
   * Read by the implementation's click listener and its binding pass; while null, the texts bind
   * to null and the button does nothing.
   */
  @Bindable public FingerprintViewModel mViewModel;

  @NonNull public final TextView titleText;
  @NonNull public final TextView descriptionText;
  @NonNull public final TextView actionText;
  @NonNull public final Button proceedButton;

  public FingerprintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, TextView actionText, Button proceedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.proceedButton = proceedButton;
  }

  /**
   * Implemented to store the model, set the dirty bit and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FingerprintViewModel viewModel);
}
