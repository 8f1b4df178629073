/*
 * Dagger factory whose get call builds a new SendButtonSMSMode each time, with no dependencies.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode;

import dagger.internal.Factory;

public final class SendButtonSMSMode_Factory implements Factory<SendButtonSMSMode> {
  static {
    new SendButtonSMSMode_Factory();
  }

  @Override
  public SendButtonSMSMode get() {
    return new SendButtonSMSMode();
  }
}
