/*
 * Creates a LoadContactsAction on each get() call from whatever loadContactsHandlerProvider
 * returns; that public field starts null and must be assigned first.
 */
package com.elrefen.messenger.commshub.view.action;

import com.elrefen.messenger.permissions.handler.LoadContactsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadContactsAction_Factory implements Factory<LoadContactsAction> {
  public Provider<LoadContactsHandler> loadContactsHandlerProvider;

  @Override
  public LoadContactsAction get() {
    return new LoadContactsAction(loadContactsHandlerProvider.get());
  }
}
