/*
 * Dagger factory that builds a new ChangeUserAvatar from the current OwnProfileRepository on each
 * get(). The public provider field must be assigned first.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.messenger.settings.data.OwnProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUserAvatar_Factory implements Factory<ChangeUserAvatar> {
  public Provider<OwnProfileRepository> ownProfileRepositoryProvider;

  @Override
  public ChangeUserAvatar get() {
    return new ChangeUserAvatar(ownProfileRepositoryProvider.get());
  }
}
