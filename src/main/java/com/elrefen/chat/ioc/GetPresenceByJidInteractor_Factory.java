/*
 * Builds GetPresenceByJidInteractor by resolving presenceRepositoryProvider on each get(); that
 * public field must be set beforehand, because get() dereferences it unchecked.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.data.presence.PresenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPresenceByJidInteractor_Factory implements Factory<GetPresenceByJidInteractor> {
  public Provider<PresenceRepository> presenceRepositoryProvider;

  @Override
  public GetPresenceByJidInteractor get() {
    return new GetPresenceByJidInteractor(presenceRepositoryProvider.get());
  }
}
