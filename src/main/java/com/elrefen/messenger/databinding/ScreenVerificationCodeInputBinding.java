/*
 * Declares the verification code step's entry field, verify and resend buttons and view model
 * slot. The static inflate returns the binding generated for screen_verification_code_input.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.verifyphone.presenter.CodeInputViewModel;

/** Binding of screen_verification_code_input (the code step of the phone verification). */
public abstract class ScreenVerificationCodeInputBinding extends ViewDataBinding {
  /**
   * Read by the implementation's listeners at event time and assigned through setViewModel; while
   * it is null, input and taps reach no model.
   */
  @Bindable
  public CodeInputViewModel mViewModel;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final Button verifyCode;

  @NonNull
  public final Button resendCode;

  public ScreenVerificationCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText verificationCode, Button verifyCode, Button resendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verificationCode = verificationCode;
    this.verifyCode = verifyCode;
    this.resendCode = resendCode;
  }

  public abstract void setViewModel(@Nullable CodeInputViewModel viewModel);

  /**
   * Uses the default binding component. root supplies layout parameters, and the layout is added
   * to it only when attachToRoot is true.
   */
  @NonNull
  public static ScreenVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result type is inferred from the method's return type, so no cast or type argument is
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.screen_verification_code_input, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
