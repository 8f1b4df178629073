/*
 * Constructs a StartMainActivityActionCommand from the context its provider supplies, creating a
 * new command on every get call.
 */
package com.elrefen.messenger.deeplinking.ui.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartMainActivityActionCommand_Factory
    implements Factory<StartMainActivityActionCommand> {
  public final Provider<Context> contextProvider;

  public StartMainActivityActionCommand_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public StartMainActivityActionCommand get() {
    return new StartMainActivityActionCommand(contextProvider.get());
  }
}
