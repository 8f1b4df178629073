/*
 * Builds TelLinkActionCommand objects around the Android Context its provider returns, making a
 * new command on every get().
 */
package com.elrefen.web;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelLinkActionCommand_Factory implements Factory<TelLinkActionCommand> {
  public final Provider<Context> contextProvider;

  public TelLinkActionCommand_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelLinkActionCommand get() {
    return new TelLinkActionCommand(contextProvider.get());
  }
}
