/*
 * Creates an OpenGooglePlayCommand on each get() call from the Context that contextProvider
 * supplies at that moment; the field is not final and can be reassigned after construction.
 */
package com.elrefen.core.navigation.actioncommand;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenGooglePlayCommand_Factory implements Factory<OpenGooglePlayCommand> {
  public Provider<Context> contextProvider;

  public OpenGooglePlayCommand_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenGooglePlayCommand get() {
    return new OpenGooglePlayCommand(contextProvider.get());
  }
}
