/*
 * Dagger factory that builds an ActionsBarDataFactory on each get call, using the command factory
 * its provider field gives at that moment.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsBarDataFactory_Factory implements Factory<ActionsBarDataFactory> {
  public Provider<ActionsBarCommandFactory> commandFactoryProvider;

  @Override
  public ActionsBarDataFactory get() {
    return new ActionsBarDataFactory(commandFactoryProvider.get());
  }
}
