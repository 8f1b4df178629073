/*
 * Creates a new OpenCreateContactActionCommand on each get() from its provider's context; the
 * public provider field must be assigned before get() is called.
 */
package com.elrefen.messenger.contactphonebook.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCreateContactActionCommand_Factory
    implements Factory<OpenCreateContactActionCommand> {
  public Provider<Context> contextProvider;

  @Override
  public OpenCreateContactActionCommand get() {
    return new OpenCreateContactActionCommand(contextProvider.get());
  }
}
