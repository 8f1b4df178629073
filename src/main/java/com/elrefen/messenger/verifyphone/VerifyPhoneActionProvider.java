package com.elrefen.messenger.verifyphone;

import android.content.ComponentName;
import android.content.Context;

import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

/**
 * Builds the action that opens the phone verification screen, with or without a screen to return
 * to once the phone is verified.
 */
public class VerifyPhoneActionProvider {

  public final Context context;

  @Inject
  public VerifyPhoneActionProvider(@ForActivity Context context) {
    this.context = context;
  }

  public VerifyPhoneAction getAction() {
    return new VerifyPhoneAction(context, null);
  }

  public VerifyPhoneAction createVerifyPhoneAction(ComponentName callbackComponent) {
    return new VerifyPhoneAction(context, callbackComponent);
  }
}
