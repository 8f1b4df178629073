/*
 * Dagger factory that supplies a fresh SendButtonSupportMode from each get call; the mode takes no
 * dependencies.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode;

import dagger.internal.Factory;

public final class SendButtonSupportMode_Factory implements Factory<SendButtonSupportMode> {
  static {
    new SendButtonSupportMode_Factory();
  }

  @Override
  public SendButtonSupportMode get() {
    return new SendButtonSupportMode();
  }
}
