/*
 * Builds an OpenSupportAreaActionCommand from the Context provider passed to the constructor.
 */
package com.elrefen.messenger.support.area.ui.actioncommand;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportAreaActionCommand_Factory
    implements Factory<OpenSupportAreaActionCommand> {
  public final Provider<Context> contextProvider;

  public OpenSupportAreaActionCommand_Factory (
      Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenSupportAreaActionCommand get () {
    // The context is fetched on every get, so each new command receives whatever the provider
    // returns at that moment.
    return new OpenSupportAreaActionCommand(contextProvider.get());
  }
}
