/*
 * Dagger factory that builds a new OpenSearchActionCommand from the Context provider on each get
 * call.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSearchActionCommand_Factory implements Factory<OpenSearchActionCommand> {
  public Provider<Context> context;

  @Override
  public OpenSearchActionCommand get() {
    return new OpenSearchActionCommand(context.get());
  }

}
