package com.elrefen.messenger.verifyphone;

import android.content.ComponentName;
import android.content.Context;

import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

/**
 * Builds the action that opens phone verification.
 */
public class VerifyPhoneActionProvider {

  public final Context context;

  @Inject
  public VerifyPhoneActionProvider(@ForActivity Context context) {
    this.context = context;
  }

  /** The screen given (none when null) is opened once the verification is over. */
  public VerifyPhoneAction createAction(ComponentName callbackComponent) {
    return new VerifyPhoneAction(context, callbackComponent);
  }
}
