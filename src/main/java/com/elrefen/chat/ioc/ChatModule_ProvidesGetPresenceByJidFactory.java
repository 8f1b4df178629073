/*
 * Factory that passes a resolved GetPresenceByJidInteractor through
 * ChatModule.provideGetPresenceByJid and rejects a null result.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.interactor.GetPresenceByJid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesGetPresenceByJidFactory implements Factory<GetPresenceByJid> {
  public ChatModule module;

  public Provider<GetPresenceByJidInteractor> getPresenceByJidInteractorProvider;

  @Override
  public GetPresenceByJid get() {
    // Both public fields must be assigned before get(), since they are dereferenced here without a
    // check.
    return Preconditions.checkNotNull(
        module.provideGetPresenceByJid(getPresenceByJidInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
