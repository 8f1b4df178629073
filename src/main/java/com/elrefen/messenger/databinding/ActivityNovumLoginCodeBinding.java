/*
 * Abstract binding for the login code screen. It exposes the included action bar binding, a
 * CodeInputView for entering the code, the title, subtitle, error and resend texts, a submit
 * button and their LinearLayout container. It also holds a bindable LoginCodeViewModel whose
 * setter the concrete subclass supplies.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raycoarana.codeinputview.CodeInputView;
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;

public abstract class ActivityNovumLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMaterialBindableBinding actionBar;

  @NonNull
  public final CodeInputView codeInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public LoginCodeViewModel mViewModel;

  /**
   * titleText is the view with id title (unbound by a tag).
   */
  public ActivityNovumLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMaterialBindableBinding actionBar, CodeInputView codeInput, TextView errorText,
      TextView subtitleText, Button submitButton, LinearLayout container, TextView resendText,
      TextView titleText) {
    // Parameters come in a different order from the fields, so each is assigned by name; callers
    // must pass views in the constructor's order.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the included action bar as a child binding once its field is set, so its rebinds
    // run through this binding.
    setContainedBinding(this.actionBar);
    this.codeInput = codeInput;
    this.errorText = errorText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.container = container;
    this.resendText = resendText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable LoginCodeViewModel viewModel);
}
